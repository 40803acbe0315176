/*
 * getCached answers null for any key, so every keyed request ends at resolve, which throws before
 * using its seed, offsets, name or parameter types.
 */
package app;

import runtime.HiddenDataException;

/**
 * Classes and members that the obfuscated code looks up by key. Their names are hidden in the
 * obfuscated original and are not in this source: nothing is ever resolved or cached, and every
 * lookup throws HiddenDataException.
 */
public final class MethodResolver {
    private MethodResolver() {
    }

    public static Object getCached(int key) {
        return null;
    }

    public static Object resolve(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenDataException("member " + key);
    }
}
