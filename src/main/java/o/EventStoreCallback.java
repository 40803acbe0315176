/*
 * Callback contract pairing a provider of an onAdSwipeGestureClicked session with a flush action.
 */
package o;

public interface EventStoreCallback {
    onAdSwipeGestureClicked provideSession();

    void flush();
}
