/*
 * Holds a single store, exposed through getStore(context), which reads it from storeDelegate using
 * the one property reference in properties. The init block builds both. It first calls initTables,
 * then derives a property name, a signature and a store name through decode. With the store name
 * it combines a handler that supplies createDefaultValue's result and a migrations lambda built on
 * createMigrations. decode resolves its helper methods reflectively through MethodCache and
 * invokes them. Every method also advances the shared counters stateA–stateD or
 * rotationA/rotationB, each kept in 0..127.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object PreferenceStore {
    /**
     * Seed that decode passes to a reflectively resolved helper to derive key; only initTables
     * assigns it.
     */
    private var tableOffset: Int = 0
    /**
     * Together with useCharInput, selects which input array decode reads. The byte branch is
     * checked first and returns, so when this flag is set the char and int arrays are never read.
     */
    private var useByteInput: Boolean = false
    private var useCharInput: Boolean = false
    /**
     * Substitution table. decode maps each of its chars through a helper, then indexes the result
     * by the adjusted input values.
     */
    private var charTable: CharArray? = null
    /**
     * Source bytes that decodeText adds into its running value.
     */
    private val tableBytes: ByteArray = byteArrayOf()
    private val tableSize = 86

    // Counters whose parity selects the branches below
    private var rotationA: Int = 0
    private var rotationB: Int = 1
    /**
     * stateC and stateD alternate: each method adds a constant to one and stores the sum mod 128
     * in the other, so both stay within 0..127.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var stateC: Int = 0
    private var stateD: Int = 1

    /**
     * Holds exactly one KProperty, which is passed as the property argument whenever storeDelegate
     * is read.
     */
    private val properties: Array<KProperty<*>>
    /**
     * Keyed by Context; assigned once at the end of init, after properties.
     */
    private val storeDelegate: ReadOnlyProperty<Context, onContextItemSelected<registerForActivityResult>>

    /**
     * With stateD = 1: i1 = 124 gives stateC = 124, then i3 = 195 gives stateD = 67, and the
     * delegate's value for this context is returned.
     */
    @JvmStatic
    fun getStore(context: Context): onContextItemSelected<registerForActivityResult> {
        val zero = 2 % 2
        val i1 = stateD + 123
        stateC = i1 % 128
        val parity = i1 % 2
        val value = storeDelegate.getValue(context, properties[0])
        val i3 = stateC + 71
        stateD = i3 % 128
        if (i3 % 2 == 0) {
            val crash = 7 / 0
        }
        return value
    }

    /**
     * Supplies the value the corruption handler returns, built by requireActivity(null, true, 1,
     * null).
     */
    private fun createDefaultValue(): registerForActivityResult {
        val zero = 2 % 2
        val result: registerForActivityResult = requireActivity(null, true, 1, null)
        val i1 = stateC + 61
        stateD = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * initTables must run before the first decode, because decode reads charTable, tableOffset and
     * both input flags. properties is assigned before storeDelegate, which getStore needs.
     */
    init {
        this.initTables()
        val nameBytes = byteArrayOf()
        // Color.green(0) extracts bits 8–15 of 0, so the seed passed to decode is 127.
        val nameSeed = Color.green(0) + 127
        val nameOut = arrayOfNulls<Any>(1)
        decode(null, nameBytes, null, nameSeed, nameOut)
        val propertyName = (nameOut[0] as String).intern()
        val signatureBytes = byteArrayOf()
        val minVolume = AudioTrack.getMinVolume()
        // Signum of the minimum volume plus 127; AudioTrack.getMinVolume returns 0.0f, so the seed
        // is 127.
        val signatureSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 127
        val signatureOut = arrayOfNulls<Any>(1)
        decode(null, signatureBytes, null, signatureSeed, signatureOut)
        val owner = PreferenceStore::class.java
        val signature = (signatureOut[0] as String).intern()
        // Property reference with PreferenceStore as owner and the decoded name and signature; it
        // serves only as the key argument when reading storeDelegate.
        properties = arrayOf<KProperty<*>>(
            Reflection.property1(PropertyReference1Impl(owner, propertyName, signature, 1))
        )
        // The handler ignores its isResumed argument and returns whatever createDefaultValue
        // builds.
        val corruptionHandler = performCreateOptionsMenu<registerForActivityResult> { _: isResumed ->
            val zero = 2 % 2
            val i6 = stateD + 99
            stateC = i6 % 128
            val parity = i6 % 2
            val result = createDefaultValue()
            val i8 = stateC + 95
            stateD = i8 % 128
            if (i8 % 2 == 0) {
                val crash = 9 / 0
            }
            result
        }
        // Supplies the migration list for a given Context by delegating to createMigrations.
        val migrations = { context: Context ->
            val zero = 2 % 2
            val i6 = stateC + 123
            stateD = i6 % 128
            if (i6 % 2 == 0) {
                createMigrations(context)
                throw NullPointerException()
            }
            val list = createMigrations(context)
            val i7 = stateD + 97
            stateC = i7 % 128
            if (i7 % 2 != 0) {
                throw NullPointerException()
            }
            list
        }
        val storeNameBytes = byteArrayOf()
        // combineMeasuredStates(0, 0) is 0, so this seed is also 127.
        val storeNameSeed = View.combineMeasuredStates(0, 0) + 127
        val storeNameOut = arrayOfNulls<Any>(1)
        decode(null, storeNameBytes, null, storeNameSeed, storeNameOut)
        // Arguments go in order: store name, corruption handler, migrations lambda, then null, 8
        // and null as passed.
        storeDelegate = performPrimaryNavigationFragmentChanged.RemoteActionCompatParcelizer(
            (storeNameOut[0] as String).intern(), corruptionHandler, migrations, null, 8, null
        )
        // With stateA = 0: i = 27, so stateB becomes 27.
        val i: Int = this.stateA + 27
        this.stateB = i % 128
        val parity = i % 2
    }

    /**
     * Returns a one-element list holding performSaveInstanceState.read(context, name), with name
     * produced by decode.
     */
    private fun createMigrations(context: Context): List<*> {
        val zero = 2 % 2
        val i1 = this.stateD + 123
        this.stateC = i1 % 128
        val parity = i1 % 2
        val nameBytes = byteArrayOf()
        // getMirror returns '0' unchanged because it has no mirror form; its code is 48, so the
        // seed is 175 − 48 = 127.
        val nameSeed = 175 - AndroidCharacter.getMirror('0').code
        val nameOut = arrayOfNulls<Any>(1)
        decode(null, nameBytes, null, nameSeed, nameOut)
        val list = listOf(performSaveInstanceState.read(context, (nameOut[0] as String).intern()))
        val i4 = this.stateC + 53
        this.stateD = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    /**
     * Sets every value decode depends on, so it must run before the first decode.
     */
    private fun initTables() {
        charTable = charArrayOf()
        tableOffset = 1908880086
        useCharInput = true
        useByteInput = true
    }

    // Decodes an obfuscated string from one of the input arrays into out[0]
    private fun decode(ints: IntArray?, bytes: ByteArray?, chars: CharArray?, offset: Int, out: Array<Any?>) {
        // Works in three stages: charTable is mapped through a helper, key is derived from
        // tableOffset, and then exactly one input array, chosen by the flags, is turned into
        // out[0].
        val zero = 2 % 2
        // Shared with the helper that is invoked as (cursor, cursor) after each char; the byte and
        // char loops never change cursor.index themselves, so they end only if that helper
        // advances it.
        val cursor = DecodeCursor()
        var table = charTable
        if (table != null) {
            val size = table.size
            val decoded = CharArray(size)
            for (i in 0 until size) {
                val c = table[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // find returns a cached Method or null; on null, load builds one from the
                    // given arguments, and each call site passes argument types matching the
                    // invoke that follows.
                    var method = MethodCache.find(-1948825857)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            -16777201 - Color.rgb(0, 0, 0), MotionEvent.axisFromString("") + 141, 633038747,
                            false, "", arrayOf(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception, so the cause is rethrown so
                    // that callers see the original exception.
                    throw e.cause ?: e
                }
                decoded[i] = charValue
            }
            table = decoded
        }

        val keySeed = tableOffset
        val key = try {
            val args = arrayOf<Any?>(keySeed)
            var method = MethodCache.find(306379068)
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val c = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26292).toChar()
                val i3 = 5 - KeyEvent.keyCodeFromString("")
                val i4 = Gravity.getAbsoluteGravity(0, 0) + 2136
                val b: Byte = -1
                val b1 = (b + 1).toByte()
                method = MethodCache.load(
                    c, i3, i4, -1137780648, false,
                    decodeText(b.toShort(), b1.toShort(), (b1 + 1).toByte()), arrayOf(Int::class.javaPrimitiveType)
                )
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Since initTables sets useByteInput, every decode after init takes this branch; bytes
        // must be non-null or !! throws NullPointerException.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i3 = rotationB + 9
                rotationA = i3 % 128
                // The parity of rotationB + 9 picks the branch; with rotationB = 1, i3 = 10 is
                // even, so the else branch runs.
                if (i3 % 2 != 0) {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length shr cursor.index].toInt() ushr offset].code % key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(1522409449)
                        if (method == null) {
                            val c = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            val i4 = 23 - KeyEvent.normalizeMetaState(0)
                            val i5 = 1838 - KeyEvent.getDeadChar(0, 0)
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodCache.load(
                                c, i4, i5, -187548019, false,
                                decodeText(b.toShort(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(1522409449)
                        if (method == null) {
                            val c = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val i4 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 22
                            val i5 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1838
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            method = MethodCache.load(
                                c, i4, i5, -187548019, false,
                                decodeText(b.toShort(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(decoded)
            return
        }

        // Same reversed scheme as the byte branch, but it subtracts offset from each char code
        // before indexing table; chars must be non-null.
        if (useCharInput) {
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(1522409449)
                    if (method == null) {
                        val c = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i3 = 24 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val i4 = TextUtils.getTrimmedLength("") + 1838
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = MethodCache.load(
                            c, i3, i4, -187548019, false,
                            decodeText(b.toShort(), b1.toShort(), b1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded)
            // Updates rotationB, the counter the byte and int branches test, from rotationA.
            val i3 = rotationA + 21
            rotationB = i3 % 128
            if (i3 % 2 == 0) {
                val crash = 28 / 0
                out[0] = text
                return
            }
            out[0] = text
            return
        }

        // Reached only when both flags are false. Unlike the other branches, this loop sets
        // cursor.index itself rather than through the helper.
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val i3 = rotationB + 53
            rotationA = i3 % 128
            val next: Int
            if (i3 % 2 != 0) {
                decoded[cursor.index] = (table!![ints[cursor.length * cursor.index] / offset].code * key).toChar()
                next = cursor.index - 1
            } else {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                next = cursor.index + 1
            }
            cursor.index = next
        }
        out[0] = String(decoded)
    }

    /**
     * Builds 1 − 4·v1 bytes. The first byte is v2·3 + 107, and each later byte adds
     * source[position] to the running value. The bytes are read as ISO-8859-1, so each byte
     * becomes one char.
     */
    private fun decodeText(v: Short, v1: Short, v2: Byte): String {
        val length = 1 - v1 * 4
        var value = v2 * 3 + 107
        val source: ByteArray? = tableBytes
        var position = v + 4
        val result = ByteArray(length)
        var index = 0
        if (source == null) {
            value = position + length
        }
        while (true) {
            result[index] = value.toByte()
            // Every caller passes v1 = 0, so length is 1 and the method returns after the first
            // byte without reading source.
            if (++index == length) {
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            value = source!![position] + value
        }
    }
}
