/*
 * Exposes one shared BasicPrompt instance as the DefaultPrompt constant DEFAULT.
 */
package app;

public interface DefaultPrompt {
    public static final DefaultPrompt DEFAULT = new BasicPrompt();
}
