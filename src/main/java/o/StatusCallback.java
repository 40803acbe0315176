/*
 * Declares callbacks for completion and for setting a message keyed by an int.
 */
package o;

public interface StatusCallback {
    void onDone();

    void setMessage(int i, CharSequence charSequence);
}
