/*
 * A Kotlin function object that casts its argument to String, then ignores it and returns
 * setGlobalMetrics.RemoteActionCompatParcelizer for the stored instance.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class GlobalMetrics implements Function1 {

    private setGlobalMetrics metrics;

    public GlobalMetrics(setGlobalMetrics instance) {
        this.metrics = instance;
    }

    @Override
    public final Object invoke(Object content) {
        String userID = (String) content;
        return setGlobalMetrics.RemoteActionCompatParcelizer(metrics);
    }

}
