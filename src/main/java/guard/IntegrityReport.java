/*
 * collect never returns an array: it throws HiddenDataException whose message carries arg2, and it
 * does not read arg0 or arg1. The private constructor blocks instances.
 */
package guard;

import runtime.HiddenDataException;

/**
 * Classes and members that the obfuscated code looks up by key. Their names are hidden in the
 * obfuscated original and are not in this source: nothing is ever resolved or cached, and every
 * lookup throws HiddenDataException.
 */
public final class IntegrityReport {
    private IntegrityReport() {
    }

    public static Object[] collect(int arg0, Object arg1, int arg2) {
        throw new HiddenDataException("integrity report " + arg2);
    }
}
