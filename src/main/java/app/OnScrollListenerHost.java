/*
 * Lets callers register and remove listeners that receive integer scroll values.
 */
package app;

public interface OnScrollListenerHost {
    void addOnScrollListener(ValueListener<Integer> listener);

    void removeOnScrollListener(ValueListener<Integer> listener);
}
