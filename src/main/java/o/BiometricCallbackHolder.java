package o;

import android.hardware.biometrics.BiometricPrompt.AuthenticationCallback;
import android.hardware.biometrics.BiometricPrompt.AuthenticationResult;
import android.hardware.biometrics.BiometricPrompt.CryptoObject;
import android.os.Build;

/**
 * Holds the listener for the lifetime of the holder; authenticationCallback is not set by the
 * constructor and starts null.
 */
public final class BiometricCallbackHolder {
    public final AuthenticationListener listener;
    public AuthenticationCallback authenticationCallback;

    /**
     * Creates a callback wrapper for the given listener that will receive relevant callbacks.
     *
     * @param listener An authentication listener.
     */
    public BiometricCallbackHolder(AuthenticationListener listener) {
        this.listener = listener;
    }

    public static class CallbackFactory {

        public static AuthenticationCallback create(
                AuthenticationListener listener) {
            // Each framework callback forwards to the same listener, except help messages, which
            // are dropped.
            return new AuthenticationCallback() {

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    listener.onAuthenticationError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationSucceeded(AuthenticationResult result) {
                    // Crypto is null when the framework passes a null result; otherwise the
                    // framework object is converted.
                    androidx.biometric.BiometricPrompt.CryptoObject crypto =
                            result != null ? CryptoObjectConverter.fromFramework(CallbackFactory
                                    .cryptoObjectFrom(result)) : null;
                    // The type is read from the result only on R and later, or -1 if the result is
                    // null; Q always gives -1 and earlier releases always give 2.
                    int authType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? (result != null ? AuthTypeHelper
                                    .getAuthenticationType(result) : -1)
                                    : Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                                    ? -1 : 2;
                    listener.onAuthenticationSuccess(
                            new androidx.biometric.BiometricPrompt.AuthenticationResult(crypto, authType));
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onAuthenticationFailed();
                }
            };
        }

        static CryptoObject cryptoObjectFrom(AuthenticationResult result) {
            return result.getCryptoObject();
        }
    }

    static class AuthTypeHelper {
        /**
         * getAuthenticationType exists only from API 30, so callers must check the SDK level
         * first.
         */
        static int getAuthenticationType(AuthenticationResult result) {
            return result.getAuthenticationType();
        }
    }

    /**
     * A listener for authentication callbacks from the framework.
     */
    public static class AuthenticationListener {
        /**
         * Called when a biometric is recognized.
         *
         * @param result An object containing cryptographic authentication information.
         */
        protected void onAuthenticationSuccess(
                androidx.biometric.BiometricPrompt.AuthenticationResult result) {}

        /**
         * Called when a biometric is valid but not recognized.
         */
        protected void onAuthenticationFailed() {}

        /**
         * Called when an unrecoverable error has been encountered and authentication has stopped.
         *
         * @param errorCode A message ID identifying the error that occurred.
         * @param errString A human-readable error string that can be shown in UI.
         */
        protected void onAuthenticationError(int errorCode, CharSequence errString) {}
    }
}
