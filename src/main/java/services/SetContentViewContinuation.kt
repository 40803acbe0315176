/*
 * Sends a credential check built from the given password and salt bytes and returns the typed HTTP
 * response. invokeSuspend takes the API instance from the repository's lazy value, wraps both byte
 * arrays in CheckCredentialsData, and reads the SDK level and device model. It also obtains two
 * string arguments from decryptString, then passes all five values to checkCredentials.
 * decryptString works from tables and key fields in the companion, which are shared by every
 * instance, and it loads helper methods by reflection through MethodCache. decodeName supplies a
 * name argument for some of those loads. The counter fields are companion state that these calls
 * update without any synchronization.
 */
package services

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.CheckCredentialsData
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.lang.reflect.Method
import o.AppServicesRepository

/**
 * Chiamata "checkCredentials" di OTP AppServices
 *
 * @param mobileSubtype il servizio che fornisce l'istanza dell'API
 * @param passwordBytes i primi bytes inviati nelle credenziali
 * @param saltBytes i secondi bytes inviati nelle credenziali
 */
internal class SetContentViewContinuation(
    private val mobileSubtype: AppServicesRepository,
    private val passwordBytes: ByteArray,
    private val saltBytes: ByteArray,
) {

    suspend fun invokeSuspend(): HttpResponse<UserApp> {
        // callCheck becomes (callRound + 25) % 128, so with callRound at 0 it is 25. callRound
        // itself is not changed here.
        val round = callRound + 25
        callCheck = round % 128
        // The lazy value is cast to OtpAppServicesApi, so a value of any other type throws
        // ClassCastException before any request is built.
        val pwsService = AppServicesRepository.apiLazy(mobileSubtype).value as OtpAppServicesApi

        // The SDK level is sent later as a decimal string, so 34 is sent as "34".
        val mobileOsVersion = Build.VERSION.SDK_INT

        // Costruisco object con i dati delle credenziali
        val passwordEncryptParam = CheckCredentialsData(
            Base64ByteArray(passwordBytes),
            Base64ByteArray(saltBytes),
            true
        )

        val mobileOsModel = Build.MODEL

        // Primo parametro, decodificato dalle tabelle
        val firstKey = (-41 - Color.green(0)).toShort()
        // Each of the five decoding arguments is computed from platform calls and passed straight
        // to decryptString, so changing any of those calls changes the decoded text.
        val firstLengthIndex = MotionEvent.axisFromString("") - 60
        val firstOffset = 850201347 - KeyEvent.normalizeMetaState(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of elapsedRealtime minus one becomes the mask: a positive uptime gives 0, zero
        // gives -1 and a negative value gives -2.
        val firstMask = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toByte()
        val maxVolume = AudioTrack.getMaxVolume()
        // When the maximum volume is positive, the seed is 1 - 118374105 = -118374104.
        val firstSeed = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 118374105
        // decryptString writes a String into slot 0 unless it throws, so the cast below holds.
        val firstResult = arrayOfNulls<Any>(1)
        decryptString(firstKey, firstLengthIndex, firstOffset, firstMask, firstSeed, firstResult)
        // intern returns the canonical instance for equal text.
        val firstParam = (firstResult[0] as String).intern()

        // Secondo parametro, decodificato dalle tabelle
        val secondKey = (TextUtils.indexOf("", "", 0, 0) + 26).toShort()
        // The packed position is folded to its sign. A result of 0 leaves secondLengthIndex at
        // -62.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondLengthIndex =
            -62 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        val secondOffset = 850201353 - TextUtils.lastIndexOf("", '0')
        // Shifting right by 16 gives 0 whenever the maximum key code is below 65536.
        val secondMask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
        val secondSeed = ExpandableListView.getPackedPositionGroup(0L) - 118374094
        val secondResult = arrayOfNulls<Any>(1)
        decryptString(secondKey, secondLengthIndex, secondOffset, secondMask, secondSeed, secondResult)

        // The argument order matters: the first decoded string, the second decoded string, the SDK
        // string, the credentials object, and then the model.
        return pwsService.checkCredentials(
            firstParam,
            (secondResult[0] as String).intern(),
            mobileOsVersion.toString(),
            passwordEncryptParam,
            mobileOsModel,
        )
    }

    companion object {
        /**
         * Table entries and key fields are XORed with this 64-bit value and then narrowed to Int,
         * Short or Byte, so only its low bits affect the results.
         */
        private const val XOR_KEY: Long = -0x3966DAEEA96D5C6AL
        /**
         * shortTable is read only on the paths taken when byteTable is null, and it is
         * dereferenced with !!.
         */
        private var shortTable: ShortArray? = null
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 247
        private var decodeRound: Int = 0
        private var decodeCheck: Int = 1
        private var callRound: Int = 0
        private var callCheck: Int = 1
        /**
         * offsetKey, lengthKey and charKey are XORed with XOR_KEY before they are used as offsets
         * or addends. lengthKey and charKey are also passed unchanged to reflected helpers.
         */
        private var offsetKey: Int = -1681893702
        private var lengthKey: Int = 1452450730
        private var charKey: Int = 1369218201
        /**
         * byteTable starts as an empty, non-null array, so the byte paths are the ones selected.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Decodifica una stringa dalle tabelle cifrate e la scrive in `out[0]`.
         */
        private fun decryptString(
            key: Short,
            lengthIndex: Int,
            offset: Int,
            mask: Byte,
            seed: Int,
            out: Array<Any?>,
        ) {
            // The DecodeState holds index, position, current and previous. It is shared with the
            // reflected character helper, which reads and writes it.
            val state = DecodeState()
            val stringBuilder = StringBuilder()
            // lengthKey is copied before the reflected call, and that copy is what gets passed.
            val currentLengthKey = lengthKey
            // The length comes from a reflected two-int method that is cached under id 2098240161
            // after its first load. A result of -1 means the length must be read from the tables
            // instead.
            var length = try {
                val cached = MethodCache.lookup(2098240161)
                val method = (cached ?: MethodCache.load(
                    View.combineMeasuredStates(0, 0).toChar(),
                    11 - (ViewConfiguration.getTouchSlop() shr 8),
                    Drawable.resolveOpacity(0, 0) + 177,
                    -746800187,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                )) as Method
                method.invoke(null, lengthIndex, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause removes the reflective wrapper exception. A throwable with
                // no cause is rethrown as it is.
                throw e.cause ?: e
            }
            // fromTable also decides below whether the start index is shifted.
            val fromTable = length == -1
            if (fromTable) {
                val round = decodeRound + 19
                var check = round % 128
                decodeCheck = check
                // The parity of decodeRound + 19 is checked here. With decodeRound at 0 the value
                // is 19, which is odd, so no exception is thrown.
                if (round % 2 == 0) {
                    throw NullPointerException()
                }
                // Each byte of byteTable is mapped through a reflected one-int method, and the
                // results go into a new array of the same size.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    // decodeRound becomes (check + 13) % 128, so a check of 19 gives 32.
                    check += 13
                    decodeRound = check % 128
                    for (i in 0 until size) {
                        val item = table[i]
                        val decoded = try {
                            var cached = MethodCache.lookup(1148503402)
                            if (cached == null) {
                                val c = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val nameLength =
                                    34 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val nameOffset = (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1) + 1245
                                val zero: Byte = 0
                                cached = MethodCache.load(
                                    c,
                                    nameLength,
                                    nameOffset,
                                    -367467506,
                                    false,
                                    decodeName(zero.toShort(), zero.toShort(), (zero + 1).toByte()),
                                    arrayOf<Class<*>>(Int::class.java),
                                )
                            }
                            (cached as Method).invoke(null, item.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = decoded
                    }
                    table = copy
                }
                // On the byte path, a reflected method turns offset and offsetKey into an index.
                // The entry at that index is XORed, added to the decoded lengthKey and narrowed to
                // a byte, so the length falls in -128..127.
                if (table != null) {
                    val rawTable = byteTable
                    val currentOffsetKey = offsetKey
                    val index = try {
                        val cached = MethodCache.lookup(2098240161)
                        val method = (cached ?: MethodCache.load(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            11 - ExpandableListView.getPackedPositionType(0L),
                            (KeyEvent.getMaxKeyCode() shr 16) + 177,
                            -746800187,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        )) as Method
                        method.invoke(null, offset, currentOffsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((rawTable!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // On the short path, offset plus the decoded offsetKey indexes shortTable. The
                    // sum is narrowed to Short, which gives a range of -32768..32767.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // Decoding reads the table backwards, starting from offset + length - 2 + the
                // decoded offsetKey.
                val start = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val shift: Int
                if (fromTable) {
                    // The shift comes from the parity of decodeCheck + 59. If decodeCheck was set
                    // to 19 above, the round is 78, which is even, so the shift is 1 and
                    // decodeRound becomes 78.
                    val round = decodeCheck + 59
                    decodeRound = round % 128
                    shift = if (round % 2 == 0) 1 else 0
                } else {
                    shift = 0
                }
                state.index = start + shift
                val currentCharKey = charKey
                // A reflected four-argument helper, cached under id 1563504739, receives the
                // state, seed, charKey and builder. It returns the builder, and state.current is
                // then appended to it.
                val result = try {
                    var cached = MethodCache.lookup(1563504739)
                    if (cached == null) {
                        val c = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        val nameLength = KeyEvent.getDeadChar(0, 0) + 8
                        val nameOffset = TextUtils.indexOf("", "", 0) + 1689
                        val zero: Byte = 0
                        cached = MethodCache.load(
                            c,
                            nameLength,
                            nameOffset,
                            -212004601,
                            false,
                            decodeName(zero.toShort(), zero.toShort(), zero),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                        )
                    }
                    (cached as Method).invoke(null, state, seed, currentCharKey, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // The previous character is the running base that each following character is
                // offset from.
                state.previous = state.current
                // Only whether the XORed copy is null matters below, because the loop decodes
                // entries of byteTable itself as it reads them.
                var decodedTable = byteTable
                if (decodedTable != null) {
                    val round = decodeRound + 51
                    decodeCheck = round % 128
                    val size = decodedTable.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        copy[i] = (decodedTable[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    decodedTable = copy
                }
                val useBytes = decodedTable != null
                // Position starts at 1 because one character has already been appended, so the
                // loop adds length - 1 more characters.
                state.position = 1
                while (state.position < length) {
                    if (useBytes) {
                        // Each character is the previous code plus ((entry + key) narrowed to a
                        // byte, XOR mask), and the index steps down. For example, a previous code
                        // of 65 with a narrowed sum of 3 and a mask of 0 gives 68.
                        val item = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current =
                            (state.previous.code + ((item + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // The short path uses the same rule with narrowing to 16 bits.
                        val item = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current =
                            (state.previous.code + ((item + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // out[0] is written on every path that does not throw.
            out[0] = stringBuilder.toString()
        }

        /**
         * Ricostruisce un nome dalla tabella dei nomi.
         */
        private fun decodeName(first: Short, second: Short, third: Byte): String {
            // The starting byte value depends only on third.
            var value = 70 - third * 5
            val table = nameTable
            var index = 4 - first * 4
            // The array holds 1 - 3*second bytes, and the loop stops when position reaches
            // -3*second. With second at 0, a single byte is written and returned before the table
            // is read.
            val count = second * 3
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            if (table == null) {
                var next = index
                next++
                position = -1
                value = -index + last
                index = next
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The bytes are read as ISO-8859-1, so each byte becomes exactly one
                    // character.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Each further byte is the previous value minus the next table entry, read
                // forwards from index.
                val item = table[index]
                index++
                value = -item + value
            }
        }
    }
}
