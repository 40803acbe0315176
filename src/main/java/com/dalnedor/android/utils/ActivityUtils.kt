/*
 * Reports whether an activity is null, finishing or destroyed, so callers can skip work on it.
 */
package com.dalnedor.android.utils

import android.app.Activity

class ActivityUtils {
    companion object {
        @JvmStatic
        fun isDying(activity: Activity?): Boolean {
            return activity == null || activity.isFinishing || activity.isDestroyed
        }
    }
}
