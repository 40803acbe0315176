package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers activity lifecycle callbacks with the application once
 */
object ActivityCallbacksInstaller {
    
    private val registered = AtomicBoolean(false)

    /**
     * Register the callbacks with the application of the given context
     * @param context Any context of the application
     */
    @JvmStatic
    fun install(context: Context) {
        if (registered.getAndSet(true)) return

        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(Callbacks())
    }

    /**
     * Activity lifecycle callbacks implementation
     */
    class Callbacks : ActivityCallbacksAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityTracker.track(activity)
        }
        
    }
}
