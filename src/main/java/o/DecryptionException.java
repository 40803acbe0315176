/*
 * A KeyStoreException subtype carrying only a message, so handlers catching KeyStoreException also
 * catch it.
 */
package o;

import java.security.KeyStoreException;

public final class DecryptionException extends KeyStoreException {
    public DecryptionException(String message) {
        super(message);
    }
}
