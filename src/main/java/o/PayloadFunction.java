/*
 * Kotlin two-argument function. It packs a ProviderScope and ProviderParameters into an array and
 * passes that array to CallDispatcher.dispatch, along with values read from AtomicHelper and two
 * fixed numbers. The result is cast to ReviewManager.
 */
package o;

import com.google.android.play.core.review.ReviewManager;
import com.google.common.util.concurrent.AggregateFutureState;

import kotlin.jvm.functions.Function2;

public final class PayloadFunction implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are of any other types.
        Object[] payload = new Object[] { (ProviderScope) p1, (ProviderParameters) p2 };
        int type = AggregateFutureState.AtomicHelper.read();
        // The review manager is resolved through the call dispatcher
        return (ReviewManager) CallDispatcher.dispatch(-1641896524, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), 1641896531, type, AggregateFutureState.AtomicHelper.read(), payload);
    }
}
