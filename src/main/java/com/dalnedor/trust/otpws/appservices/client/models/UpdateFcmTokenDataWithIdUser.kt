/*
 * Holds a serializable update payload: an encoded token plus a list of id entries, whose list
 * getter runs a clock-window consistency check before returning the list unchanged. The getter
 * reads a static stamp and offset through cached reflective fields and compares them with a
 * reflectively read clock value. If they match, it copies a shared state array; if not, it
 * rebuilds that array through a reflective factory and refreshes the stamp and offset. It then
 * compares two state slots and, when they differ, passes their xor and an optional application
 * context to a reflective reporting method. The private helpers at the bottom build member names
 * from byte tables and turn grid-encoded character arrays into class and method names.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import guard.CharPairCursor
import guard.ReflectionCache

/**
 * The JSON keys come from the serial names, so the private backing property is written as
 * "idOtpWithIdUserList". The public getter has no backing field, so it is not serialized a second
 * time.
 */
@Serializable

data class UpdateFcmTokenDataWithIdUser (
    @SerialName(value = "fcmToken")
    val fcmToken: Base64ByteArray,
    @SerialName(value = "idOtpWithIdUserList")
    private val _idOtpWithIdUserList: List<IdUserWithIdOtpList>
) {

    // Runs a runtime integrity check on a stored clock stamp before handing out the list
    val idOtpWithIdUserList: List<IdUserWithIdOtpList>
        get() {
            // The integer passed to lookup is a cache key, and a null result means the member must
            // be resolved from a decoded name. The same key pattern repeats for each field below.
            var stampField = ReflectionCache.lookup(-2007759917)
            if (stampField == null) {
                val nameLength = (-fieldNameData[56]).toByte().toInt()
                val nameOffset = fieldNameData[35].toInt()
                stampField = ReflectionCache.resolve(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 14,
                    413 - KeyEvent.keyCodeFromString(""),
                    641213111,
                    false,
                    decodeFieldName(nameLength, nameOffset, nameOffset),
                    null
                )
            }
            // Calling getLong with a null receiver means the stamp is a static field.
            val storedStamp = (stampField as Field).getLong(null)
            // The clock class and its no-argument static method are both named at runtime, and the
            // method's result is cast to Long.
            val clockClass = Class.forName(
                decodeCipherString(charArrayOf(), (32 - (Process.myTid() shr 22)).toByte(), Color.green(0) + 22)
            )
            val currentStamp = clockClass.getDeclaredMethod(
                decodeCipherString(charArrayOf(), (32 - View.combineMeasuredStates(0, 0)).toByte(), 15 - Color.green(0))
            ).invoke(null) as Long
            var offsetField = ReflectionCache.lookup(-864453309)
            if (offsetField == null) {
                offsetField = ReflectionCache.resolve(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    View.MeasureSpec.getSize(0) + 14,
                    413 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    1645567015,
                    false,
                    decodeFieldName((fieldNameOffset - 2).toByte().toInt(), fieldNameData[15].toInt(), fieldNameData[35].toInt()),
                    null
                )
            }
            val state: Array<Any?>
            // Only the low 11 bits of the offset are kept (shl 53 then ushr 53), and the
            // difference is then divided by 2048. If the refresh branch stored offset r and stamp
            // r shr 11, this test holds while r <= current < r + 2048. For example, with r = 5000
            // (low bits 904) and current = 6000, (6000 - 904) shr 11 = 2, which equals 5000 shr 11
            // = 2. A clock that moves backwards, or 2048 or more units forward, fails the test.
            if (storedStamp == (currentStamp - ((offsetField as Field).getLong(null) shl 53 ushr 53)) shr 11) {
                var stateField = ReflectionCache.lookup(-1547314081)
                if (stateField == null) {
                    val nameLength = fieldNameData[35].toInt()
                    stateField = ReflectionCache.resolve(
                        AndroidCharacter.getMirror('0') - 48,
                        14 - View.MeasureSpec.getSize(0),
                        413 - Gravity.getAbsoluteGravity(0, 0),
                        229244219,
                        false,
                        decodeFieldName(nameLength, (nameLength or 0x37).toByte().toInt(), fieldNameData[9].toInt()),
                        null
                    )
                }
                // The stored state is read as an untyped array. Slots 0 and 1 are one-element
                // IntArrays, slot 2 holds a derived value, and slot 3 is an optional array of
                // names.
                val stored = (stateField as Field).get(null) as Array<*>
                // Fresh one-element arrays are built here, so writing slot 2 below leaves the
                // shared stored array untouched.
                state = arrayOf<Any?>(
                    intArrayOf((stored[0] as IntArray)[0]),
                    intArrayOf((stored[1] as IntArray)[0]),
                    IntArray(1),
                    stored[3] as Array<String>?
                )
                val identityHash = System.identityHashCode(this)
                // The seed mixes this instance's identity hash with fixed masks. It is then run
                // through scramble, and the result goes into the copy's slot 2.
                val seed = -1359592308 + ((0xe802c86f.toInt() or identityHash).inv() or 0x12042410) * -140 +
                    (0xfa06ec7f.toInt() or identityHash).inv() * 70 +
                    ((identityHash or 0x1a062c51).inv() or 0xf204e43e.toInt()) * 70 + 784765241
                (state[2] as IntArray)[0] = scramble(seed)
            } else {
                // The sign of the elapsed CPU time feeds the shift argument for decoding the class
                // name.
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val hashClass = Class.forName(
                    decodeCipherString(
                        charArrayOf(),
                        (14 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte(),
                        TextUtils.indexOf("", "", 0) + 16
                    )
                )
                // The identity hash is fetched through a reflectively named static method that
                // takes one Any argument, and this object is passed to it.
                val identityHash = hashClass.getMethod(
                    decodeCipherString(
                        charArrayOf(),
                        (86 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                        16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ),
                    Any::class.java
                ).invoke(null, this) as Int
                // The factory gets the identity hash and 784765241, the same constant that appears
                // in the seed of the matching branch. Its result becomes the new state array.
                state = try {
                    val factoryClass = Class.forName(
                        decodeReflectionName(
                            classNameData[31].toInt(),
                            (-classNameData[21]).toByte().toInt(),
                            classNameData[86].toInt()
                        )
                    )
                    factoryClass.getMethod(
                        decodeReflectionName(37, 32, 36),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, identityHash, 784765241) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when there
                    // is one. The caller then sees the factory's own exception.
                    throw e.cause ?: e
                }
                // The rebuilt state is stored back into the static field, so later getter calls
                // within the clock window read it through the matching branch.
                var stateField = ReflectionCache.lookup(-1547314081)
                if (stateField == null) {
                    val nameLength = fieldNameData[35].toInt()
                    stateField = ReflectionCache.resolve(
                        (Process.myPid() shr 22).toChar(),
                        14 - TextUtils.getTrimmedLength(""),
                        TextUtils.getCapsMode("", 0, 0) + 413,
                        229244219,
                        false,
                        decodeFieldName(nameLength, (nameLength or 0x37).toByte().toInt(), fieldNameData[9].toInt()),
                        null
                    )
                }
                (stateField as Field).set(null, state)
                // The clock is read again here rather than reusing the earlier value, so the new
                // window starts at the refresh time.
                val refreshedStamp = try {
                    val complexValue = TypedValue.complexToFloat(0)
                    val refreshedClockClass = Class.forName(
                        decodeCipherString(
                            charArrayOf(),
                            ((Process.myTid() shr 22) + 32).toByte(),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 22
                        )
                    )
                    refreshedClockClass.getDeclaredMethod(
                        decodeCipherString(
                            charArrayOf(),
                            (32 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                            63 - AndroidCharacter.getMirror('0').code
                        )
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    // Any exception from the reflective clock read is replaced by a
                    // RuntimeException that carries no message or cause.
                    throw RuntimeException()
                }
                // The offset field receives the full refreshed stamp, although the comparison
                // above reads only its low 11 bits.
                var refreshedOffsetField = ReflectionCache.lookup(-864453309)
                if (refreshedOffsetField == null) {
                    refreshedOffsetField = ReflectionCache.resolve(
                        Color.argb(0, 0, 0, 0).toChar(),
                        14 - KeyEvent.getDeadChar(0, 0),
                        413 - Color.blue(0),
                        1645567015,
                        false,
                        decodeFieldName((fieldNameOffset - 2).toByte().toInt(), fieldNameData[15].toInt(), fieldNameData[35].toInt()),
                        null
                    )
                }
                (refreshedOffsetField as Field).set(null, refreshedStamp)
                // Storing the stamp as refreshedStamp shr 11 pairs with the offset written just
                // before. Together they open the 2048-unit window checked at the top of the
                // getter.
                var refreshedStampField = ReflectionCache.lookup(-2007759917)
                if (refreshedStampField == null) {
                    val nameLength = (-fieldNameData[56]).toByte().toInt()
                    val nameOffset = fieldNameData[35].toInt()
                    refreshedStampField = ReflectionCache.resolve(
                        (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        14 - (ViewConfiguration.getTouchSlop() shr 8),
                        413 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        641213111,
                        false,
                        decodeFieldName(nameLength, nameOffset, nameOffset),
                        null
                    )
                }
                (refreshedStampField as Field).set(null, refreshedStamp shr 11)
            }
            // Both branches reach this point with a populated state array. Slots 0 and 1 must hold
            // the same value for the quiet path to be taken.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual == expected) {
                // On the quiet path the state is copied once more, and slot 2 is advanced from its
                // previous value by a memory-derived term.
                val checked = arrayOf<Any?>(
                    intArrayOf((state[0] as IntArray)[0]),
                    intArrayOf((state[1] as IntArray)[0]),
                    IntArray(1),
                    state[3] as Array<String>?
                )
                val previous = (state[2] as IntArray)[0]
                // The total heap size is truncated to Int, so only its low 32 bits affect the
                // seed.
                val totalMemory = Runtime.getRuntime().totalMemory().toInt()
                val inverted = totalMemory.inv()
                val seed = previous + (537937920 + ((0xcf031b4c.toInt() or inverted).inv() or 0x3004c030) * 184 +
                    (totalMemory or 0xcc020208.toInt()) * -184 +
                    (0xccfa268b.toInt() or inverted).inv() * 184)
                (checked[2] as IntArray)[0] = scramble(seed)
            } else {
                // Copies the optional names in order. A null slot 3 leaves the list empty, and an
                // empty array gives an empty list as well.
                val reportedNames = ArrayList<String>()
                val names = state[3] as Array<String>?
                if (names != null) {
                    for (position in names.indices) {
                        reportedNames.add(names[position])
                    }
                }
                // The context class and its no-argument static accessor are both named at runtime.
                // The accessor's result may be null.
                val contextClass = Class.forName(
                    decodeCipherString(
                        charArrayOf(),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 54).toByte(),
                        26 - TextUtils.indexOf("", "", 0)
                    )
                )
                val threadTime = SystemClock.currentThreadTimeMillis()
                var context = contextClass.getMethod(
                    decodeCipherString(
                        charArrayOf(),
                        (28 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toByte(),
                        17 - MotionEvent.axisFromString("")
                    )
                ).invoke(null) as Context?
                if (context != null) {
                    // A wrapper whose base context is null yields null. Any other context is
                    // swapped for its application context.
                    context = if (context !is ContextWrapper || context.baseContext != null) {
                        context.applicationContext
                    } else {
                        null
                    }
                }
                // On a thread without a Looper the context is dropped, so the reporter receives
                // null.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // The xor is sign-extended to Long before it is combined with the fixed high-word
                // mask. For example, expected 5 and actual 3 give 6, so the value becomes
                // 0x195a678300000006. A negative xor would instead set all 32 upper bits before
                // the mask is applied.
                val mismatch = (expected xor actual).toLong() xor 0x195a678300000000L
                try {
                    val reporterClass = Class.forName(
                        decodeReflectionName(
                            classNameData[15].toInt(),
                            (-classNameData[21]).toByte().toInt(),
                            (-classNameData[89]).toByte().toInt()
                        )
                    )
                    val methodOffset = classNameData[15].toInt()
                    // The reporting method is found by name with a Context parameter and two
                    // primitive long parameters. It is invoked statically with the context, the
                    // mismatch value and a fixed long.
                    reporterClass.getMethod(
                        decodeReflectionName(
                            (-classNameData[56]).toByte().toInt(),
                            methodOffset,
                            (methodOffset or 0x4f).toByte().toInt()
                        ),
                        Context::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, context, mismatch, 425355155L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, slot 2 is derived again, this time from the previous slot-2
                // value and the identity hash. This mirrors the quiet path.
                val reported = arrayOf<Any?>(
                    intArrayOf((state[0] as IntArray)[0]),
                    intArrayOf((state[1] as IntArray)[0]),
                    IntArray(1),
                    state[3] as Array<String>?
                )
                val previous = (state[2] as IntArray)[0]
                val identityHash = System.identityHashCode(this)
                val seed = previous + (402761408 +
                    ((0x39532c4c or identityHash).inv() or 0x6081383 or (0xc8b5c874.toInt() or identityHash).inv()) * -744 +
                    (identityHash.inv() or 0x8110844) * 744 +
                    (identityHash or 0xf9f7ec7c.toInt()) * 744)
                (reported[2] as IntArray)[0] = scramble(seed)
            }
            // Every branch ends by returning the list passed to the constructor. The checks never
            // alter the list, but any exception thrown by their reflective steps reaches the
            // caller instead of the list.
            return _idOtpWithIdUserList
        }

    /**
     * The string is spelled out by hand so that the list prints under its public name. The
     * generated data-class string would show the underscored constructor name instead.
     */
    override fun toString(): String =
        "UpdateFcmTokenDataWithIdUser(fcmToken=$fcmToken, idOtpWithIdUserList=$_idOtpWithIdUserList)"
}

/**
 * This is the byte table read by decodeFieldName. Its entries are also used directly as length,
 * offset and value keys in the getter.
 */
private val fieldNameData: ByteArray = byteArrayOf()
/**
 * This value is used only as fieldNameOffset - 2, the length key for the offset field's name.
 */
private const val fieldNameOffset: Int = 25
/**
 * decodeMemberName reads this table, and its size also serves as a value key when resolving the
 * locate method.
 */
private val methodNameData: ByteArray = byteArrayOf()
/**
 * This is the table decodeReflectionName walks, and its entries also act as keys for the factory
 * and reporter names.
 */
private val classNameData: ByteArray = byteArrayOf()
/**
 * Each character is passed through the cached transform method to build the working grid alphabet
 * in decodeCipherString.
 */
private val cipherAlphabet: CharArray = charArrayOf()
/**
 * After the same transform, this character's code becomes the grid width in decodeCipherString.
 */
private const val cipherKey: Char = '\ue475'

// Xorshift step used to derive the next check value
private fun scramble(seed: Int): Int {
    // This is a 32-bit shift-xor mix with shifts of 13, 17 and 5, and zero maps to zero. For
    // example, seed 1 gives 8193, stays 8193 after the ushr 17 step, and returns 8193 xor 262176 =
    // 270369.
    val mixed = seed shl 13 xor seed
    val shifted = mixed xor (mixed ushr 17)
    return shifted xor (shifted shl 5)
}

// Decodes a digraph-substituted string using a reflectively transformed alphabet
private fun decodeCipherString(input: CharArray, shift: Byte, length: Int): String {
    try {
        val cursor = CharPairCursor()
        // The working alphabet is the static alphabet with every character passed through the same
        // one-int transform. The transform is looked up from the cache once per character.
        val alphabet = CharArray(cipherAlphabet.size)
        for (position in cipherAlphabet.indices) {
            var transform = ReflectionCache.lookup(-1728278249)
            if (transform == null) {
                val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                transform = ReflectionCache.resolve(
                    Color.red(0).toChar(),
                    (if (quarterDegrees > 0.0) 1 else if (quarterDegrees == 0.0) 0 else -1) + 16,
                    Color.alpha(0) + 978,
                    915452019,
                    false,
                    decodeMemberName(0, 0, 3),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }
            alphabet[position] = (transform as Method).invoke(null, cipherAlphabet[position].code) as Char
        }
        var transform = ReflectionCache.lookup(-1728278249)
        if (transform == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val pointLength = PointF.length(0.0f, 0.0f)
            transform = ReflectionCache.resolve(
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 16,
                View.getDefaultSize(0, 0) + 978,
                915452019,
                false,
                decodeMemberName(0, 0, 3),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )
        }
        // The grid is laid out row by row with this many columns, so a cell at row r and column c
        // sits at alphabet index r * width + c.
        val width = ((transform as Method).invoke(null, cipherKey.code) as Char).code
        val output = CharArray(length)
        val pairedLength: Int
        // With an odd length the final character has no partner, so it is only shifted down by
        // shift. The pairing loop then stops one position short.
        if (length % 2 != 0) {
            pairedLength = length - 1
            output[pairedLength] = input[pairedLength] - shift.toInt()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            cursor.index = 0
            while (cursor.index < pairedLength) {
                cursor.firstChar = input[cursor.index]
                cursor.secondChar = input[cursor.index + 1]
                // A pair of identical characters skips the grid and is shifted like the odd tail.
                if (cursor.firstChar == cursor.secondChar) {
                    output[cursor.index] = cursor.firstChar - shift.toInt()
                    output[cursor.index + 1] = cursor.secondChar - shift.toInt()
                } else {
                    var locate = ReflectionCache.lookup(-1802763615)
                    if (locate == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        locate = ReflectionCache.resolve(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 12,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2158,
                            987767749,
                            false,
                            decodeMemberName(0, 0, methodNameData.size.toByte().toInt()),
                            arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                        )
                    }
                    // The reflective call receives the cursor and width in a fixed argument
                    // pattern. Its integer result, compared with the cursor's second column,
                    // selects one of three grid cases.
                    val firstColumn = (locate as Method).invoke(
                        null, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                        cursor, cursor, width, cursor
                    ) as Int
                    if (firstColumn == cursor.secondColumn) {
                        var shiftInColumn = ReflectionCache.lookup(-820000424)
                        if (shiftInColumn == null) {
                            shiftInColumn = ReflectionCache.resolve(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                View.getDefaultSize(0, 0) + 19,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1801,
                                1634986044,
                                false,
                                decodeMemberName(0, 0, 0),
                                arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                            )
                        }
                        // In the same-column case, only the first index comes from the reflective
                        // call. The second index is computed straight from the cursor's row and
                        // column.
                        val firstIndex = (shiftInColumn as Method).invoke(
                            null, cursor, cursor, width, width, cursor, cursor, width, width, cursor, width, cursor
                        ) as Int
                        val secondIndex = cursor.secondRow * width + cursor.secondColumn
                        output[cursor.index] = alphabet[firstIndex]
                        output[cursor.index + 1] = alphabet[secondIndex]
                    } else if (cursor.firstRow == cursor.secondRow) {
                        // In the same-row case both columns move one step left with wraparound.
                        // Adding width before the modulo keeps the result non-negative; with width
                        // 5, column 0 becomes 4.
                        cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                        cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                        val firstIndex = cursor.firstRow * width + cursor.firstColumn
                        val secondIndex = cursor.secondRow * width + cursor.secondColumn
                        output[cursor.index] = alphabet[firstIndex]
                        output[cursor.index + 1] = alphabet[secondIndex]
                    } else {
                        // When the row and column both differ, each character keeps its own row
                        // and takes the other's column, forming the opposite corners of the
                        // rectangle.
                        val firstIndex = cursor.firstRow * width + cursor.secondColumn
                        val secondIndex = cursor.secondRow * width + cursor.firstColumn
                        output[cursor.index] = alphabet[firstIndex]
                        output[cursor.index + 1] = alphabet[secondIndex]
                    }
                }
                // The cursor advances two positions per pair, so pairedLength must be even, which
                // the odd-length handling above ensures.
                cursor.index += 2
            }
        }
        for (position in 0 until length) {
            // The xor mask applies to every output position, including the odd tail and the
            // identical-pair characters.
            output[position] = (output[position].code xor 0x359a).toChar()
        }
        return String(output)
    } catch (e: Throwable) {
        // Exceptions from the reflective steps are unwrapped to their cause before being rethrown.
        throw e.cause ?: e
    }
}

/**
 * Produces lengthKey * 4 + 1 bytes, starting from valueKey + 97 and reading the table from
 * indexKey * 3 + 4. Each following byte equals the previous value minus the next table byte. With
 * lengthKey 0 it returns after the first byte, so the result has one character.
 */
private fun decodeMemberName(lengthKey: Int, indexKey: Int, valueKey: Int): String {
    var value = valueKey + 97
    val last = lengthKey * 4
    val data = methodNameData
    var index = indexKey * 3 + 4
    val out = ByteArray(last + 1)
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        position++
        value = -data[index] + value
        index++
    }
}

/**
 * Produces lengthKey + 14 bytes, starting from 103 - valueKey * 6 and reading the table from
 * indexKey + 4. Each table byte is subtracted from the running value. Values are truncated to
 * bytes and read as ISO-8859-1, so each byte becomes exactly one character.
 */
private fun decodeFieldName(lengthKey: Int, indexKey: Int, valueKey: Int): String {
    var value = 103 - valueKey * 6
    var index = indexKey + 4
    val data = fieldNameData
    val out = ByteArray(lengthKey + 14)
    val last = lengthKey + 13
    var position = 0
    while (true) {
        out[position] = value.toByte()
        if (position == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        val step = data[index]
        position++
        index++
        value += -step
    }
}

/**
 * Produces 41 - lengthKey bytes, starting from valueKey + 82. Because index is incremented before
 * it is read, the first table byte used sits at indexKey + 5. Each step adds that byte plus 3 to
 * the running value. For example, lengthKey 37 yields a four-character name.
 */
private fun decodeReflectionName(lengthKey: Int, valueKey: Int, indexKey: Int): String {
    var index = indexKey + 4
    val data = classNameData
    val length = 41 - lengthKey
    var value = valueKey + 82
    val out = ByteArray(length)
    var position = 0
    while (true) {
        val next = position + 1
        out[position] = value.toByte()
        if (next == length) {
            return String(out, Charsets.ISO_8859_1)
        }
        index++
        value = value + data[index] + 3
        position = next
    }
}
