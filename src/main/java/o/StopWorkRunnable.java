/*
 * Stops one work id through the processor held by WorkManagerCore, inside a database transaction.
 * Foreground stops call stopForegroundWork; otherwise RUNNING work that is not enqueued in the
 * foreground is set back to ENQUEUED before stopWork is called. The transaction is marked
 * successful only after the stop and the debug log, and write() runs in finally.
 */
package o;

import androidx.work.impl.WorkDatabase;

/**
 * Stops the work with the given id, either as foreground work or as regular work, inside a
 * {@link WorkDatabase} transaction.
 */
public final class StopWorkRunnable implements Runnable {

    private static final String TAG = WorkLogger.createTag("StopWorkRunnable");
    private final WorkManagerCore holder;
    private final boolean isForeground;
    private final String workSpecId;

    public StopWorkRunnable(
            WorkManagerCore holder,
            String workSpecId,
            boolean isForeground) {
        this.holder = holder;
        this.workSpecId = workSpecId;
        this.isForeground = isForeground;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = holder.workDatabase;
        WorkProcessor processor = holder.processor;

        WorkStateDao workSpecDao = workDatabase.getOnBackPressedDispatcher();
        workDatabase.IconCompatParcelizer();
        SqlDatabase database = workDatabase.RemoteActionCompatParcelizer.getWritableDatabase();
        workDatabase.IconCompatParcelizer.syncTriggers(database);
        database.beginTransaction();
        try {
            // Read up front but used only on the non-foreground path, where it skips the state
            // reset.
            boolean isEnqueued = processor.isEnqueuedInForeground(workSpecId);
            boolean isStopped;
            if (isForeground) {
                isStopped = holder.processor.stopForegroundWork(workSpecId);
            } else {
                if (!isEnqueued) {
                    // Work that is not in the foreground goes from running back to enqueued.
                    if (workSpecDao.getState(workSpecId) == WorkStatus.State.RUNNING) {
                        workSpecDao.setState(WorkStatus.State.ENQUEUED, workSpecId);
                    }
                }
                isStopped = holder.processor.stopWork(workSpecId);
            }
            WorkLogger logger = WorkLogger.get();
            Boolean.valueOf(isStopped);
            logger.logDebug();
            // Reached only if nothing above threw, so a failed stop leaves the transaction
            // unmarked.
            workDatabase.RemoteActionCompatParcelizer.getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Runs on both the success and the failure path.
            workDatabase.write();
        }
    }
}
