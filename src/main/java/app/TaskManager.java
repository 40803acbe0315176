/*
 * Abstract entry point for enqueuing TaskRequest work. The static methods delegate to
 * TaskManagerImpl for setup and for getting the instance, and a single request is enqueued as a
 * one-element list.
 */
package app;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class TaskManager {
    public abstract TaskOperation enqueue(List<? extends TaskRequest> list);

    public abstract TaskOperation enqueue(String str);

    /**
     * Wraps the request in an immutable singleton list and uses the list overload.
     */
    public final TaskOperation enqueue(TaskRequest request) {
        return enqueue(Collections.singletonList(request));
    }

    public static TaskManager getInstance(Context context) {
        return TaskManagerImpl.getInstance(context);
    }

    public static void initialize(Context context, TaskConfiguration configuration) {
        TaskManagerImpl.initialize(context, configuration);
    }
}
