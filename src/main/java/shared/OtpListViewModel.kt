/*
 * Saves changed OTPs: update stores only the update's current value through LogEvent.save and
 * never reads previous. Factory fetches LogEvent from Koin's global context on each create, so
 * Koin must be started first.
 */
package shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.LogEvent
import org.koin.java.KoinJavaComponent

// Missing from the first commit: the OTP list's view model that the screens share through the home screen: an
// added or changed OTP that a screen hands it is stored (the home screen lists the store).
class OtpListViewModel(private val store: LogEvent) : ViewModel() {

    fun update(update: OtpUpdate) {
        store.save(update.current)
    }

    /** Makes the view model over the app's OTP store. */
    object Factory : ViewModelProvider.Factory {
        /**
         * The erased cast can't fail inside create; asking for another ViewModel class fails only
         * where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OtpListViewModel(KoinJavaComponent.get(LogEvent::class.java)) as T
    }
}
