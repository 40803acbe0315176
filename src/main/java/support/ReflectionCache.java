/*
 * A static-only entry point with three public process-wide maps. The key-only lookups (cached,
 * get, getCached, lookup) all return null. The seven-argument methods (createMethod, find, load,
 * resolve) and both loadClass overloads always throw HiddenDataException. Member errors name the
 * key, and class errors name the offset.
 */
package support;

import java.util.HashMap;
import java.util.Map;
import runtime.HiddenDataException;

/**
 * Classes and members that the obfuscated code looks up by key. Their names are hidden in the
 * obfuscated original and are not in this source: nothing is ever resolved or cached, and every
 * lookup throws HiddenDataException.
 */
public final class ReflectionCache {
    /**
     * These three maps are static and public, so every caller shares them; none of the methods
     * here reads or writes them.
     */
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object cached(int key) {
        return null;
    }

    public static Object createMethod(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenDataException("member " + key);
    }

    public static Object find(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenDataException("member " + key);
    }

    public static Object get(int key) {
        return null;
    }

    public static Object getCached(int key) {
        return null;
    }

    public static Object load(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        throw new HiddenDataException("member " + key);
    }

    /**
     * This overload and the next differ only in the order of their first two parameters. A call
     * such as loadClass('a', 3, 5) binds to this one, and loadClass(3, 'a', 5) binds to the next.
     * A call such as loadClass('a', 'b', 5) fits both through widening and fails to compile as
     * ambiguous.
     */
    public static Object loadClass(char seed, int length, int offset) {
        throw new HiddenDataException("class at " + offset);
    }

    public static Object loadClass(int length, char seed, int offset) {
        throw new HiddenDataException("class at " + offset);
    }

    public static Object lookup(int key) {
        return null;
    }

    public static Object resolve(char seed, int length, int offset, int key, boolean isStatic, String name,
            Class<?>[] parameterTypes) {
        // Like createMethod, find and load, it builds its message from key alone, so key 3 gives
        // "member 3".
        throw new HiddenDataException("member " + key);
    }
}
