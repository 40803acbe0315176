/*
 * Has only one constant, INITIAL, so a when over it needs one branch.
 */
package o

// Missing from the first commit: the add screen's state; it starts INITIAL.
enum class ViewState {
    INITIAL
}
