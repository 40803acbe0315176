package com.google.android.gms.internal.ads;

/**
 * A class of play-services-ads (not served here) by name only: the key function that
 * IubendaConsentManager and other obfuscated files read for their dispatch hubs. The key is 0;
 * IubendaConsentManager's hub lands each of its calls on its case with any key.
 */
public final class zzeil {
    private zzeil() {
    }

    public static int read() {
        return 0;
    }
}
