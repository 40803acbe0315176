/*
 * Callback contract for the start, end and cancellation of a view's animation.
 */
package support;

import android.view.View;

public interface ViewAnimationListener {
    void onCancel(View view);

    void onEnd(View view);

    void onStart(View view);
}
