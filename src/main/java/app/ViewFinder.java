/*
 * Looks a view up by id under a root but never matches the root itself. Only its children and
 * their subtrees are searched, in child order, and the first match wins.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a bound view among the children of a layout's root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches each child of the root in turn, with its own descendants; null when none has the id.
     */
    public static View findChildViewById(View root, int id) {
        // A plain View has no children, so nothing can match.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById also checks the child itself, so a direct child with the id is found.
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
