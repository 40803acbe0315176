/*
 * Single-method contract through which a screen gets a binding's top view to display.
 */
package app;

import android.view.View;

/**
 * A view binding that hands out its root view.
 */
public interface BindingRoot {
    View getRootView();
}
