package com.dalnedor.android.virtualotp

import android.app.Application
import app.CredentialsFactory
import app.IubendaConsentManager
import app.KeyRepository
import app.KeyStoreHelper
import app.KeystoreCrypto
import app.OtpApiConfig
import app.VirtualOtpDao
import app.VirtualOtpRepositoryImpl
import app.setContentView
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import o.AutoValue_SchedulerConfig_ConfigValueBuilder
import o.CrashHandler
import o.ComplianceData
import o.ComplianceDataProductIdOrigin
import o.CrashlyticsReporter
import o.DefaultDispatchers
import o.DispatcherProvider
import o.LogEvent
import o.LogEventBuilder
import app.PeriodCountdown
import common.ChangePasswordViewModel
import o.ActivationViewModel
import o.AppServicesRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.scope.Scope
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
            modules(appModule, module(false, LogEventBuilder() as Module.() -> Unit),
                module { viewModel { ChangePasswordViewModel(AppServicesRepository(lazy { get<OtpAppServicesApi>() })) } })
        }
    }
}

/** The app's definitions (those of AppModules whose classes are in the source). */
val appModule = module {
    single { PeriodCountdown() }
    single<DispatcherProvider> { DefaultDispatchers() }
    single<ComplianceData> { KeystoreCrypto(KeyRepository(androidContext()), KeyStoreHelper(androidContext()), get()) }
    single<LogEvent> { VirtualOtpRepositoryImpl(VirtualOtpDao(androidContext()), get()) }
    single { FirebaseCrashlytics.getInstance() }
    single { CrashlyticsReporter(get()) }
    // 256 is the QR code format.
    single<BarcodeScanner> { BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()) }
    single { AutoValue_SchedulerConfig_ConfigValueBuilder(get()) }
    single { lazy { createOtpAppServicesApi() } }
    single { get<Lazy<OtpAppServicesApi>>().value }
    // The add screen's view model; its SavedStateHandle is the screen's, given as a parameter.
    viewModel { ActivationViewModel(get(), get(), AppServicesRepository(lazy { get<OtpAppServicesApi>() }), get()) }
}

/** The App Services client as AppModules builds it; the system property appservices.baseUrl gives its base URL. */
private fun Scope.createOtpAppServicesApi(): OtpAppServicesApi {
    val key = HttpMethod.setContentView()
    val config = OtpApiConfig(
        System.getProperty("appservices.baseUrl").orEmpty(), getOrNull<ComplianceDataProductIdOrigin>(), CredentialsFactory.create(androidContext(), get())
    )
    return OtpApiConfig.dispatch(key, arrayOf(config), -62023139, key, key, key, 62023139) as OtpAppServicesApi
}
