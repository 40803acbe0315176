/*
 * Adapts a Runnable to a Choreographer frame callback: the Runnable runs once for each time the
 * callback is posted, and the frame timestamp is ignored.
 */
package o;

import android.view.Choreographer;

public final class GridLayoutManager implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public final void doFrame(long j) {
        this.runnable.run();
    }

    public GridLayoutManager(Runnable runnable) {
        this.runnable = runnable;
    }
}
