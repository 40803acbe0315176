/*
 * Called with each source value, it maps the value to a LiveData and makes that the only LiveData
 * feeding result. current, shared with the creator, remembers which one feeds it now.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

// Missing from the first commit: the lifecycle library's switchMap observer (Transformations): each
// value of the source maps to a LiveData, which replaces the previous one as the result's source.
class getChildItemId<X, Y>(
    private val transform: (X) -> LiveData<Y>?,
    private val current: Ref.ObjectRef<LiveData<Y>>,
    private val result: MediatorLiveData<Y>
) : (X) -> Unit {
    override fun invoke(value: X) {
        val next = transform(value)
        // Mapping to the same instance changes nothing, so result isn't subscribed twice.
        if (current.element !== next) {
            current.element?.let { result.removeSource(it) }
            current.element = next
            next?.let { result.addSource(it) { y -> result.value = y } }
        }
    }
}
