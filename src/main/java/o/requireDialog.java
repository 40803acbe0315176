/*
 * Declares a nested-scroll callback that takes a scroll type and an output array for consumed
 * distances.
 */
package o;

import android.view.View;

public interface requireDialog extends requireComponentDialog {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
