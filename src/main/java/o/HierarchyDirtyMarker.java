/*
 * An empty Marker implementation with no state or behavior of its own.
 */
package o;

public final class HierarchyDirtyMarker implements Marker {
}
