/*
 * Keeps the add form's state in MutableLiveData fields exposed as plain LiveData. Each setter for
 * the provider, input, event or user app writes its field and then reruns validate, which
 * recomputes providerValid and submitEnabled. mode is a plain field, so changing it notifies no
 * observer. Writes use setValue, so they must run on the main thread.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import shared.OtpMode
import shared.OtpResult

// Missing from the first commit: the view model of the add form that AddVirtualOtpFragment reads as viewModel()
// (the OTP kind and its input, the event, the user app, submit and the result of an OTP read or written).
class AddOtpViewModel : ViewModel() {
    /**
     * Starts at NOT_SET, so validate reports invalid until a real provider is chosen.
     */
    private val provider = MutableLiveData(OtpProvider.NOT_SET)
    private val providerInput = MutableLiveData<String?>()
    private val providerValid = MutableLiveData<Boolean>()
    private val events = MutableLiveData<List<EventItem>>()
    private val event = MutableLiveData<EventItem?>()
    private val emailValid = MutableLiveData<Boolean>()
    private val userApp = MutableLiveData<UserApp>()
    private val submitEnabled = MutableLiveData(false)
    private val result = MutableLiveData<OtpResult?>()

    /** How the OTP being added is used; null when no OTP is read or written. */
    var mode: OtpMode? = null

    fun provider(): LiveData<OtpProvider> = provider

    fun providerValid(): LiveData<Boolean> = providerValid

    fun events(): LiveData<List<EventItem>> = events

    fun event(): LiveData<EventItem?> = event

    fun emailValid(): LiveData<Boolean> = emailValid

    fun userApp(): LiveData<UserApp> = userApp

    /** The provider input's text: the action needs some. */
    fun actionText(): LiveData<String?> = providerInput

    fun setProvider(value: OtpProvider) {
        provider.value = value
        validate()
    }

    /** A text collected from the add screen's input is the provider input. */
    fun onInputChanged(field: common.InputField?, text: String) = setProviderInput(text)

    fun setProviderInput(text: String) {
        providerInput.value = text
        validate()
    }

    fun setEvent(item: EventItem) {
        event.value = item
        validate()
    }

    /** With the events in the dropdown, a single event is chosen at once. */
    fun onEventsLoaded() {
        val loaded = events.value.orEmpty()
        // Picks an event only when none is chosen and exactly one is loaded: [A] with no choice
        // selects A and revalidates, while [A, B] or an earlier choice changes nothing. orEmpty
        // makes an unset list count as empty.
        if (event.value == null && loaded.size == 1) {
            setEvent(loaded[0])
        }
    }

    fun saveUserApp(app: UserApp) {
        userApp.value = app
        // validate does not read userApp, so this call only refreshes the flags from the other
        // fields.
        validate()
    }

    fun setResult(value: OtpResult) {
        result.value = value
    }

    /** An error that needs no dialog ends the read or write. */
    fun onHandledError() {
        mode = null
    }

    private fun validate() {
        // SERIAL_CODE with "" gives false, because isNullOrEmpty treats empty as missing;
        // SERIAL_CODE with "A1" gives true.
        val valid = provider.value != OtpProvider.NOT_SET && !providerInput.value.isNullOrEmpty()
        providerValid.value = valid
        // The user app plays no part: a valid provider and a chosen event are enough.
        submitEnabled.value = valid && event.value != null
    }

    companion object {
        /** With no user app to save, the form can be submitted again. */
        @JvmStatic
        fun handleMissingUserApp(viewModel: AddOtpViewModel) {
            // Skips validate and forces true whatever the other fields hold, until the next setter
            // recomputes it.
            viewModel.submitEnabled.value = true
        }

        // Routes a fragment's call to a member; the selector is first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // args[0] must be an AddOtpViewModel, or a ClassCastException follows; third is never
            // read.
            val viewModel = args[0] as AddOtpViewModel
            // Only the sum counts. (1, 1) and (0, 2) both return the submitEnabled LiveData
            // itself, not its value, and (2, 3) ends the mode; any other sum throws.
            return when (first + second) {
                // Whether the form can be submitted.
                2 -> viewModel.submitEnabled
                // The screen closes or the OTP was read or written: the mode ends.
                5 -> {
                    viewModel.mode = null
                    Unit
                }
                else -> throw IllegalArgumentException("no case ${first + second}")
            }
        }
    }
}
