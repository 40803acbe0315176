/*
 * Declares an interface with no members; implementing it adds only the type.
 */
package o;

public interface resetInternal {
}
