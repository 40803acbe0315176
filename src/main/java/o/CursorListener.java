/*
 * Completion listener for a Play services Task that ignores the task and calls
 * MainActivity.onTaskCompleted().
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dalnedor.android.virtualotp.MainActivity;

public final class CursorListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        MainActivity.onTaskCompleted();
    }
}
