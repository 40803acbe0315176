/*
 * resolveClass throws HiddenDataException with the offset in its text, whatever seed, length or
 * offset it gets. methodCache is a public static HashMap that this class neither fills nor reads,
 * and no instance can be created.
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
public final class ClassResolver {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolveClass(char seed, int length, int offset) {
        throw new HiddenDataException("class at " + offset);
    }
}
