/*
 * Receives error, status and event notifications as integer codes, strings and a flag.
 */
package o;

public interface ClientCallback {
    void onError(int i, String str);

    void onStatus(String str, String str2, boolean z);

    void onEvent(int i, String str, String str2);
}
