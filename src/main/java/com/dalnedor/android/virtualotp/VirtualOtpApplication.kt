package com.dalnedor.android.virtualotp

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app's process start: dependency injection with the project's modules.
 */
class VirtualOtpApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VirtualOtpApplication)
        }
    }
}
