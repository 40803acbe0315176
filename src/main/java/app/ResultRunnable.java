/*
 * Runs a pending task's work and sends the outcome to a receiver. A result goes to onResult. A
 * TaskException goes first to the task's failure listener and then to onError.
 */
package app;

public final class ResultRunnable implements Runnable {
    public final PendingTask task;
    public final TaskScheduler.Handle handle;
    public final Results.Receiver receiver;

    @Override
    public final void run() {
        PendingTask task = this.task;
        Object result = task;
        Results.Receiver receiver = this.receiver;
        try {
            // lets the catch below name the checked exception the call may throw
            if (false) {
                throw (TaskException) null;
            }
            result = task.work.execute();
        } catch (TaskException e) {
            task.failureListener.onFailure(e);
            receiver.onError(e);
            // Returning here means onResult is never called after a failure.
            return;
        }
        receiver.onResult(result);
    }

    public ResultRunnable(PendingTask task, TaskScheduler.Handle handle, Results.Receiver receiver) {
        this.task = task;
        this.handle = handle;
        this.receiver = receiver;
    }
}
