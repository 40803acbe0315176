/*
 * Exposes the running device's SDK level through the BuildVersionProvider interface, so callers
 * can swap it.
 */
package com.dalnedor.android.utils

import android.os.Build

import com.dalnedor.android.utils.interfaces.BuildVersionProvider

object BuildVersionProviderImpl  : BuildVersionProvider {
    override fun currentVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
