/*
 * Callback-style authentication: a result of type T or a Throwable reaches an AuthCallback, and
 * one overload also takes an Executor.
 */
package common;

import java.util.concurrent.Executor;

public interface Authenticator<T> {
	void authenticate(AuthCallback<? super T> callback);
	
	void authenticate(Executor executor, AuthCallback<? super T> callback);
	
	interface AuthCallback<T> {
		void onSuccess(T biometricSecret);
		
		void onError(Throwable error);
	}
}
