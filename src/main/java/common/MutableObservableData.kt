/*
 * Wraps every value in ExecutionModule_ExecutorFactoryInstanceHolder before setting it on this
 * LiveData.
 */
package common

import androidx.lifecycle.MutableLiveData
import o.ExecutionModule_ExecutorFactoryInstanceHolder

/** Observable one-shot values: each reaches an [EventObserver] once. */
class MutableObservableData<T> : MutableLiveData<ExecutionModule_ExecutorFactoryInstanceHolder<T>>() {
    /**
     * Assigning value calls setValue, so call send on the main thread only.
     */
    fun send(content: T) {
        value = ExecutionModule_ExecutorFactoryInstanceHolder(content)
    }
}
