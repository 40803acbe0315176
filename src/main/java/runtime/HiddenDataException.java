/*
 * An unchecked exception, so callers need not declare it. The message wraps the given text:
 * 'member 7' gives a message starting 'hidden member 7'.
 */
package runtime;

/**
 * Thrown by the obfuscation runtime (the ReflectionCache, MethodCache, ... classes and the decode
 * state holders of each package) whenever code asks it for a class, member or string that the
 * obfuscated original hides. That data is not in this source, so nothing is resolved or decoded.
 */
public final class HiddenDataException extends RuntimeException {
    public HiddenDataException(String what) {
        super("hidden " + what + ": its data is not in the source");
    }
}
