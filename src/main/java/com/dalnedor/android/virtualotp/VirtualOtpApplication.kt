package com.dalnedor.android.virtualotp

import android.app.Application
import app.PeriodCountdown
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's process start: dependency injection with the project's modules.
 */
class VirtualOtpApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@VirtualOtpApplication)
            modules(module { single { PeriodCountdown() } })
        }
    }
}
