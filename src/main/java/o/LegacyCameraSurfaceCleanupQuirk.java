/*
 * Adapts a ListenableFuture to FutureAdapter.Resolver. It holds the future, a scheduled executor
 * and a duration, and when attach receives a completer it hands them all to
 * InvalidVideoProfilesQuirk.attachWithTimeout and returns that result.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class LegacyCameraSurfaceCleanupQuirk implements FutureAdapter.Resolver {
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final Object value;
    public final boolean flag;
    public final long duration;

    public LegacyCameraSurfaceCleanupQuirk(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService, Object obj, boolean z, long j) {
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        // The passed value and flag are not used; null and true are stored instead.
        this.value = null;
        this.flag = true;
        this.duration = j;
    }

    @Override
    public final Object attach(FutureAdapter.Completer completer) {
        // Each call passes the same stored fields and only the completer varies, so repeated
        // attaches reuse one future, executor and duration.
        return InvalidVideoProfilesQuirk.attachWithTimeout(this.future, this.executor, this.value, this.flag, this.duration, completer);
    }
}
