/*
 * Declares a subtype of BaseCallback that adds no methods of its own.
 */
package o;

public interface StartCallback extends BaseCallback {
}
