package com.google.common.base;

import java.nio.Buffer;

/**
 * Guava 33.4.0's Java8Compatibility (Buffer calls without the covariant returns), which this
 * replaces at run time, made public, plus the static key function write() that the obfuscated
 * dispatch hubs call (OtpRepository.dispatch): it returns the key 0.
 */
public final class Java8Compatibility {
    static void clear(Buffer b) {
        b.clear();
    }

    static void flip(Buffer b) {
        b.flip();
    }

    static void limit(Buffer b, int limit) {
        b.limit(limit);
    }

    static void position(Buffer b, int position) {
        b.position(position);
    }

    public static int write() {
        return 0;
    }

    private Java8Compatibility() {
    }
}
