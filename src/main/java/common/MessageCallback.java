/*
 * Callback for string messages and errors, plus an isReady query.
 */
package common;

public interface MessageCallback {
	boolean isReady();
	
	void onError(Throwable throwable);
	
	void onMessage(String str);
}
