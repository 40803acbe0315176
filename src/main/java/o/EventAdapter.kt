/*
 * setItems clears the adapter before adding, so each call replaces the list rather than appending.
 * ArrayAdapter notifies its views after each change by default.
 */
package o

import android.content.Context
import android.widget.ArrayAdapter

// Missing from the first commit: the adapter of AddVirtualOtpFragment's event drop-down, filled with the loaded events.
class EventAdapter(context: Context) : ArrayAdapter<Any?>(context, android.R.layout.simple_dropdown_item_1line) {
    fun setItems(items: List<*>) {
        clear()
        addAll(items)
    }
}
