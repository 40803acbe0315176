/*
 * A shared listener whose click does nothing itself.
 */
package common

import android.content.DialogInterface

/** A dialog button that does nothing beyond closing the dialog. */
object EmptyClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
