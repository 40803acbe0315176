package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Missing from the first commit: the project's renamed name of LiveData, observed through setContentView.
typealias dispatchNestedPreScroll<T> = LiveData<T>

/** LiveData.observe under its renamed name. */
fun <T> LiveData<T>.setContentView(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
