/*
 * Declares a lifecycle owner that also supplies an OnBackPressedDispatcher for handling back
 * presses.
 */
package app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
