/*
 * Waits until the target view has a nonzero measured size, then attaches ResultReadyRunnable for
 * the host fragment to the result future from BarcodeReaderFragment.getResultFuture. The runnable
 * is run through what onPopulateNodeForVirtualView.wV_ returns for a Handler on the main looper.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.os.Handler
import android.os.Looper
import android.view.View
import o.onPopulateNodeForVirtualView

class LayoutReadyListener(
    private val target: View,
    private val host: BarcodeReaderFragment
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A layout pass can report 0x0 or a dead tree observer; such calls are ignored and the
        // listener stays attached for a later pass.
        if (
            this.target.measuredWidth > 0
            &&
            this.target.measuredHeight > 0
            &&
            this.target.viewTreeObserver.isAlive
        ) {
            // Removing first means later layout passes cannot attach the runnable a second time.
            v?.removeOnLayoutChangeListener(this)

            BarcodeReaderFragment.getResultFuture(this.host).addListener(
                ResultReadyRunnable(this.host),
                onPopulateNodeForVirtualView.wV_(Handler(Looper.getMainLooper()))
            )
        }
    }
}
