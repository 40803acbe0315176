/*
 * Publishes each submitted code as ScanResult.Success through read-only LiveData; no Failure is
 * ever produced here.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Takes the codes the barcode reader submits and publishes each as a result for its host. */
class ScanViewModel : ViewModel() {
    private val submitted = MutableLiveData<ScanResult>()
    val results: LiveData<ScanResult> = submitted

    fun submitCode(code: String) {
        // This is setValue, so call it on the main thread; an observer that arrives later sees
        // only the latest code.
        submitted.value = ScanResult.Success(code)
    }
}
