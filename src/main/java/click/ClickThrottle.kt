/*
 * Throttles clicks on views. The click time of each view is kept in a file-level store with a
 * default of 0, and so is its click group. handleClick drops a click that comes too soon after the
 * last accepted one. Otherwise it records the time, marks the group and forwards the click.
 * setThrottledClickListener passes a 1000 ms interval.
 */
@file:JvmName("ClickThrottle")

package click

import android.view.View
import java.util.Date
import o.ThrottledClickListener

private val lastClickStore = LastClickStore()
private val clickGroupStore = ClickGroupStore()

// Both values live in shared stores, one entry for each view.
private var View.lastClickTime: Long
    get() = lastClickStore.times[this] ?: 0L
    set(value) {
        lastClickStore.times[this] = value
    }

private var View.clickGroup: ClickGroup
    get() = clickGroupStore.groups[this] ?: ClickGroup()
    set(value) {
        clickGroupStore.groups[this] = value
    }

fun View.updateLastClickTime(time: Long) {
    lastClickTime = time
}

fun View.setThrottledClickListener(listener: View.OnClickListener) {
    val interval = 1000L
    setOnClickListener(ThrottledClickListener(this, interval, listener))
}

// Drops clicks that arrive within the interval after the last accepted one.
fun handleClick(view: View, interval: Long, listener: View.OnClickListener) {
    val now = Date().time
    // Example: last accepted at 5000 and interval 1000, so a click at 5600 is dropped and one at
    // 6000 passes.
    if (now - view.lastClickTime < interval) {
        return
    }
    view.lastClickTime = now
    view.clickGroup.markClicked(now)
    listener.onClick(view)
}

fun View.joinClickGroup(group: ClickGroup) {
    // The check keeps a view from being added to the group's list twice.
    if (!group.views.contains(this)) {
        group.views.add(this)
    }
    clickGroup = group
}
