/*
 * Static helper that inflates an Animator resource for a context through the platform
 * AnimatorInflater.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;

public class AnimatorLoader {
    public static Animator loadAnimator(Context context, int resId) {
        return AnimatorInflater.loadAnimator(context, resId);
    }
}
