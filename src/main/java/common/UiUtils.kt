// Missing from the first commit: the UI helpers AddVirtualOtpFragment calls (run later on the main thread, whether an activity can still be updated).
package common

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import util.ContextGuard

/**
 * Main-thread scheduling and an activity liveness check.
 */
object UiUtils {

    @JvmStatic
    fun runDelayed(delayMillis: Long, action: Runnable) {
        // A new Handler on the main looper runs action on the main thread after at least
        // delayMillis; nothing is kept with which to remove it later.
        Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

    @JvmStatic
    fun canUpdateUi(activity: FragmentActivity): Boolean = ContextGuard.isAlive(activity)
}
