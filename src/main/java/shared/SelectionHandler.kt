/*
 * A marker interface with no members, nesting an equally empty Listener.
 */
package shared

// Missing from the first commit: the selection handling of the add screen and its listener.
interface SelectionHandler {
    interface Listener
}
