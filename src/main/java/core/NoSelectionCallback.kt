/*
 * Defines two identical action-mode callbacks, one for selection and one for insertion, that
 * refuse to start. Returning false from onCreateActionMode cancels the mode, so the text view
 * shows no menu. The other methods exist only to satisfy the interface and do nothing.
 */
package core

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Action-mode callback that never starts: a text view gets no selection menu. */
class NoSelectionCallback : ActionMode.Callback {
    /**
     * Parameters are nullable so that any platform call is accepted; the result is always false.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}

/** Action-mode callback that never starts: a text view gets no insertion (paste) menu. */
class NoInsertionCallback : ActionMode.Callback {
    /**
     * Behaves exactly like NoSelectionCallback; only its intended slot differs.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
