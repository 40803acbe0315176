/*
 * Hooks SDK setup into androidx.startup: create passes its context to DalnedorSdk.initialize, and
 * dependencies() is empty, so no other initializer must run first.
 */
package com.dalnedor.android.utils.api

import android.content.Context
import androidx.startup.Initializer

class DalnedorSdkInitializer : Initializer<DalnedorSdk> {

    override fun create(context: Context): DalnedorSdk {
        return DalnedorSdk.initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }
}
