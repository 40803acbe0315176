/*
 * Loads certificate pinning data from Firebase Remote Config and publishes it to
 * CertificateRegistry. Construction registers the XML defaults and a one-second minimum fetch
 * interval; MeasureFetchAndActivate then fetches and activates, and on success parses one JSON
 * array of pin strings into CertificateRegistry.names and another of Base64 certificates into
 * X509Certificate objects for CertificateRegistry.certificates before calling the caller's
 * callback. On failure the task's exception is logged, the callback is not called and the registry
 * keeps its previous contents. Runtime strings such as the certificate factory type and log tag
 * come from decrypt, which reaches its helpers by reflection through MethodCache.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.android.virtualotp.R
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.math.sign
import o.CertificateRegistry
import org.json.JSONArray

@OptIn(ExperimentalEncodingApi::class)
class CertificatePinConfig(private val context: Context) : RemoteConfigLoader {

    /**
     * Firebase.remoteConfig is the default app's shared instance, so the defaults and settings
     * applied in init affect every other user of it.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        val configSettings = remoteConfigSettings {
            val step = flowSeed + 41
            flowCounter = step % 128
            if (step % 2 != 0) {
                applySettings(this)
                throw NullPointerException()
            }
            // Sets the minimum fetch interval to one second, so nearly every fetchAndActivate goes
            // to the server instead of reusing cached values.
            applySettings(this)
        }

        // XML resource holding the remote config defaults
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Both setters are asynchronous and not awaited; the constructor returns before either
        // task finishes.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Returns as soon as the listener is registered; the listener runs later, on the main thread
     * by default, and invokes data only after both registry lists have been replaced.
     */
    override fun MeasureFetchAndActivate(data: () -> Unit) {
        val task: Task<Boolean> = remoteConfig.fetchAndActivate()
        task.addOnCompleteListener {
            val step = flowSeed + 7
            flowCounter = step % 128
            if (it.isSuccessful) {
                // getString yields the activated value or the XML default; a value that is not a
                // JSON array throws here, so neither list is stored and data is not called.
                val pinsJson = JSONArray(remoteConfig.getString("sha256_certificate_pinned_prod"))
                val listPins = ArrayList<String>()
                // Keeps array order, e.g. ["a","b"] gives a two-element list; an empty array still
                // replaces names with an empty list.
                for (i in 0 until pinsJson.length()) {
                    listPins.add(pinsJson.getString(i))
                    flowCounter = (flowSeed + 13) % 128
                }
                // Pins are stored before any certificate is parsed, so a failure in the loop below
                // leaves the new pins alongside the previous certificates.
                CertificateRegistry.names = listPins
                val rootCertificatesJson = JSONArray(remoteConfig.getString("trusted_root_ca_prod"))
                val rootCerts = ArrayList<X509Certificate>()
                for (i in 0 until rootCertificatesJson.length()) {
                    val certString = rootCertificatesJson.getString(i)
                    // decrypt runs again for every element, producing the type name passed to
                    // CertificateFactory.getInstance.
                    val factoryType = decrypt(
                        ViewConfiguration.getFadingEdgeLength() shr 16,
                        TextUtils.indexOf("", '0') + 6,
                        (3100 - View.MeasureSpec.getMode(0)).toChar()
                    )
                    val certFactory: CertificateFactory =
                        CertificateFactory.getInstance(factoryType.intern())
                    // A string that is not valid Base64, or bytes the factory cannot parse, throw
                    // and stop the loop, so certificates is not assigned.
                    val certBytes: ByteArray = Base64.decode(certString)
                    val certInputStream: InputStream = ByteArrayInputStream(certBytes)
                    val rootCert = certFactory.generateCertificate(certInputStream) as X509Certificate
                    rootCerts.add(rootCert)
                    flowCounter = (flowSeed + 75) % 128
                }
                // Assigned only after every entry has parsed, so readers never see a partial
                // certificate list.
                CertificateRegistry.certificates = rootCerts
                data()
            } else {
                val tag = decrypt(
                    5 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 13,
                    (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar()
                )
                // The tag from decrypt selects the logger; the exception is only logged, so the
                // caller gets no callback on failure.
                AppLog.logger(tag.intern()).log(it.exception)
                val failStep = flowCounter + 5
                flowSeed = failStep % 128
                if (failStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            flowSeed = (flowCounter + 69) % 128
        }
        // Runs on the calling thread right after registration, before the fetch result exists.
        val step = flowCounter + 13
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Companion state is shared by every instance and every call, including the counters that
     * listeners on the main thread update.
     */
    companion object {
        // Key bytes read by decodeName
        private val nameKey = byteArrayOf()

        // Branch counters; an unexpected parity makes the checks that read them throw
        private var decryptCounter = 0
        private var decryptSeed = 1
        private var flowCounter = 0
        private var flowSeed = 1

        // Encrypted characters read by decrypt
        private val encryptedChars = charArrayOf()
        /**
         * Passed unchanged to the mixing helper for every character.
         */
        private const val DECRYPT_KEY = 2341744755923747573L

        /**
         * Also advances flowCounter, so each call changes the shared branch state.
         */
        private fun applySettings(builder: FirebaseRemoteConfigSettings.Builder) {
            flowCounter = (flowSeed + 15) % 128
            builder.minimumFetchIntervalInSeconds = 1
        }

        // Decodes `length` characters of the encrypted table, starting at `offset`.
        private fun decrypt(offset: Int, length: Int, key: Char): String {
            // Works in two passes: the first turns each encrypted character into a Long through
            // two reflective helpers, the second narrows those values to characters; holder
            // carries the loop index between them.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            // holder.index is never incremented in this function, so the loop ends only if the
            // reflective call at the end of each pass advances it.
            while (holder.index < length) {
                val position = holder.index
                val encoded = encryptedChars[offset + position]
                // The resolve lambda runs only when MethodCache has no entry for this id.
                val stepped = invokeCached(1272236827, arrayOf(encoded.code)) {
                    val uptime = SystemClock.elapsedRealtimeNanos()
                    MethodCache.resolve(
                        (4534 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        16 - uptime.sign,
                        KeyEvent.getDeadChar(0, 0) + 1953,
                        -440866177,
                        false,
                        decodeName(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                } as Long
                // Combines the stepped value with the character's position, DECRYPT_KEY and the
                // key argument, so the same encrypted character decodes differently at different
                // positions.
                val mixed = invokeCached(-418832696, arrayOf(stepped, position.toLong(), DECRYPT_KEY, key.code)) {
                    MethodCache.resolve(
                        (TextUtils.indexOf("", "", 0, 0) + 35352).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                        1783 - TextUtils.lastIndexOf("", '0', 0),
                        1231372204,
                        false,
                        decodeName(0, 0, 1),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                } as Long
                // Kept as Long until the second pass; only the low 16 bits survive the later
                // toInt().toChar(), e.g. 0x10041 becomes 'A'.
                values[position] = mixed
                invokeCached(1845668736, arrayOf(holder, holder)) {
                    MethodCache.resolve(
                        View.MeasureSpec.getMode(0).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 13,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 249,
                        -1066497308,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }

            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = decryptSeed + 73
                decryptCounter = step % 128
                if (step % 2 != 0) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    invokeCached(1845668736, arrayOf(holder, holder)) {
                        val minVolume = AudioTrack.getMinVolume()
                        MethodCache.resolve(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13,
                            249 - Color.green(0),
                            -1066497308,
                            false,
                            decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    throw ArithmeticException("/ by zero")
                }
                chars[holder.index] = values[holder.index].toInt().toChar()
                invokeCached(1845668736, arrayOf(holder, holder)) {
                    MethodCache.resolve(
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        13 - (android.os.Process.myPid() shr 22),
                        TextUtils.indexOf("", '0', 0, 0) + 250,
                        -1066497308,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            // An empty string results when length is zero, because neither loop body runs.
            val result = String(chars)
            decryptCounter = (decryptSeed + 113) % 128
            return result
        }

        // Calls a cached reflective method, resolving it on first use; a failure is rethrown as its cause when it has one.
        private fun invokeCached(id: Int, args: Array<out Any?>, resolve: () -> Any?): Any? {
            try {
                val method = MethodCache.get(id) ?: resolve()
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException that Method.invoke raises, so callers see
                // the helper's own exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from the key bytes.
        private fun decodeName(first: Byte, count: Int, last: Byte): String {
            // Produces count*4+1 bytes: the first is last+103 and each later one adds the next key
            // byte, reading from index 4-first*4 onward.
            val source = nameKey
            val end = count * 4
            var position = 4 - first * 4
            var value = last + 103
            val out = ByteArray(end + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                // Checked before reading the key, so a count of zero returns one byte without
                // touching nameKey.
                if (index == end) {
                    // toByte wraps values above 127, e.g. 200 becomes -56, and ISO_8859_1 maps
                    // that byte back to char 200, so each byte becomes exactly one character.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[position]
                index++
                value += step
                position++
            }
        }
    }
}
