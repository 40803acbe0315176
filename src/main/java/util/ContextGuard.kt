package util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object ContextGuard {

    private lateinit var encodedBytes: ByteArray
    private var seedA = 0
    private var seedB = 0
    private var seedC = 0

    init {
        initSeeds()
    }

    /** A context is usable when it is non-null and, for an activity, neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(host: Context?): Boolean {
        // Non-activity contexts always count as alive.
        when (host) {
            is Activity -> return !host.isFinishing && !host.isDestroyed
            null -> return false
            else -> return true
        }
    }

    /** Runs [block] only while [context] is usable; any exception thrown by it yields null. */
    @JvmStatic
    fun safeInvoke(context: Context?, block: () -> AlertDialog?): AlertDialog? {
        if (!isAlive(context)) return null

        // Only Exception is caught; Errors still propagate.
        return try {
            block()
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun showDialog(managerProvider: FragmentActivity?, dialog: DialogFragment, tag: String) {
        // A null or dead host shows nothing.
        if (managerProvider == null || !isAlive(managerProvider as Context)) return

        val fragmentManager = managerProvider.supportFragmentManager
        if (fragmentManager != null) {
            try {
                // Exceptions from show, such as IllegalStateException once state is saved, are
                // swallowed, so the dialog may silently not appear.
                dialog.show(fragmentManager, tag)
            } catch (e: Exception) {
                // A failure to show the dialog is ignored.
            }
        }
    }

    private fun initSeeds() {
        seedA = 424333390
        seedB = 1452450804
        seedC = -984911289
        encodedBytes = byteArrayOf(-0x2, -0x6, -0x20, -0xa, 0x7, 0x15, -0x6, -0x1e, 0x15, -0x30, -0x28, -0xb, -0x33, -0x28, -0x9, 0x34, 0x6c, -0xe, -0x31, -0x25, -0x33, 0x33, 0x6b, -0x38, -0x37, -0x39, 0x25, -0x7d, -0x23, 0x24, -0x64, -0x2f, -0x25, -0xb, -0x38, -0x3, 0x45, 0x6c, -0x6c, 0x45, 0x6e, -0x5f, 0x32, -0x6b, 0x60, 0x5e, -0x44, 0x1a, 0x44, -0x4f, 0x19, 0x58, 0x42, 0x6c, -0x6b, 0x64, -0x6a, -0x6a, -0x6a)
    }
}
