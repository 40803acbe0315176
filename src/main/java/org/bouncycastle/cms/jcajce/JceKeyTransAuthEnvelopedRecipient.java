/*
 * Has no state; its one static function always returns 0, so every caller gets the same key value.
 */
package org.bouncycastle.cms.jcajce;

/**
 * Replaces bcpkix's class of this name, which the app itself never uses: it holds only the key
 * function that core.Priority passes to its dispatch hub. bcpkix's jar is signed, so a class of
 * this package built here can't extend the jar's classes (the JVM refuses mixed signers).
 */
public class JceKeyTransAuthEnvelopedRecipient {
    /** Key of core.Priority.dispatch. */
    public static int IconCompatParcelizer() {
        return 0;
    }
}
