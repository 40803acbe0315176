/*
 * Manages an asymmetric key pair and a symmetric key through an injected keystore object, and
 * streams data through the ciphers that object returns. Construction launches ensureKeys on the IO
 * dispatcher. ensureKeys creates the key pair if its alias is missing, with up to three attempts.
 * When the repository holds no wrapped key, it then generates a 256-bit symmetric key, passes its
 * encoded bytes through ComplianceData.Defaults.transform and stores the Base64 result. Finally it
 * resets the repository if the key is reported invalid. Aliases, algorithm names and log texts are
 * built at call time by the companion's decodeChars and decodeLongs, which call helpers found
 * through MethodCache and invoked by reflection.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.security.KeyPairGenerator
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.ComplianceData
import o.DecryptionException
import o.DispatcherProvider
import o.ExperimentIdsBuilder

/**
 * The repository holds the persisted wrapped key and its validity flag, and the keystore object
 * hands out ciphers and key specs by alias; neither is accessed under a lock here.
 */
class KeystoreCrypto(
    private val repository: KeyRepository,
    private val keystore: ExperimentIdsBuilder,
    private val dispatchers: DispatcherProvider
) : ComplianceData {

    /**
     * Asks the keystore whether the alias produced by decodeChars exists, and ensureKeys uses this
     * to decide whether a key pair must be created; intern() makes equal decoded names share one
     * String instance.
     */
    override fun hasKeyPair(): Boolean = keystore.containsAlias(
        decodeChars(
            17 - TextUtils.indexOf("", '0', 0, 0),
            198 - (Process.myTid() shr 22),
            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
            charArrayOf(),
            true
        ).intern()
    )

    /**
     * Returns null, without touching the input, when the keystore yields no encryption cipher for
     * keyId.
     */
    override fun encrypt(input: ByteArray, keyId: String): ByteArray? {
        val cipher = keystore.encryptCipher(
            keyId,
            decodeLongs(
                47 - TextUtils.indexOf("", "", 0),
                20 - KeyEvent.keyCodeFromString(""),
                (30468 - AudioTrack.getMaxVolume().compareTo(0f)).toChar()
            ).intern()
        ) ?: return null
        // The CipherOutputStream must be closed before toByteArray is read, because closing it
        // finishes the cipher and writes the final block; reading earlier would return truncated
        // ciphertext.
        return ByteArrayOutputStream().use { output ->
            CipherOutputStream(output, cipher).use { cipherOut ->
                cipherOut.write(input)
            }
            output.toByteArray()
        }
    }

    /**
     * Callers can tell a key mismatch, reported as DecryptionException, apart from other stream
     * failures, which are rethrown unchanged as IOException.
     */
    @Throws(IOException::class, DecryptionException::class)
    override fun decrypt(input: ByteArray, keyId: String): ByteArray {
        // decryptCipher's result is used without a null check, unlike encryptCipher in encrypt.
        val cipher = keystore.decryptCipher(
            keyId,
            decodeLongs(
                47 - (KeyEvent.getMaxKeyCode() shr 16),
                20 - View.MeasureSpec.getSize(0),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 30466).toChar()
            ).intern()
        )
        try {
            // readBytes drains the whole stream, so the entire plaintext is held in memory, and
            // the cipher is finalised only when the end of the input is reached.
            return CipherInputStream(ByteArrayInputStream(input), cipher).use { cipherIn ->
                cipherIn.readBytes()
            }
        } catch (e: IOException) {
            // A bad block size means the data could not be decrypted with this key
            if (e.cause is IllegalBlockSizeException) {
                throw DecryptionException(e.message)
            }
            // Any IOException whose cause is not IllegalBlockSizeException leaves unchanged, stack
            // trace included.
            throw e
        }
    }

    /**
     * Removes one keystore entry by a decoded alias; this call and deleteKeyPair pass the results
     * of different decode calls.
     */
    override fun clearEntry() {
        keystore.deleteEntry(
            decodeLongs(
                (Process.myPid() shr 22) + 67,
                Color.green(0) + 28,
                (7106 - TextUtils.lastIndexOf("", '0')).toChar()
            ).intern()
        )
    }

    override fun deleteKeyPair() {
        keystore.deleteEntry(
            decodeChars(
                18 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                KeyEvent.getModifierMetaStateMask().toByte() + 199,
                16 - TextUtils.getCapsMode("", 0, 0),
                charArrayOf(),
                true
            ).intern()
        )
    }

    /**
     * Opens a decryption cipher under the alias from keyPairAlias, so it needs the key pair that
     * ensureKeys creates.
     */
    override fun cipherForKeyPair(): Cipher = keystore.decryptCipher(
        keyPairAlias(),
        decodeLongs(
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 46,
            20 - TextUtils.getTrimmedLength(""),
            (View.resolveSizeAndState(0, 0, 0) + 30467).toChar()
        ).intern()
    )

    /**
     * The constructor returns as soon as the coroutine is launched, so methods called right after
     * construction may run before the keys exist. The scope is not kept, so nothing here can
     * cancel that job.
     */
    init {
        val scope = CoroutineScope(dispatchers.io)
        scope.launch {
            ensureKeys()
        }
    }

    /**
     * Runs three checks in a fixed order: the key pair, then the wrapped symmetric key, then
     * repository validity. A failed key-pair creation returns early and skips the other two
     * checks.
     */
    override suspend fun ensureKeys() {
        val message = StringBuilder()
        message.append(
            decodeLongs(
                View.resolveSize(0, 0) + 192,
                38 - TextUtils.indexOf("", "", 0, 0),
                (39891 - TextUtils.lastIndexOf("", '0')).toChar()
            ).intern()
        )
        // The logged flag is the negation of isKeyValid, taken before any key work in this call.
        AppLog.log(message.append(!repository.isKeyValid()).toString())

        if (hasKeyPair()) {
            AppLog.log(
                decodeChars(
                    16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (ViewConfiguration.getTapTimeout() shr 16) + 175,
                    3 - (Process.myTid() shr 22),
                    charArrayOf(),
                    false
                ).intern()
            )
        } else {
            AppLog.log(
                decodeLongs(
                    230 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    40 - ExpandableListView.getPackedPositionGroup(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                ).intern()
            )
            // Returning here leaves the repository untouched, so a later call repeats the whole
            // sequence.
            if (!createKeyPair()) {
                return
            }
            AppLog.log(
                decodeChars(
                    View.getDefaultSize(0, 0) + 45,
                    MotionEvent.axisFromString("") + 184,
                    PointF.length(0f, 0f).compareTo(0f) + 10,
                    charArrayOf(),
                    true
                ).intern()
            )
        }

        // The presence of a stored wrapped key is the only test, so a stored value that is present
        // but stale is kept as is.
        if (repository.loadWrappedKey() != null) {
            AppLog.log(
                decodeLongs(
                    308 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    AudioTrack.getMinVolume().compareTo(0f) + 16,
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                ).intern()
            )
        } else {
            AppLog.log(
                decodeChars(
                    Color.argb(0, 0, 0, 0) + 40,
                    TextUtils.indexOf("", "", 0, 0) + 181,
                    View.combineMeasuredStates(0, 0) + 19,
                    charArrayOf(),
                    true
                ).intern()
            )
            // KeyGenerator.getInstance throws NoSuchAlgorithmException if the decoded name is
            // unknown; nothing here catches it, so it ends this coroutine.
            val keyGenerator = KeyGenerator.getInstance(
                decodeLongs(
                    AudioTrack.getMinVolume().compareTo(0f) + 270,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                    (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
                ).intern()
            )
            // The key size is fixed at 256 bits, and generateKey below returns a fresh key on each
            // call.
            keyGenerator.init(256)
            val key = keyGenerator.generateKey()
            AppLog.entry(
                decodeLongs(
                    ExpandableListView.getPackedPositionType(0L) + 273,
                    7 - View.getDefaultSize(0, 0),
                    (-1 - Process.getGidForName("")).toChar()
                ).intern()
            ).put(key.algorithm)
            // Only the encoded bytes reach transform, and the generated key object is dropped once
            // this method returns.
            val wrapped = ComplianceData.Defaults.transform(this, key.encoded)
            // A null result is logged and nothing is saved, so the next run of ensureKeys
            // generates another key.
            if (wrapped == null) {
                AppLog.log(
                    decodeLongs(
                        TextUtils.getOffsetBefore("", 0) + 280,
                        28 - View.getDefaultSize(0, 0),
                        (42431 - (Process.myTid() shr 22)).toChar()
                    ).intern()
                )
            } else {
                // Base64.DEFAULT inserts line breaks, so any reader of this stored string must
                // decode it with a compatible flag.
                repository.saveWrappedKey(Base64.encodeToString(wrapped, Base64.DEFAULT))
                AppLog.log(
                    decodeChars(
                        Color.argb(0, 0, 0, 0) + 38,
                        182 - Color.argb(0, 0, 0, 0),
                        7 - Color.alpha(0),
                        charArrayOf(),
                        true
                    ).intern()
                )
            }
        }

        // Validity is read again after the steps above, so it reflects whatever those steps
        // changed in the repository.
        if (repository.isKeyValid()) {
            AppLog.log(
                decodeLongs(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 382,
                    34 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (KeyEvent.getMaxKeyCode() shr 16).toChar()
                ).intern()
            )
            return
        }
        AppLog.log(
            decodeLongs(
                324 - (ViewConfiguration.getPressedStateDuration() shr 16),
                58 - (ViewConfiguration.getTapTimeout() shr 16),
                ExpandableListView.getPackedPositionGroup(0L).toChar()
            ).intern()
        )
        // reset is reached whenever the key is reported invalid, including right after a fresh
        // wrapped key has been saved in this same call.
        repository.reset()
    }

    /**
     * Returns true only after a key pair has been generated, its public key saved, and the
     * repository notified; on false the repository is not notified.
     */
    private suspend fun createKeyPair(): Boolean {
        val notBefore = Calendar.getInstance()
        val notAfter = Calendar.getInstance()
        // The validity window runs from now to the same moment thirty years later; Calendar.add
        // clamps a 29 February start to 28 February in a non-leap target year.
        notAfter.add(Calendar.YEAR, 30)
        val spec = keystore.keyPairSpec(
            decodeChars(
                18 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                198 - View.getDefaultSize(0, 0),
                ViewConfiguration.getScrollFriction().compareTo(0f) + 15,
                charArrayOf(),
                true
            ).intern(),
            notBefore.time,
            notAfter.time
        )
        val algorithm = decodeLongs(
            Color.blue(0) + 138,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
            TextUtils.getOffsetBefore("", 0).toChar()
        ).intern()
        val provider = decodeLongs(
            TextUtils.getOffsetAfter("", 0) + 95,
            (ViewConfiguration.getTapTimeout() shr 16) + 15,
            (7574 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
        ).intern()
        // getInstance throws if the decoded algorithm or provider is unavailable, and initialize
        // throws on an unsupported spec; neither is caught here.
        val keyPairGenerator = KeyPairGenerator.getInstance(algorithm, provider).apply {
            initialize(spec)
        }
        // The retry loop blocks with Thread.sleep, so this call can hold its IO thread for several
        // seconds.
        if (!generateKeyPair(keyPairGenerator)) {
            AppLog.log(
                decodeLongs(
                    141 - KeyEvent.keyCodeFromString(""),
                    52 - SystemClock.uptimeMillis().compareTo(0L),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                ).intern()
            )
            return false
        }
        // Called only on success, so the repository hears of a key pair once it has actually been
        // generated and saved.
        repository.onKeyPairCreated()
        return true
    }

    // Tries up to three times, waiting a second after each failure
    private fun generateKeyPair(keyPairGenerator: KeyPairGenerator): Boolean {
        // Marks that an earlier attempt failed, so success after a failure logs an extra message.
        var retried = false
        for (attempt in 1..3) {
            try {
                val keyPair = keyPairGenerator.generateKeyPair()
                // Saving the public key sits inside the same try, so a failure while saving counts
                // as a failed attempt, just like a failure while generating.
                keystore.savePublicKey(keyPair.public)
            } catch (e: Exception) {
                AppLog.logError(e)
                val prefix = decodeChars(
                    32 - KeyEvent.keyCodeFromString(""),
                    180 - View.resolveSize(0, 0),
                    24 - KeyEvent.getDeadChar(0, 0),
                    charArrayOf(),
                    true
                ).intern()
                AppLog.log(StringBuilder(prefix).append(attempt).append('\n').append(e.message).toString())
                // The sleep also follows the third failure, adding a last second of delay before
                // false is returned.
                Thread.sleep(1000L)
                retried = true
                continue
            }
            if (retried) {
                AppLog.log(
                    decodeChars(
                        View.combineMeasuredStates(0, 0) + 41,
                        KeyEvent.normalizeMetaState(0) + 183,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 6,
                        charArrayOf(),
                        true
                    ).intern()
                )
            }
            // The first attempt that reaches this line ends the loop, so at most one key pair is
            // kept per call.
            return true
        }
        AppLog.log(
            decodeLongs(
                110 - ExpandableListView.getPackedPositionType(0L),
                TextUtils.lastIndexOf("", '0', 0, 0) + 29,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            ).intern()
        )
        return false
    }

    /**
     * The decode helpers take a start or length, an offset or shift, and a key, and rebuild names
     * at each call. Only the strings are interned; the decoding work itself is repeated every
     * time.
     */
    companion object {
        private val CHAR_DATA: CharArray = charArrayOf()
        /**
         * Mixed into every character by the second helper in decodeLongs, together with the
         * character's index and the per-call key.
         */
        private const val LONG_KEY: Long = 1273752979616420878L
        /**
         * Passed with each offset character to the helper in decodeChars.
         */
        private const val CHAR_KEY: Int = 2109827215
        /**
         * Read by decodeName as step deltas added to a running byte value.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Supplies the alias that cipherForKeyPair opens.
         */
        private fun keyPairAlias(): String = decodeChars(
            18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 198,
            KeyEvent.getModifierMetaStateMask().toByte() + 17,
            charArrayOf(),
            true
        ).intern()

        // Decodes a string from CHAR_DATA through reflectively loaded helpers
        private fun decodeLongs(start: Int, length: Int, key: Char): String {
            // Each helper is looked up by an integer id first and resolved only when that lookup
            // returns null.
            val state = LongDecodeState()
            val values = LongArray(length)
            state.index = 0
            // Nothing in this method changes state.index inside the loop; advancing it is left to
            // the third helper, which receives state as both arguments.
            while (state.index < length) {
                val index = state.index
                val encoded = CHAR_DATA[start + index]
                val mapped = try {
                    val method = MethodCache.get(1272236827) ?: MethodCache.resolve(
                        (Process.getElapsedCpuTime().compareTo(0L) + 4533).toChar(),
                        15 - View.resolveSize(0, 0),
                        1952 - TextUtils.indexOf("", '0', 0, 0),
                        -440866177,
                        false,
                        decodeName(0, 0, 10),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception type.
                    throw e.cause ?: e
                }
                val mixed = try {
                    val method = MethodCache.get(-418832696) ?: MethodCache.resolve(
                        (35352 - View.MeasureSpec.getMode(0)).toChar(),
                        16 - KeyEvent.getDeadChar(0, 0),
                        1784 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        1231372204,
                        false,
                        decodeName(0, 0, 12),
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, mapped, index.toLong(), LONG_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The step result is stored at the index captured before the helper call, not at
                // the current state.index.
                values[index] = mixed
                try {
                    val method = MethodCache.get(1845668736) ?: MethodCache.resolve(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 13,
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 249,
                        -1066497308,
                        false,
                        decodeName(0, 0, 13),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each Long is cut to its low 16 bits. For example, 65601 becomes Int 65601, and
                // toChar keeps 65601 − 65536 = 65, giving 'A'.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val method = MethodCache.get(1845668736) ?: MethodCache.resolve(
                        (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
                        TextUtils.indexOf("", "") + 13,
                        249 - PointF.length(0f, 0f).compareTo(0f),
                        -1066497308,
                        false,
                        decodeName(0, 0, 13),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decodes the given characters, then optionally rotates and reverses the result
        private fun decodeChars(length: Int, offset: Int, shift: Int, data: CharArray, reverse: Boolean): String {
            // Each character is the offset plus the input char, passed with CHAR_KEY through a
            // reflected helper. The result is optionally rotated left by shift and then reversed.
            val state = CharDecodeState()
            var out = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // As in decodeLongs, the loop moves forward only because the helper called with
                // state advances state.index.
                state.current = data[state.index]
                out[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val decoded = try {
                    val method = MethodCache.get(1802138528) ?: MethodCache.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18,
                        ExpandableListView.getPackedPositionType(0L) + 1697,
                        -989441340,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, out[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out[position] = decoded
                try {
                    val method = MethodCache.get(-1788457751) ?: MethodCache.resolve(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        15 - View.MeasureSpec.getMode(0),
                        TextUtils.indexOf("", '0') + 497,
                        990539149,
                        false,
                        decodeName(0, 0, 3),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, "abcde" with shift 2 copies "ab" to positions
            // 3–4 and "cde" to positions 0–2, giving "cdeab". A shift of zero or less leaves the
            // order unchanged.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, out, 0, length - state.shift)
            }
            // Applied after the rotation; reversing "cdeab" gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        val method = MethodCache.get(-1788457751) ?: MethodCache.resolve(
                            TextUtils.indexOf("", "", 0).toChar(),
                            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            495 - TextUtils.lastIndexOf("", '0', 0),
                            990539149,
                            false,
                            decodeName(0, 0, 3),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = reversed
            }
            return String(out)
        }

        // Builds the name of a reflectively loaded helper method
        private fun decodeName(b: Byte, s: Short, s1: Short): String {
            // With b of 0, size is 0 and the array holds one byte, so the loop writes value once
            // and returns a one-character string without reading NAME_BYTES.
            val size = b * 4
            var position = s * 4 + 4
            var value = 116 - s1
            val out = ByteArray(1 - size)
            // A negative b lengthens the output. For example, b of −1 gives size −4, a 5-byte
            // array, and last 4, so four NAME_BYTES deltas starting at s*4+4 are added in turn.
            val last = 0 - size
            var i = 0
            while (true) {
                out[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to one character, so the string length always
                    // equals the array length.
                    return String(out, Charsets.ISO_8859_1)
                }
                i++
                value += NAME_BYTES[position]
                position++
            }
        }
    }
}
