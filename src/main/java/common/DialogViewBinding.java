package common;

import android.view.View;

/**
 * The views of a dialog's content: the root that the dialog shows.
 */
public interface DialogViewBinding {
    View getRoot();
}
