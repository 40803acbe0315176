/*
 * A LiveData observer that takes values out of one-shot holders and passes each value to a Kotlin
 * function at most once, so the same holder delivered again is ignored.
 */
package o;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExecutionModule_ExecutorFactory<T> implements Observer<Object> {

    private final Function1<T, Unit> action;

    public ExecutionModule_ExecutorFactory(Function1<? super T, Unit> action) {
        this.action = (Function1<T, Unit>) action;
    }

    @Override
    public final void onChanged(Object t) {
        // Any object that is not an ExecutionModule_ExecutorFactoryInstanceHolder fails this cast
        // with a ClassCastException.
        ExecutionModule_ExecutorFactoryInstanceHolder<T> holder =
                (ExecutionModule_ExecutorFactoryInstanceHolder<T>) t;
        if (holder != null) {
            // The wrapped value is handed to the action only once
            T value = holder.delivered ? null : holder.value;
            // The flag sits on the holder, not on this observer, so once any observer has seen the
            // holder, every observer skips it, even when the value was null.
            holder.delivered = true;
            if (value != null) {
                this.action.invoke(value);
            }
        }
    }
}
