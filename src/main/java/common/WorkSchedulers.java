/*
 * Hands pending work items to a list of schedulers. schedule reads two item lists inside one
 * database transaction, stamps the capped batch as scheduled at a single timestamp and commits.
 * After the transaction closes, it passes the capped batch to schedulers whose isLimited is true
 * and the full eligible list to the others. createScheduler builds a JobServiceScheduler and
 * enables SystemJobService before returning it.
 */
package common;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public final class WorkSchedulers {
    private static final String TAG = WorkLogger.createTag("Schedulers");

    public static void schedule(WorkConfiguration configuration, WorkDatabase workDatabase, List<WorkScheduler> list) {
        // With no schedulers nothing is read or stamped, so items are never marked scheduled
        // without a scheduler to receive them.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkItemDao workItemDao = workDatabase.getOnBackPressedDispatcher();
        // Opens a write transaction on the database
        workDatabase.IconCompatParcelizer();
        SqlDatabase db = workDatabase.RemoteActionCompatParcelizer.getWritableDatabase();
        workDatabase.IconCompatParcelizer.prepare(db);
        db.beginTransaction();
        List<WorkItem> content;
        List<WorkItem> allEligible;
        try {
            // configuration.schedulerLimit caps this batch, while the second query takes no limit.
            content = workItemDao.getEligibleItems(configuration.schedulerLimit);
            allEligible = workItemDao.getAllEligibleItems();
            if (content.size() > 0) {
                // One timestamp serves the whole batch, so every item in it gets the same
                // scheduled time.
                long currentTimeMillis = System.currentTimeMillis();
                for (WorkItem item : content) {
                    workItemDao.markScheduled(item.id, currentTimeMillis);
                }
            }
            // Reached only if both queries and every update succeed; an exception skips it.
            workDatabase.RemoteActionCompatParcelizer.getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is closed on success and on failure.
            workDatabase.write();
        }
        // Schedulers are called only after the transaction has closed.
        if (content.size() > 0) {
            WorkItem[] items = (WorkItem[]) content.toArray(new WorkItem[content.size()]);
            for (WorkScheduler scheduler : list) {
                if (scheduler.isLimited()) {
                    scheduler.schedule(items);
                }
            }
        }
        // Unlimited schedulers receive every eligible item, including those in the capped batch.
        if (allEligible.size() > 0) {
            WorkItem[] allItems = (WorkItem[]) allEligible.toArray(new WorkItem[allEligible.size()]);
            for (WorkScheduler scheduler : list) {
                if (!scheduler.isLimited()) {
                    scheduler.schedule(allItems);
                }
            }
        }
    }

    static WorkScheduler createScheduler(Context context, WorkRuntime workRuntime) {
        JobServiceScheduler scheduler = new JobServiceScheduler(context, workRuntime);
        // The SystemJobService component is enabled before the scheduler is returned for use.
        PackageComponents.setComponentEnabled(context, SystemJobService.class, true);
        WorkLogger.getInstance().log();
        return scheduler;
    }
}
