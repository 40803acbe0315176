/*
 * Builds a Dialog from whatever Context it is handed.
 */
package o

import android.app.Dialog
import android.content.Context

/** Makes the dialog that a [DialogShower] shows. */
interface DialogCreator {
    fun create(context: Context): Dialog
}
