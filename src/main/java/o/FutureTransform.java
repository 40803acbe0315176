/*
 * Wrapper whose RemoteActionCompatParcelizer ignores its argument and returns FutureChains.forward
 * applied to the future fixed at construction, so every call works on that same future.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class FutureTransform implements ImageCaptureFailedWhenVideoCaptureIsBoundQuirk {
    public final ListenableFuture future;

    @Override
    public final ListenableFuture RemoteActionCompatParcelizer(Object obj) throws InterruptedException, ExecutionException {
        return FutureChains.forward(this.future);
    }

    public FutureTransform(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }
}
