package click

import android.view.View
import java.util.WeakHashMap

/** Views that throttle together: a click on one starts the window for all of them. */
class ClickGroup {
    val views: MutableList<View> = ArrayList()

    fun markClicked(time: Long) {
        for (view in views) {
            view.updateLastClickTime(time)
        }
    }
}

/** Time of the last accepted click of each view. */
class LastClickStore {
    val times = WeakHashMap<View, Long>()
}

/** The click group that each view joined. */
class ClickGroupStore {
    val groups = WeakHashMap<View, ClickGroup>()
}
