/*
 * Contract for inflated bindings that expose their root view.
 */
package app;

import android.view.View;

/**
 * A view binding: the root view of its inflated layout.
 */
public interface LayoutBinding {
    View getRoot();
}
