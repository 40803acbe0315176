/*
 * No-op ViewAnimationListener, so subclasses override only the callbacks they need.
 */
package support;

import android.view.View;

public class ViewAnimationListenerAdapter implements ViewAnimationListener {
    @Override
    public void onEnd(View view) {
    }

    @Override
    public void onCancel(View view) {
    }

    @Override
    public void onStart(View view) {
    }
}
