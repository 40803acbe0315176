/*
 * Adapts a two-argument function call into one Reflector.dispatch call and returns the result as a
 * FirebaseMessaging instance.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function2;

public final class FirebaseMessagingDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException before dispatch if the arguments are of other types;
        // null values pass.
        Object[] args = {(AdValueHolder) obj, (AdViewHolder) obj2};
        // The first value is taken before the others and passed fifth.
        int first = AggregateFutureState.AtomicHelper.read();
        // The result is cast to FirebaseMessaging, so any other returned type throws
        // ClassCastException.
        return (FirebaseMessaging) Reflector.dispatch(-74766903, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), 74766922, first, AggregateFutureState.AtomicHelper.read(), args);
    }
}
