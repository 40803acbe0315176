/*
 * When run, the fragment's camera handle is bound to the fragment through its static helper. If
 * the handle is null, nothing happens.
 */
package com.dalnedor.android.virtualotp.ui.spid

internal class BarcodeReaderFragmentRunnable(
    private val fragment: BarcodeReaderFragment
) : Runnable {

    override fun run() {
        BarcodeReaderFragment.getCameraHandle(fragment)
            ?.let {
                BarcodeReaderFragment.bindCamera(fragment, it)
            }
    }
}
