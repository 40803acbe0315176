/*
 * Dispatches window insets down a view tree, using a listener stored in view tags in place of the
 * view's own handling. applyInsets swaps in a temporary listener, dispatches, restores a listener
 * and then recurses into children itself.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher {
    private static final WindowInsets defaultInsets = WindowInsetsCompat.CONSUMED.toWindowInsets();
    static boolean insetsHandled = false;

    static class TransitionGroupCompat {
        static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }
    }

    /**
     * Delegates through the nested class.
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return TransitionGroupCompat.isTransitionGroup(viewGroup);
    }

    // Captures the insets produced by the view's own listener, restores a listener and
    // passes the resulting insets on to the children unless they were consumed.
    static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        Object tag = view.getTag(2131296870);
        Object tag2 = view.getTag(2131296879);
        // The first tag wins when both hold listeners; with neither, the view's own
        // onApplyWindowInsets is used.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = tag instanceof View.OnApplyWindowInsetsListener ? (View.OnApplyWindowInsetsListener) tag : tag2 instanceof View.OnApplyWindowInsetsListener ? (View.OnApplyWindowInsetsListener) tag2 : null;
        // A one-element array lets the lambda report its result; it starts as consumed insets.
        final WindowInsets[] windowInsetsArr = {defaultInsets};
        view.setOnApplyWindowInsetsListener((view2, windowInsets2) -> {
            windowInsetsArr[0] = onApplyWindowInsetsListener != null ? onApplyWindowInsetsListener.onApplyWindowInsets(view2, windowInsets2) : view2.onApplyWindowInsets(windowInsets2);
            // Returning consumed insets keeps the framework's own dispatch from reaching the
            // children, so only the loop below visits them.
            return defaultInsets;
        });
        view.dispatchApplyWindowInsets(windowInsets);
        Object tag3 = view.getTag(2131296869);
        // The third tag takes priority over the listener found above.
        view.setOnApplyWindowInsetsListener(tag3 instanceof View.OnApplyWindowInsetsListener ? (View.OnApplyWindowInsetsListener) tag3 : onApplyWindowInsetsListener);
        if (windowInsetsArr[0] != null && !windowInsetsArr[0].isConsumed() && view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                applyInsets(viewGroup.getChildAt(i), windowInsetsArr[0]);
            }
        }
        // A null result from a listener is replaced by consumed insets, so callers never get null.
        return windowInsetsArr[0] != null ? windowInsetsArr[0] : defaultInsets;
    }
}
