/*
 * Cannot be instantiated; its one static function always returns 0, whatever the call order.
 */
package org.bouncycastle.crypto.digests;

/**
 * Replaces bcprov's class of this name, an empty marker that NullDigest only names in a private
 * constructor's signature: adds the key that ChangePasswordAdViewSupplier mixes into its hidden
 * string lookups (they throw, the data is not in the source).
 */
public final class NullDigest$1 {
    private NullDigest$1() {
    }

    public static int setContentView() {
        return 0;
    }
}
