/*
 * Has no state and a public default constructor. Its one static function always returns 0, so
 * every caller passing its value passes the same key.
 */
package org.bouncycastle.cms.jcajce;

/**
 * Replaces bcpkix's class of this name (an inner callback of EnvelopedDataHelper, which the app itself never uses):
 * it holds only the key function that the REM view model (app.VirtualOtpViewModel.invokeIndirect) and its screen
 * pass to the view model's hub. bcpkix's jar is signed, so a class of this package built here can't extend the
 * jar's classes (the JVM refuses mixed signers).
 */
public class EnvelopedDataHelper$1 {
    /** Key of VirtualOtpViewModel.invokeIndirect: with 0 each call lands on its case. */
    public static int RemoteActionCompatParcelizer() {
        return 0;
    }
}
