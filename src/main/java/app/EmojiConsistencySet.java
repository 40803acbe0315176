/*
 * Fetches the platform emoji consistency set by reflection, so the code still runs where
 * android.text.EmojiConsistency is absent. get repeats the lookup on every call.
 */
package app;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

final class EmojiConsistencySet {

    static class EmojiSetHolder {
        static Set<int[]> get() {
            return EmojiSetLoader.load();
        }
    }

    static final class EmojiSetLoader {
        // Reads the platform emoji consistency set; empty when unavailable or when an element is not an int[].
        @SuppressWarnings("unchecked")
        static Set<int[]> load() {
            try {
                Method method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet");

                Object result = method.invoke(null);
                if (result != null) {
                    // Each element is checked before the raw set is returned, so callers can treat
                    // elements as int[] safely from a cast standpoint.
                    Iterator it = ((Set) result).iterator();
                    while (it.hasNext()) {
                        if (!(it.next() instanceof int[])) {
                            return Collections.emptySet();
                        }
                    }
                    return (Set) result;
                }
                return Collections.emptySet();
            } catch (Throwable th) {
                // Any failure, such as a missing class or method, ends in an empty set rather than
                // an exception.
                return Collections.emptySet();
            }
        }
    }

}
