/*
 * Callback for a transition's start, name changes and TransitionData values.
 */
package o;

public interface TransitionCallback {
    void onStart();

    void onNameChanged(String name);

    void onValues(TransitionData values);
}
