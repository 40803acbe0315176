/*
 * Manages a group of ManagedSurface objects. startAll acquires them all or, if one fails, none.
 * combine turns their surface futures into one future list with a timeout.
 */
package o;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FutureCombiner {
    /**
     * Acquires surfaces in list order. If one throws, the surfaces acquired before it are released
     * in reverse order, then the exception is rethrown. For example, if the third surface fails (i
     * = 2), surface 1 and then surface 0 are released. An empty list returns at once.
     */
    public static void startAll(List<ManagedSurface> list) throws ManagedSurface.AcquireException {

        if (list.isEmpty()) {
            return;
        }
        int i = 0;
        while (true) {

            try {
                list.get(i).acquire();
                i++;
                if (i >= list.size()) {
                    return;
                }
            } catch (ManagedSurface.AcquireException e) {
                // Release every surface acquired before the failing one
                for (int j = i - 1; j >= 0; j--) {
                    list.get(j).release();
                }

                throw e;
            }
        }
    }

    public static ListenableFuture<List<Surface>> combine(Collection<ManagedSurface> collection, long timeout, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        ArrayList surfaceFutures = new ArrayList();
        for (ManagedSurface sessionConfig : collection) {
            // Each surface future is wrapped so that FutureUtils can collect them as one list.
            surfaceFutures.add(FutureUtils.wrap(sessionConfig.getSurface()));
        }
        // Collect all surfaces, giving up once the timeout has passed
        return FutureAdapter.create(new SurfaceListResolver(FutureUtils.withTimeout(timeout, scheduledExecutorService, FutureUtils.collect(surfaceFutures)), executor, false, collection));
    }
}
