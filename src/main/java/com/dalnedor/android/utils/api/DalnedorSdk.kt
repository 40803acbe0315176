package com.dalnedor.android.utils.api

import android.content.Context
import com.dalnedor.android.utils.exceptions.SdkNotInitializedException

/**
 * A dalnedor sdk context holder
 */
class DalnedorSdk private constructor(private val context: Context) {
    companion object {
        @Volatile
        private var INSTANCE: DalnedorSdk? = null

        /**
         * Initializes sdk. Thread safe
         */
        fun initialize(context: Context): DalnedorSdk {
            // Double-checked locking: @Volatile publishes the instance, and the second check
            // inside the lock keeps it single. Later calls ignore their context.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: DalnedorSdk(
                    context.applicationContext
                ).also { INSTANCE = it }
            }
        }

        /**
         * Returns sdk context that can be used by dependent sdk
         */
        fun context(): Context {
            // Throws until initialize has run.
            return INSTANCE?.context ?: throw SdkNotInitializedException()
        }
    }
}
