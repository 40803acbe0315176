/*
 * A checked exception that carries a message and its underlying cause.
 */
package o;

public final class WrappedException extends Exception {
    public WrappedException(String message, Exception cause) {
        super(message, cause);
    }
}
