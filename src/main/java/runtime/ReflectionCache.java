/*
 * Static lookups with no logic: lookup returns null for every key. Every other method always
 * throws HiddenDataException, with the key for members and the offset otherwise, so offset 4 gives
 * a message starting 'hidden class at 4'.
 */
package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Classes and members that the obfuscated code looks up by key. Their names are hidden in the
 * obfuscated original and are not in this source: nothing is ever resolved or cached, and every
 * lookup throws HiddenDataException.
 */
public final class ReflectionCache {
    /**
     * Four public HashMaps shared by all callers; nothing in this class writes to them.
     */
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static final Map<Integer, Object> request = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object decodeString(int length, int offset, char seed) {
        throw new HiddenDataException("class at " + offset);
    }

    /**
     * The two loadClass overloads differ only in argument order and behave alike.
     */
    public static Object loadClass(int length, char seed, int offset) {
        throw new HiddenDataException("class at " + offset);
    }

    public static Object loadClass(int length, int offset, char seed) {
        throw new HiddenDataException("class at " + offset);
    }

    public static Object lookup(int key) {
        return null;
    }

    public static Object resolve(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenDataException("member " + key);
    }
}
