/*
 * Popup exposing its ListView, scroll-to-top, dismissal and a visibility check.
 */
package app;

import android.widget.ListView;

public interface ShowableListPopup {
    ListView getListView();

    void scrollToTop();

    void dismiss();

    boolean isShowing();
}
