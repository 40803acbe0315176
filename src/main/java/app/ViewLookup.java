package app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's child views by id.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The first view with this id below [view], else null. */
    public static View findChildById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
