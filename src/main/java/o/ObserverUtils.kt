/*
 * Attaches an observer bound to the owner's lifecycle that detaches on its first delivery, so
 * onValue runs at most once.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Missing from the first commit: observes a LiveData for its next value only.
object ObserverUtils {
    @JvmStatic
    fun <T> observeOnce(data: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) {
        data.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                // Removing first means a value set inside onValue does not reach this observer
                // again.
                data.removeObserver(this)
                onValue(value)
            }
        })
    }
}
