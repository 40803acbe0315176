/*
 * Completes a FutureAdapter completer from a list result. Nulls can be filtered out, and a timeout
 * is kept apart from other failures.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

final class FutureCombinerListener implements ResultCallback {
    final boolean val$stripNulls;
    final FutureAdapter.Completer val$callback;

    FutureCombinerListener(boolean stripNulls, FutureAdapter.Completer completer) {
        val$stripNulls = stripNulls;
        val$callback = completer;
    }

    @Override
    public final void onSuccess(Object value) {
        List list = (List) value;

        // The copy means the incoming list is never changed by the null removal.
        ArrayList result = new ArrayList(list);

        if (val$stripNulls) {
            // removeAll removes every null, not just the first one, so [a, null, b, null] becomes
            // [a, b].
            result.removeAll(Collections.singleton(null));
        }
        val$callback.set(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A timeout fails the result; any other failure yields an empty list
        if (throwable instanceof TimeoutException) {
            val$callback.setException(throwable);
        } else {
            val$callback.set(Collections.emptyList());
        }
    }
}
