/*
 * Concrete subclass of SavedPosition that adds no members.
 */
package o;

final class SavedPosition$1 extends SavedPosition {
}
