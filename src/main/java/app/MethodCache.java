/*
 * get always answers null, and resolve throws before using its arguments, with a message like
 * "method 3" for key 3; its parameter order puts offset before size.
 */
package app;

/**
 * Methods that the obfuscated code looks up by key. The names it asks for are hidden in the
 * obfuscated original and are not in this source, so nothing is ever cached and resolving fails.
 */
public final class MethodCache {
    private MethodCache() {
    }

    public static Object get(int key) {
        return null;
    }

    public static Object resolve(char seed, int offset, int size, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new runtime.HiddenDataException("method " + key);
    }
}
