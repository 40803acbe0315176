/*
 * Rejection handler that ignores the rejected task and executor and only calls
 * isChildOrHidden.read, so the task is never run here.
 */
package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        isChildOrHidden.read();
    }
}
