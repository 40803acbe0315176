package o;

import com.google.common.util.concurrent.AggregateFutureState;

import kotlin.jvm.functions.Function2;

public final class ReviewManagerFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts check both argument types, so a wrong type throws ClassCastException before
        // dispatch.
        Object[] objArr = new Object[2];
        objArr[0] = (FunctionReceiver) obj;
        objArr[1] = (FunctionArgument) obj2;
        // Java evaluates arguments left to right, so this read happens before the reads inside the
        // call.
        int key = AggregateFutureState.AtomicHelper.read();
        // Both arguments are handed to the shared dispatcher, which selects the implementation by its keys.
        return (FunctionResult) Dispatcher.dispatch(-1940299065, AggregateFutureState.AtomicHelper.read(),
                AggregateFutureState.AtomicHelper.read(), 1940299067, key, AggregateFutureState.AtomicHelper.read(),
                objArr);
    }
}
