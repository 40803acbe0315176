package common

import android.app.Activity

/**
 * Observes activities and reports their events to a [Listener].
 */
interface ActivityObserver {

    /**
     * Registers the listener.
     */
    fun setListener(listener: Listener)

    /**
     * Starts observing the [activity].
     */
    fun attach(activity: Activity)

    /**
     * Stops observing the [activity].
     */
    fun detach(activity: Activity)

    /**
     * Receives every event reported for an observed activity, along with that activity.
     */
    interface Listener {
        /**
         * Indicates that the [event] occurred on the provided [activity].
         */
        fun onEvent(activity: Activity, event: ActivityEvent)
    }
}
