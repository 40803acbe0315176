/*
 * Adapts a two-argument function call into one Reflector.dispatch call and returns the result as a
 * Gson instance.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class GsonDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException before dispatch if the arguments are of other types;
        // null values pass.
        Object[] args = {(AdValueHolder) obj, (AdViewHolder) obj2};
        // The first value is taken before the others and passed fifth.
        int first = AggregateFutureState.AtomicHelper.read();
        // The result is cast to Gson, so any other returned type throws ClassCastException.
        return (Gson) Reflector.dispatch(622433822, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), -622433816, first, AggregateFutureState.AtomicHelper.read(), args);
    }
}
