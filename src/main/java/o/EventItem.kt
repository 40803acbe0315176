/*
 * ArrayAdapter shows items through toString, so returning name puts the name in the list.
 */
package o

// Missing from the first commit: an event offered in the add form's event dropdown (shown by its name).
class EventItem(val name: String) {
    override fun toString(): String = name
}
