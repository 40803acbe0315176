package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// The project's names for the served lifecycle types and members that ActivationViewModel uses.
typealias ensureLeftGlow<T> = MutableLiveData<T>
typealias dispatchOnScrolled<T> = LiveData<T>
typealias dispatchNestedScroll<T> = MediatorLiveData<T>
typealias exceptionLabel = SavedStateHandle
typealias getChildPosition = ViewModel

/** The current value. */
fun <T> LiveData<T>.RemoteActionCompatParcelizer(): T? = value

/** Posts [value] to the main thread (postValue). */
fun <T> MutableLiveData<T>.IconCompatParcelizer(value: T) = postValue(value)

/** Sets [value] on the calling (main) thread (setValue). */
fun <T> MutableLiveData<T>.RemoteActionCompatParcelizer(value: T) {
    this.value = value
}

/** Observes [source] for this mediator (addSource). */
fun <S> MediatorLiveData<*>.IconCompatParcelizer(source: LiveData<S>, observer: Observer<in S>) =
    addSource(source, observer)

/** The saved-state LiveData of [key], started with [initialValue] when [hasInitialValue]. */
fun <T> SavedStateHandle.write(key: String, hasInitialValue: Boolean, initialValue: T?): MutableLiveData<T> =
    if (hasInitialValue) getLiveData(key, initialValue) as MutableLiveData<T> else getLiveData(key)

/** Saves [value] under [key]. */
fun SavedStateHandle.setContentView(key: String, value: Any?) = set(key, value)
