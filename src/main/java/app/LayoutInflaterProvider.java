/*
 * Marker interface that adds no members beyond those of ProviderBase.
 */
package app;

public interface LayoutInflaterProvider extends ProviderBase {
}
