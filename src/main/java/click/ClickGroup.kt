/*
 * markClicked passes one time to updateLastClickTime on every view in the group, so all members
 * record the same click. LastClickStore starts at time 0, and ClickGroupStore starts with a fresh,
 * empty group.
 */
package click

import android.view.View

/** Views that throttle together: a click on one starts the window for all of them. */
class ClickGroup {
    val views: MutableList<View> = ArrayList()

    fun markClicked(time: Long) {
        for (view in views) {
            view.updateLastClickTime(time)
        }
    }
}

/** Time of the last accepted click. */
class LastClickStore {
    var time = 0L
}

/** The click group of the last view that joined one. */
class ClickGroupStore {
    var group = ClickGroup()
}
