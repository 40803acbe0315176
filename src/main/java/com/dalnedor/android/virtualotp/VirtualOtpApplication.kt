package com.dalnedor.android.virtualotp

import android.app.Application
import app.IubendaConsentManager
import kotlinx.coroutines.Dispatchers
import o.CrashHandler
import o.LogEventBuilder
import app.PeriodCountdown
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import common.ChangePasswordViewModel
import o.AppServicesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's process start: the crash handler, consent (CMP, Firebase consent, ads) and dependency
 * injection with the project's modules.
 */
class VirtualOtpApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        val consent = IubendaConsentManager { Dispatchers.IO }
        consent.initialize(this)
        consent.applyFirebaseConsent(this)
        consent.initializeAds(this)
        startKoin {
            androidContext(this@VirtualOtpApplication)
            @Suppress("UNCHECKED_CAST")
            modules(module { single { PeriodCountdown() } }, module(false, LogEventBuilder() as Module.() -> Unit),
                module { viewModel { ChangePasswordViewModel(AppServicesRepository(lazy { get<OtpAppServicesApi>() })) } })
        }
    }
}
