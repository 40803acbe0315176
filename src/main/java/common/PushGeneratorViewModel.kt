/*
 * Holds three LiveData for the push generator dialog; nothing in this class ever sets a value on
 * them.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnedor.android.virtualotp.data.VirtualOTP
import core.Outcome
import o.ExecutionModule_ExecutorFactoryInstanceHolder

/** What the push generator dialog shows: the looked-up OTP, a header and a progress message. */
class PushGeneratorViewModel : ViewModel() {
    /**
     * Exposed as read-only LiveData; setting a value means casting to MutableLiveData, which is
     * its actual type.
     */
    val otpResult: LiveData<ExecutionModule_ExecutorFactoryInstanceHolder<Outcome<VirtualOTP>>> = MutableLiveData()
    /**
     * The LiveData is created on first access of the Lazy, so read .value to get it; header and
     * progress behave alike.
     */
    val header: Lazy<LiveData<String>> = lazy { MutableLiveData<String>() }
    val progress: Lazy<LiveData<String?>> = lazy { MutableLiveData<String?>() }
}
