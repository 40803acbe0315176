/*
 * Builds the app's service objects with one private factory per type. Each factory takes its
 * collaborators from a DependencyScope through resolve(type, qualifier, params), or from a
 * one-slot argument array or a ParametersHolder, and returns a new instance. Every factory also
 * steps the two shared companion counters, which stay in 0..127 because each write is a
 * non-negative sum taken modulo 128. Two factories need strings from decodeString: the suffix of
 * the OTP service base address and the name of a String binding's qualifier. The OTP client is
 * built lazily, so its setup and decoding wait until the Lazy is first read.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import common.DependencyScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import io.ktor.http.HttpMethod
import o.AutoValue_SchedulerConfig_ConfigValueBuilder as QrCodeReader
import o.ComplianceDataProductIdOrigin
import o.CrashlyticsReporter as EventStore
import org.koin.core.qualifier.StringQualifier

/**
 * All behaviour and the shared counters live in the companion, so an AppModules instance carries
 * no state of its own.
 */
class AppModules {

    companion object {
        // Opaque control-flow counters that every member steps on each call.
        private var flowIndex = 0
        private var flowCounter = 0
        /**
         * Passed as the seed to DecodeState.decode on every decodeString call, and no member here
         * reassigns it, so every decode in this class uses the same seed.
         */
        private var stringSeed: Long = 0L

        /**
         * Returns without building anything; the lambda runs on the first read of value, and
         * Kotlin's default lazy is synchronized, so concurrent first reads still create the API
         * once and later reads get the cached instance.
         */
        private fun lazyOtpAppServicesApi(listener: DependencyScope): Lazy<OtpAppServicesApi> {
            val i = 2 % 2
            val lazy = lazy {
                val i3 = 2 % 2
                val i4 = flowCounter + 43
                // These counter steps run at first access, not when the Lazy is made; for example,
                // a flowCounter of 100 gives (100 + 43) % 128 = 15 for flowIndex.
                flowIndex = i4 % 128
                val i5 = i4 % 2
                val api = createOtpAppServicesApi(listener)
                val i6 = flowCounter + 27
                flowIndex = i6 % 128
                val i7 = i6 % 2
                api
            }
            // This step runs when the Lazy is created; with a flowIndex of 40, (40 + 97) % 128 = 9
            // becomes flowCounter.
            val i1 = flowIndex + 97
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 50 / 0
            }
            return lazy
        }

        /**
         * Assembles the service API in three steps. It builds the base address by appending a
         * decoded suffix to a fixed prefix, then gathers the product-id origin and credentials
         * made from the scoped Context and a scoped ByteArray. Finally it packs these into an
         * OtpApiConfig for OtpApiConfig.dispatch, whose result must be an OtpAppServicesApi or the
         * cast throws ClassCastException.
         */
        private fun createOtpAppServicesApi(listener: DependencyScope): OtpAppServicesApi {
            val i = 2 % 2
            val os = arrayOfNulls<Any>(1)
            val builder = StringBuilder()
            val context = listener.resolve(Context::class, null, null) as Context
            val builder1 = builder.append("https://api.service.example/")
            val cs = charArrayOf()
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the negation
            // makes the decode offset 1.
            val i1 = -TextUtils.indexOf("", '0', 0)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(cs, i1, os1)
            // intern() returns the pooled canonical String, so repeated builds share one instance
            // of the suffix text.
            val s = builder1.append((os1[0] as String).intern()).toString()
            val origin = listener.resolve(ComplianceDataProductIdOrigin::class, null, null) as ComplianceDataProductIdOrigin
            // Credentials need two separate lookups, so the scope must have both a Context and a
            // ByteArray bound before the API can be made.
            val status = CredentialsFactory.create(
                listener.resolve(Context::class, null, null) as Context,
                listener.resolve(ByteArray::class, null, null) as ByteArray
            )
            // The config goes into slot 0 of the one-slot array, which is how dispatch receives it
            // alongside the keys and the paired constants of opposite sign.
            os[0] = OtpApiConfig(s, origin, status)
            // Kotlin evaluates arguments left to right, so the two inline setContentView calls in
            // the dispatch argument list run after firstKey and secondKey have been taken.
            val firstKey = HttpMethod.Companion.setContentView()
            val secondKey = HttpMethod.Companion.setContentView()
            val api = OtpApiConfig.dispatch(
                HttpMethod.Companion.setContentView(), os, -62023139, firstKey, secondKey,
                HttpMethod.Companion.setContentView(), 62023139
            ) as OtpAppServicesApi
            val i2 = flowIndex + 49
            flowCounter = i2 % 128
            val i3 = i2 % 2
            return api
        }

        // The string's data is hidden: the runtime's decoder throws HiddenDataException.
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The result is written into out[0] instead of being returned, so callers pass a
            // one-slot array and then read and cast slot 0; chars and offset go to the decoder
            // unchanged.
            out[0] = String(DecodeState.decode(stringSeed, chars, offset))
        }

        /**
         * Wraps the scoped Context in a new LocalSettings, with no other inputs.
         */
        private fun createLocalSettings(listener: DependencyScope): LocalSettings {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val events = LocalSettings(context)
            val i1 = flowCounter + 105
            flowIndex = i1 % 128
            val i2 = i1 % 2
            return events
        }

        /**
         * Unlike the scope-based factories, this one takes its input as slot 0 of an array, which
         * must hold a ParametersHolder or the cast throws. The Context comes from the holder's
         * first parameter, so whoever requests PersistentStorage must pass a Context in that
         * position.
         */
        private fun createPersistentStorage(os: Array<Any?>): Any {
            val view = os[0] as ParametersHolder
            val i = 2 % 2
            val o1 = view.elementAt(0, Context::class)
            val persist1 = PersistentStorage(o1 as Context)
            val i1 = flowIndex + 103
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return persist1
        }

        /**
         * Needs nothing from the scope, and each call makes a fresh VersionProvider.
         */
        private fun createVersionProvider(): VersionProvider {
            val i = 2 % 2
            val factory = VersionProvider()
            val i1 = flowIndex + 125
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return factory
        }

        /**
         * Resolves Context twice, once for the manager itself and once to derive DeviceInfo, plus
         * the SharedRepository that several other factories here also resolve.
         */
        private fun createRegistrationManager(listener: DependencyScope): RegistrationManager {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val bytes = listener.resolve(SharedRepository::class, null, null) as SharedRepository
            val context1 = listener.resolve(Context::class, null, null) as Context
            val builder = RegistrationManager(context, bytes, DeviceInfo.from(context1))
            val i1 = flowIndex + 15
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                val i2 = 24 / 0
            }
            return builder
        }

        /**
         * Looks up a String bound under a named qualifier whose name is decoded at call time, then
         * wraps that String in a StringSetting.
         */
        private fun createStringSetting(listener: DependencyScope): StringSetting {
            val i = 2 % 2
            val cs = charArrayOf()
            // For any pressed-state duration below 65536 ms, the right shift by 16 yields 0,
            // making the decode offset 1, the same offset createOtpAppServicesApi reaches by
            // another route.
            val i1 = 1 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, i1, os)
            val s = (os[0] as String).intern()
            // The qualifier selects which String binding is returned, since lookup by type alone
            // cannot tell String bindings apart.
            val listener1: Qualifier = StringQualifier(s)
            val s1 = listener.resolve(String::class, listener1, null) as String
            val proto = StringSetting(s1)
            val i2 = flowCounter + 79
            flowIndex = i2 % 128
            val i3 = i2 % 2
            return proto
        }

        /**
         * Builds StateController from the shared SharedRepository, one of several objects here
         * that receive that same repository type.
         */
        private fun createStateController(listener: DependencyScope): StateController {
            val i = 2 % 2
            val bytes = listener.resolve(SharedRepository::class, null, null) as SharedRepository
            val context = StateController(bytes)
            val i1 = flowCounter + 13
            flowIndex = i1 % 128
            val i2 = i1 % 2
            return context
        }

        /**
         * Takes the scope as slot 0 of an array and assembles SessionManager from four scoped
         * objects.
         */
        private fun createSessionManager(os: Array<Any?>): Any {
            val listener = os[0] as DependencyScope
            val i = 2 % 2
            val request = listener.resolve(BatchedLogRequest::class, null, null) as BatchedLogRequest
            val bytes = listener.resolve(SharedRepository::class, null, null) as SharedRepository
            val context = listener.resolve(ExternalPrivacyContext::class, null, null) as ExternalPrivacyContext
            // Because generic types are erased, this cast checks only the Lazy wrapper; a
            // mismatched value type inside would surface only when SessionManager reads the Lazy.
            val lazy = listener.resolve(Lazy::class, null, null) as Lazy<*>
            val subtype = SessionManager(request, bytes, context, lazy)
            val i1 = flowCounter + 3
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 25 / 0
            }
            return subtype
        }

        /**
         * Creates a FailureTracker with no dependencies.
         */
        private fun createFailureTracker(): FailureTracker {
            val i = 2 % 2
            val failure = FailureTracker()
            val i1 = flowCounter + 17
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return failure
        }

        /**
         * Combines the scoped RequestBuilder and ComplianceData into a RequestContextFactory.
         */
        private fun createRequestContextFactory(listener: DependencyScope): RequestContextFactory {
            val i = 2 % 2
            val builder = listener.resolve(RequestBuilder::class, null, null) as RequestBuilder
            val data = listener.resolve(ComplianceData::class, null, null) as ComplianceData
            val context = RequestContextFactory(builder, data)
            val i1 = flowIndex + 5
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return context
        }

        /**
         * Wraps the FirebaseCrashlytics instance resolved from the scope in the store.
         */
        private fun createEventStore(listener: DependencyScope): EventStore {
            val i = 2 % 2
            val crashlytics = listener.resolve(FirebaseCrashlytics::class, null, null) as FirebaseCrashlytics
            val store = EventStore(crashlytics)
            val i1 = flowCounter + 37
            flowIndex = i1 % 128
            val i2 = i1 % 2
            return store
        }

        /**
         * Pairs the scoped DataEncoder with the shared SharedRepository.
         */
        private fun createEventTracker(listener: DependencyScope): EventTracker {
            val i = 2 % 2
            val encoder = listener.resolve(DataEncoder::class, null, null) as DataEncoder
            val bytes = listener.resolve(SharedRepository::class, null, null) as SharedRepository
            val ms = EventTracker(encoder, bytes)
            val i1 = flowCounter + 95
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 20 / 0
            }
            return ms
        }

        /**
         * Needs both a Context and a BatchedLogRequest; the same BatchedLogRequest type also feeds
         * createSessionManager.
         */
        private fun createProductRegistry(listener: DependencyScope): ProductRegistry {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val request = listener.resolve(BatchedLogRequest::class, null, null) as BatchedLogRequest
            val id = ProductRegistry(context, request)
            val i1 = flowCounter + 117
            flowIndex = i1 % 128
            val i2 = i1 % 2
            return id
        }

        /**
         * DeviceServices gets only the scoped Context.
         */
        private fun createDeviceServices(listener: DependencyScope): DeviceServices {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val uploader = DeviceServices(context)
            val i1 = flowIndex + 61
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return uploader
        }

        /**
         * Uses the same product-id origin type that the OTP API config receives, and both resolve
         * it by type with no qualifier.
         */
        private fun createClientInfoBuilder(listener: DependencyScope): ClientInfoBuilder {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val origin = listener.resolve(ComplianceDataProductIdOrigin::class, null, null) as ComplianceDataProductIdOrigin
            val builder = ClientInfoBuilder(context, origin)
            val i1 = flowCounter + 109
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return builder
        }

        /**
         * Takes no inputs and returns a new DefaultLimits.
         */
        private fun createDefaultLimits(): DefaultLimits {
            val i = 2 % 2
            val row = DefaultLimits()
            val i1 = flowIndex + 11
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return row
        }

        /**
         * Resolves the ExperimentIds and wraps them in an ExperimentConfig.
         */
        private fun createExperimentConfig(listener: DependencyScope): ExperimentConfig {
            val i = 2 % 2
            val ids = listener.resolve(ExperimentIds::class, null, null) as ExperimentIds
            val subtype = ExperimentConfig(ids)
            val i1 = flowIndex + 105
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return subtype
        }

        /**
         * Like createSessionManager, this expects the scope in slot 0 of the array; it builds the
         * push-token manager from the scoped FirebaseMessaging and SharedRepository.
         */
        private fun createPushTokenManager(os: Array<Any?>): Any {
            val listener = os[0] as DependencyScope
            val i = 2 % 2
            val messaging = listener.resolve(FirebaseMessaging::class, null, null) as FirebaseMessaging
            val bytes = listener.resolve(SharedRepository::class, null, null) as SharedRepository
            val hpef = PushTokenManager(messaging, bytes)
            val i1 = flowIndex + 1
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return hpef
        }

        /**
         * Wraps the scoped BarcodeScanner, which createBarcodeScanner configures for a single
         * format, in the reader.
         */
        private fun createQrCodeReader(listener: DependencyScope): QrCodeReader {
            val i = 2 % 2
            val scanner = listener.resolve(BarcodeScanner::class, null, null) as BarcodeScanner
            val builder = QrCodeReader(scanner)
            val i1 = flowIndex + 25
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return builder
        }

        /**
         * Ignores its array argument; FirebaseCrashlytics.getInstance() returns the instance tied
         * to the default Firebase app, so repeated calls give the same object.
         */
        private fun provideCrashlytics(os: Array<Any?>): Any {
            val i = 2 % 2
            val i1 = flowIndex + 93
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val instance = FirebaseCrashlytics.getInstance()
            val i3 = flowIndex + 85
            flowCounter = i3 % 128
            val i4 = i3 % 2
            return instance
        }

        /**
         * FirebaseMessaging.getInstance() likewise returns the default app's instance, which
         * requires the default Firebase app to be initialized first.
         */
        private fun provideMessaging(): FirebaseMessaging {
            val i = 2 % 2
            val i1 = flowIndex + 115
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val instance = FirebaseMessaging.getInstance()
            val i3 = flowCounter + 43
            flowIndex = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 30 / 0
            }
            return instance
        }

        /**
         * Because the scanner is limited to one format, barcodes of any other format in the frame
         * are not reported.
         */
        private fun createBarcodeScanner(): BarcodeScanner {
            val i = 2 % 2
            // 256 is the QR code format.
            val client = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder().setBarcodeFormats(256)
                    .build()
            )
            val i1 = flowIndex + 111
            flowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return client
        }

        /**
         * Obtains the Gson from GsonFactory.create() instead of configuring one here.
         */
        private fun provideGson(): Gson {
            val i = 2 % 2
            val i1 = flowCounter + 69
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                GsonFactory.create()
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            return GsonFactory.create()
        }

        /**
         * LocalStorage, EncryptedStorage and SystemServices each take only the scoped Context.
         */
        private fun createLocalStorage(listener: DependencyScope): LocalStorage {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val store = LocalStorage(context)
            val i1 = flowIndex + 17
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return store
        }

        private fun createEncryptedStorage(listener: DependencyScope): EncryptedStorage {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val blob = EncryptedStorage(context)
            val i1 = flowCounter + 75
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 85 / 0
            }
            return blob
        }

        private fun createSystemServices(listener: DependencyScope): SystemServices {
            val i = 2 % 2
            val context = listener.resolve(Context::class, null, null) as Context
            val events = SystemServices(context)
            val i1 = flowIndex + 55
            flowCounter = i1 % 128
            val i2 = i1 % 2
            return events
        }

        /**
         * Reads the first injected parameter as a Function1. The cast to Function1<Any?, Any?> is
         * unchecked because generic parameters are erased, so a callback with narrower argument
         * types fails only when CallbackHolder invokes it with a mismatched value.
         */
        private fun createCallbackHolder(view: ParametersHolder): CallbackHolder {
            val i = 2 % 2
            val o1 = view.elementAt(0, Function1::class)
            @Suppress("UNCHECKED_CAST")
            val holder = CallbackHolder(o1 as Function1<Any?, Any?>)
            val i1 = flowCounter + 59
            flowIndex = i1 % 128
            if (i1 % 2 != 0) {
                val i2 = 45 / 0
            }
            return holder
        }

        /**
         * Expects the scope in slot 0 of the array; both branches build the client the same way
         * from the scoped Context through TransportInternal.Client.Factory.
         */
        private fun createTransportClient(os: Array<Any?>): Any {
            val listener = os[0] as DependencyScope
            val i = 2 % 2
            val i1 = flowIndex + 47
            flowCounter = i1 % 128
            val write1: TransportInternal.Client
            if (i1 % 2 == 0) {
                write1 = TransportInternal.Client.Factory
                    .create(listener.resolve(Context::class, null, null) as Context)
                val i2 = 63 / 0
            } else {
                write1 = TransportInternal.Client.Factory
                    .create(listener.resolve(Context::class, null, null) as Context)
            }
            val i2 = flowIndex + 37
            flowCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return write1
        }
    }
}
