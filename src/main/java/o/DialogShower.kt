/*
 * show takes a creator rather than a ready dialog, and returns a Boolean.
 */
package o

/** Shows the dialogs of a screen's messages and errors. */
interface DialogShower {
    fun show(creator: DialogCreator): Boolean
}
