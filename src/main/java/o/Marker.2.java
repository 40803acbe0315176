package o;

/**
 * Declares no members; implementing it adds a type tag and nothing else.
 */
public interface Marker {
}
