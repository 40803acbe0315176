/*
 * Adapts a two-argument function call into one Reflector.dispatch call and returns the result as a
 * BarcodeScanner.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import kotlin.jvm.functions.Function2;

public final class BarcodeScannerDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException before any read() call if the arguments are of other
        // types; null passes both.
        Object[] args = {(AdValueHolder) obj, (AdViewHolder) obj2};
        // The first value is taken before the others and passed fifth.
        int first = AggregateFutureState.AtomicHelper.read();
        // The result is cast to BarcodeScanner, so any other returned type throws
        // ClassCastException.
        return (BarcodeScanner) Reflector.dispatch(735725528, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), -735725523, first, AggregateFutureState.AtomicHelper.read(), args);
    }
}
