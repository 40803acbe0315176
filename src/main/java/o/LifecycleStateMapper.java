/*
 * Maps a view and a state snapshot to a resulting snapshot.
 */
package o;

import android.view.View;

public interface LifecycleStateMapper {
    ViewStateSnapshot mapState(View view, ViewStateSnapshot state);
}
