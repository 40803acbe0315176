/*
 * Marker interface with no members; QuirkSettings and Quirks identify quirks by Class.
 */
package common;

public interface Quirk {
}
