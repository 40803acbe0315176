/*
 * Looks up one OTP by its numeric id on a background context and publishes the result into
 * resultHolder, wrapped as either a success or an error. Three live data values come from source,
 * each keyed by a PushGeneratorDialog key. The init block forces observerHolder and hands it
 * resultObserver, and onCleared hands that same observer to it again.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.ui.push.PushGeneratorDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.dispatchPendingImportantForAccessibilityChanges

class PushGeneratorViewModel(
    private val contextProvider: CoroutineContextProvider,
    private val encoder: OtpRepository,
    private val source: LiveDataSource
) : ViewModel() {
    /**
     * The lazy wrapper is still built at construction, because init reads its value.
     */
    private val observerHolder = lazy {
        source.liveDataFor(PushGeneratorDialog.otpIdKey(), false, null)
    }
    private val resultObserver: dispatchPendingImportantForAccessibilityChanges<Int> = OtpIdObserver(this)

    val resultHolder: MutableLiveData<ExecutionModule_ExecutorFactoryInstanceHolder<ExecutionModule<VirtualOTP>>> =
        MutableLiveData()

    /**
     * Created only when value is first read; listOtp behaves the same way.
     */
    val readOtp = lazy {
        source.liveDataFor(PushGeneratorDialog.readOtpKey(), false, null)
    }

    val listOtp = lazy {
        source.liveDataFor(PushGeneratorDialog.listOtpKey(), false, null)
    }

    companion object {
        // Looks up the OTP with the given id off the main thread and publishes the outcome.
        @JvmStatic
        fun launchDecodeJob(viewModel: PushGeneratorViewModel, id: Int) {
            viewModel.viewModelScope
                .launch(viewModel.contextProvider.background()) {
                    val otp = withContext(viewModel.contextProvider.background()) {
                        // Each id is converted with toInt before the comparison, and firstOrNull
                        // keeps the first match: id 7 against ids [3, 7, 7] returns the first OTP
                        // with id 7.
                        viewModel.encoder.getAll().firstOrNull { id == it.id.toInt() }
                    }

                    // otp is null when no id matches, including when getAll returns an empty list;
                    // the Error then carries the requested id.
                    if (otp == null) {
                        viewModel.resultHolder.RemoteActionCompatParcelizer(
                            ExecutionModule_ExecutorFactoryInstanceHolder(
                                ExecutionModule.Error(OtpNotFoundException(id))
                            )
                        )
                    } else {
                        viewModel.resultHolder.RemoteActionCompatParcelizer(
                            ExecutionModule_ExecutorFactoryInstanceHolder(
                                ExecutionModule.Success(otp)
                            )
                        )
                    }
                }
        }
    }

    public override fun onCleared() {
        // The observer is the same instance given to write in init, and it is passed here before
        // super.onCleared runs.
        observerHolder.value.RemoteActionCompatParcelizer(resultObserver)
        super.onCleared()
    }

    init {
        observerHolder.value.write(resultObserver)
    }
}
