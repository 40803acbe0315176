/*
 * Abstract type with no members of its own, extended by SavedPosition$1.
 */
package o;

public abstract class SavedPosition {
}
