@file:JvmName("ClickThrottle")

package click

import android.view.View
import java.util.Date
import o.ThrottledClickListener

private val lastClickStore = LastClickStore()
private val clickGroupStore = ClickGroupStore()

// Both values live in shared stores, so every view reads and writes the same state.
private var View.lastClickTime: Long
    get() = lastClickStore.time
    set(value) {
        lastClickStore.time = value
    }

private var View.clickGroup: ClickGroup
    get() = clickGroupStore.group
    set(value) {
        clickGroupStore.group = value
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
    if (now - view.lastClickTime < interval) {
        return
    }
    view.lastClickTime = now
    view.clickGroup.markClicked(now)
    listener.onClick(view)
}

fun View.joinClickGroup(group: ClickGroup) {
    if (!group.views.contains(this)) {
        group.views.add(this)
    }
    clickGroup = group
}
