/*
 * Cannot be instantiated. methodCache is a public HashMap shared by all callers and never written
 * here, and resolveClass always throws HiddenDataException naming only the offset.
 */
package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Classes and members that the obfuscated code looks up by key. Their names are hidden in the
 * obfuscated original and are not in this source: nothing is ever resolved or cached, and every
 * lookup throws HiddenDataException.
 */
public final class ClassRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassRegistry() {
    }

    public static Object resolveClass(int length, char seed, int offset) {
        throw new HiddenDataException("class at " + offset);
    }
}
