/*
 * Gathers screen helpers for message dialogs, a progress dialog, text views and LiveData, plus a
 * main-thread launcher and an error text builder. Message dialogs go through the hosting
 * MainActivity's messageService. When the fragment's activity is missing, is not a MainActivity,
 * or has no service, nothing is shown and no error is raised. showProgress and hideProgress both
 * go through ProgressDialog.getInstance with the fragment's activity. Both require an attached
 * fragment.
 */
package common

import android.content.Context
import android.content.DialogInterface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dalnedor.android.utils.ui.dialogs.ProgressDialog
import com.dalnedor.android.virtualotp.MainActivity
import android.graphics.drawable.Drawable
import o.DialogCreator
import o.MessageDialog
import o.ObserverAdapter

/** A screen's dialogs, progress and view helpers. */
object UiHelper {
    /** Shows [message] (under [title], when given) through the message service of the fragment's activity. */
    fun showError(fragment: Fragment, message: String, title: String? = null) {
        // title is set on the builder before build, and a null title is passed on as null.
        show(fragment, MessageDialog.Builder(message).also { it.title = title }.build())
    }

    /** Shows [message]; [onDismiss] runs when the dialog goes away. */
    fun showDialog(fragment: Fragment, message: String, onDismiss: DialogInterface.OnDismissListener): MessageDialog {
        // The dialog is returned even when show skips it, so a caller cannot tell from the return
        // value whether it appeared.
        val dialog = MessageDialog.Builder(message).build()
        show(fragment, object : DialogCreator {
            // Every Dialog created from this MessageDialog gets onDismiss attached before the
            // message service shows it.
            override fun create(context: Context) = dialog.create(context).apply { setOnDismissListener(onDismiss) }
        })
        return dialog
    }

    /**
     * The as? cast and ?. calls make this a silent no-op when the activity is null, is not a
     * MainActivity, or has a null messageService.
     */
    private fun show(fragment: Fragment, creator: DialogCreator) {
        (fragment.activity as? MainActivity)?.messageService?.show(creator)
    }

    fun showProgress(fragment: Fragment) {
        // requireActivity throws IllegalStateException while the fragment is detached; the same
        // holds for hideProgress.
        ProgressDialog.getInstance(fragment.requireActivity()).show()
    }

    fun hideProgress(fragment: Fragment) {
        ProgressDialog.getInstance(fragment.requireActivity()).dismiss()
    }

    /** Puts [drawable] at the start of [view]'s text. */
    fun applyIndicator(view: TextView, drawable: Drawable?) {
        // Start means left in left-to-right layouts and right in right-to-left ones. The other
        // sides are cleared, intrinsic bounds size the drawable, and null removes any start
        // drawable.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /** No copy or paste menu on [view]: its text is typed in. */
    fun secureInput(view: TextView?) {
        // A null view is ignored.
        view ?: return
        // Disabling long-click removes that gesture's menu; the two callbacks below stop selection
        // and insertion menus opened in other ways.
        view.isLongClickable = false
        view.customSelectionActionModeCallback = NoActionMode
        view.customInsertionActionModeCallback = NoActionMode
    }

    /**
     * The callback runs only while owner is at least STARTED, and LiveData removes the observer
     * once owner is destroyed.
     */
    fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, callback: (T) -> Unit) {
        data.observe(owner, ObserverAdapter(callback))
    }

    /**
     * Holds no state, so this one instance serves every view; returning false from
     * onCreateActionMode cancels the mode before any menu appears.
     */
    private object NoActionMode : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }
}

/** Shows a screen's dialog on the main thread of its context. */
object DialogLauncher {
    /**
     * Hands show to the main thread's executor, so it runs there even when called from another
     * thread; whatever it returns is dropped.
     */
    fun show(context: Context, show: () -> Any?) {
        ContextCompat.getMainExecutor(context).execute { show() }
    }
}

/** The text that tells the user of an error. */
object ErrorMessages {
    /**
     * Uses the throwable's localized message, or its simple class name when that is null; for
     * example, an IOException without a message gives "IOException".
     */
    fun describe(context: Context, error: Throwable): String = error.localizedMessage ?: error.javaClass.simpleName

    /**
     * Gives exactly the same text as describe.
     */
    fun getMessage(context: Context, error: Throwable): String = describe(context, error)
}
