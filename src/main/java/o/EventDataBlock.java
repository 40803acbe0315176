/*
 * One-argument function that casts its argument to EventData, passes it to Reflector.dispatch, and
 * returns the result as Unit.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDataBlock implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not EventData throws ClassCastException here, before any read() call
        // runs.
        Object[] args = {(EventData) obj};
        // The first value is taken before the others and passed fifth.
        int first = AggregateFutureState.AtomicHelper.read();
        return (Unit) Reflector.dispatch(1848480996, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), -1848480981, first, AggregateFutureState.AtomicHelper.read(), args);
    }
}
