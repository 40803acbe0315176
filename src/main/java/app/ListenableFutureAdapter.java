/*
 * Adapts a fixed source and target into an asynchronous transform whose future comes from
 * FutureChains.chain; the input passed to transform is ignored.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableFutureAdapter implements AsyncTransform {
    public final ChainTarget target;
    public final ChainSource source;

    public ListenableFutureAdapter(ChainSource source, ChainTarget target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final ListenableFuture transform(Object input) {
        return FutureChains.chain(this.source, this.target);
    }
}
