/*
 * Wraps a UserApp so it can travel in a Parcel: writeToParcel hands the app to
 * UserAppParceler.writeUserApp, and the Parcel constructor reads it back with
 * UserAppParceler.readUserApp. The CREATOR companion builds instances through readFromParcel,
 * which compares a stored time value against a clock read by reflection and loads or rebuilds a
 * shared four-slot state array before it calls the Parcel constructor. Class, method and field
 * names for these reflective calls are built at runtime by private decoders from companion tables,
 * and the resolved members are cached in MemberCache under integer ids. All counters, tables and
 * the decode key live in the companion, so every instance and thread shares them.
 */
package core

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The private constructor is reached only through the public Parcel constructor. The wrapped app
 * is fixed for the object's life, and equals, hashCode, toString and writeToParcel all read it.
 */
class ParcelableUserApp private constructor(private val userApp: UserApp) : Parcelable {

    /**
     * Reads through UserAppParceler.readUserApp, so it must consume fields in the same order that
     * writeUserApp wrote them. CREATOR reaches this constructor only after readFromParcel's checks
     * return.
     */
    constructor(parcel: Parcel) : this(UserAppParceler.readUserApp(parcel))

    /**
     * Returns the stored app with no copy made here. The guardSeed and guardValue steps are
     * companion counters kept below 128 by % 128, and they do not feed into the returned value.
     */
    fun userApp(): UserApp {
        val next = guardSeed + 63
        var value = next % 128
        guardValue = value
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val app = userApp
        value += 9
        guardSeed = value % 128
        if (value % 2 == 0) {
            69 / 0
        }
        return app
    }

    /**
     * Writes only the wrapped app, through UserAppParceler.writeUserApp, which sets the layout the
     * Parcel constructor reads back. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val next = guardSeed + 61
        guardValue = next % 128
        val parity = next % 2
        UserAppParceler.writeUserApp(parcel, userApp)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The result is a decoded prefix, then the app's own toString, then a closing parenthesis. The
     * prefix comes from decodeString with an offset from makeMeasureSpec(0, 0), which is 0 for
     * size 0 and mode UNSPECIFIED, and it is interned before the app is appended.
     */
    override fun toString(): String {
        val encoded = charArrayOf()
        val offset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(encoded, offset, out)
        val prefix = (out[0] as String).intern()
        val result = StringBuilder(prefix).append(userApp).append(')').toString()
        val next = guardSeed + 55
        guardValue = next % 128
        return result
    }

    /**
     * Uses the wrapped app's hashCode, which keeps it in step with equals, since equals also
     * compares the wrapped apps. The counter arithmetic around the call does not change the hash.
     */
    override fun hashCode(): Int {
        val next = guardSeed + 29
        guardValue = next % 128
        val parity = next % 2
        val app = userApp
        if (parity != 0) {
            app.hashCode()
            throw NullPointerException()
        }
        val hash = app.hashCode()
        val after = guardValue + 81
        guardSeed = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    /**
     * The same reference returns true at once. An object that is not a ParcelableUserApp returns
     * false. Two wrappers whose apps are equal by UserApp.equals fall through to true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val current = guardValue
            val first = current + 57
            guardSeed = first % 128
            val second = current + 33
            guardSeed = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ParcelableUserApp) {
            val next = guardValue + 15
            guardSeed = next % 128
            return false
        }
        if (userApp != other.userApp) {
            val next = guardValue + 99
            guardSeed = next % 128
            return next % 2 == 0
        }
        return true
    }

    /**
     * Returns 0, the value that declares no special objects, such as file descriptors, in the
     * parcel contents. The counter arithmetic before the return leaves that value untouched.
     */
    override fun describeContents(): Int {
        val next = guardValue + 5
        val seed = next % 128
        guardSeed = seed
        val after = seed + 105
        guardValue = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * Parcelable machinery looks up a static field named CREATOR, which this companion provides.
     * The companion also owns the decode key, the encoded tables, the seeds and the counter pairs
     * that the instance methods and decoders use.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableUserApp> {
        /**
         * Set once by initDecodeKey from the init block. decodeString mixes it with a constant to
         * unpack its input, and it also passes the raw key to each per-character call.
         */
        private var decodeKey = 0L
        private val nameBytes: ByteArray = byteArrayOf()
        private const val NAME_SEED = 145
        /**
         * Each counter pair below is updated as (other + constant) % 128. They start at 0 and 1
         * and are stepped by positive constants, so they stay within 0..127. Every instance and
         * thread shares them.
         */
        private var decodeGuardValue = 0
        private var decodeGuardSeed = 1
        private var guardValue = 0
        private var guardSeed = 1
        private var initGuardValue = 0
        private var initGuardSeed = 1

        /**
         * Tables read by decodeCharName, decodeMethodName and decodeFieldName. Each decoder treats
         * its table as a run of deltas applied to a starting byte.
         */
        private val charNameBytes: ByteArray = byteArrayOf()
        private const val CHAR_NAME_SEED = 49
        private var charGuardValue = 0
        private var charGuardSeed = 1
        private val methodNameBytes: ByteArray = byteArrayOf()
        private const val METHOD_NAME_SEED = 146
        private val fieldNameBytes: ByteArray = byteArrayOf()
        private const val FIELD_NAME_SEED = 228
        private var creatorGuardValue = 0
        private var creatorGuardSeed = 1
        /**
         * Source text for decodeChars. Each character is first passed through the call cached
         * under id 1198161193, and only then is the slice taken.
         */
        private val encodedChars: CharArray = charArrayOf()

        /**
         * Runs on first use of the companion, so decodeKey is set before toString or any decoder
         * can read it.
         */
        init {
            initDecodeKey()
            val step = initGuardValue + 33
            initGuardSeed = step % 128
        }

        /**
         * JvmStatic also exposes this as a static method on the outer class, so it can be called
         * without going through the companion instance.
         */
        @JvmStatic
        internal fun initDecodeKey() {
            decodeKey = -5322124883924526833L
        }

        /**
         * Every parcel read goes through readFromParcel, which runs the state checks and then
         * calls the Parcel constructor. The counter steps around the call do not change its
         * result.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableUserApp {
            val next = creatorGuardSeed + 69
            creatorGuardValue = next % 128
            val result = readFromParcel(parcel)
            val after = creatorGuardSeed + 35
            creatorGuardValue = after % 128
            return result
        }

        /**
         * Returns an array of nulls of the requested size via allocateArray. A negative size fails
         * inside arrayOfNulls with NegativeArraySizeException.
         */
        override fun newArray(size: Int): Array<ParcelableUserApp?> {
            val next = creatorGuardSeed + 99
            creatorGuardValue = next % 128
            val parity = next % 2
            val result = allocateArray(size)
            if (parity != 0) {
                41 / 0
            }
            return result
        }

        private fun allocateArray(size: Int): Array<ParcelableUserApp?> {
            val next = creatorGuardValue + 65
            val seed = next % 128
            creatorGuardSeed = seed
            val result = arrayOfNulls<ParcelableUserApp>(size)
            val after = seed + 31
            creatorGuardValue = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Checks the cached integrity state and refreshes it through reflection before reading the parcel.
        private fun readFromParcel(parcel: Parcel): ParcelableUserApp {
            // MemberCache.lookup returns the member stored under this id, or null on a miss. Only
            // on a miss is the field name decoded and MemberCache.resolve called, so the decode
            // work is skipped whenever a member is already cached.
            var timeField = MemberCache.lookup(-909042393)
            if (timeField == null) {
                // These arguments come from platform calls with fixed results. A pid below 4194304
                // shifted right by 22 is 0. A jump-tap timeout under 65536 shifted by 16 adds 0,
                // giving span 18. indexOf with an empty needle at start 0 returns 0, giving origin
                // 1396.
                val marker = (Process.myPid() shr 22).toChar()
                val span = (ViewConfiguration.getJumpTapTimeout() shr 16) + 18
                val origin = TextUtils.indexOf("", "", 0) + 1396
                val bytes = fieldNameBytes
                val first = bytes[0]
                val second = bytes[10]
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), (-first).toByte().toInt(), second, nameOut)
                timeField = MemberCache.resolve(marker, span, origin, 1740454979, false, nameOut[0] as String, null)
            }
            // Static long field read with a null receiver. It holds the clock reading shifted
            // right by 11, as stored at the end of the refresh branch.
            val storedTime = (timeField as Field).getLong(null)
            val clockClassOut = arrayOfNulls<Any>(1)
            // Both names come from encodedChars. The method is static and takes no arguments, and
            // its Long result is the current reading used in the window test below.
            decodeChars(intArrayOf(), true, byteArrayOf(), clockClassOut)
            val clockClass = Class.forName((clockClassOut[0] as String).intern())
            val clockMethodOut = arrayOfNulls<Any>(1)
            decodeChars(intArrayOf(), false, byteArrayOf(), clockMethodOut)
            val now = clockClass.getDeclaredMethod((clockMethodOut[0] as String).intern()).invoke(null) as Long
            var offsetField = MemberCache.lookup(1643114684)
            if (offsetField == null) {
                // This lookup follows the same pattern. Thread priority lies in -20..19, and
                // adding 20 then shifting by 6 gives 0. Color.rgb(0, 0, 0) is -16777216, so span
                // is 18. getOffsetAfter on empty text at 0 is 0, so origin is 1396.
                val marker = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                val span = Color.rgb(0, 0, 0) + 16777234
                val origin = 1396 - TextUtils.getOffsetAfter("", 0)
                val bytes = fieldNameBytes
                val first = (bytes[0] - 1).toByte()
                val second = (-bytes[4]).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeFieldName(first.toInt(), second.toInt(), (second - 3).toByte(), nameOut)
                offsetField = MemberCache.resolve(marker, span, origin, -813444648, false, nameOut[0] as String, null)
            }
            val state: Array<Any?>
            // The offset field holds the full reading from the last refresh, and shl 53 ushr 53
            // keeps its low 11 bits. With refreshed = q*2048 + r and storedTime = q, the test
            // holds exactly when refreshed <= now < refreshed + 2048. Example: refreshed 10000
            // gives r 1808 and q 4. Then now 11000 gives (11000 - 1808) shr 11 = 4, a match, while
            // now 12100 gives 5 and takes the refresh branch.
            if (storedTime == (now - ((offsetField as Field).getLong(null) shl 53 ushr 53)) shr 11) {
                val next = creatorGuardValue + 39
                creatorGuardSeed = next % 128
                // Id -1457048990 resolves the field holding the shared four-slot state array.
                // getPackedPositionChild(0L) is -1, so marker is 0. lastIndexOf finds nothing and
                // returns -1, so span is 18. getPackedPositionForChild sets the sign bit, so
                // origin is 1396.
                var stateField = MemberCache.lookup(-1457048990)
                if (stateField == null) {
                    val marker = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val span = TextUtils.lastIndexOf("", '0', 0, 0) + 19
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val origin = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1397
                    val bytes = fieldNameBytes
                    val first = (bytes[18] - 1).toByte()
                    val second = bytes[0]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), (first - 4).toByte().toInt(), second, nameOut)
                    stateField = MemberCache.resolve(marker, span, origin, 122360582, false, nameOut[0] as String, null)
                }
                @Suppress("UNCHECKED_CAST")
                val cached = (stateField as Field).get(null) as Array<Any?>
                // Slots 0 and 3 get fresh one-element IntArray holders carrying the cached values,
                // so later writes never touch the cached array. Slot 2 shares the cached names
                // array by reference.
                state = arrayOfNulls(4)
                val firstSlot = IntArray(1)
                state[0] = firstSlot
                state[1] = IntArray(1)
                val lastSlot = IntArray(1)
                state[3] = lastSlot
                val lastValue = (cached[3] as IntArray)[0]
                val firstValue = (cached[0] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = cached[2] as Array<String>?
                lastSlot[0] = lastValue
                firstSlot[0] = firstValue
                state[2] = names
                // Slot 1 is derived from the companion's identity hash through fixed masks and
                // multipliers. It then goes through one xorshift step with shifts 13, 17 and 5, so
                // it depends on object identity, not on the parcel.
                val identity = System.identityHashCode(this)
                val inverted = (0x24d339d9 or identity).inv()
                val mixed = 654086931 + (0x624 or inverted) * -814 +
                        (inverted or ((identity.inv() or 0xdfefd0c2.toInt()).inv() or 0x4c310c0)) * 407 +
                        ((identity or 0x20102f3d).inv() or ((0xdb2cc626.toInt() or identity).inv() or 0x4c310c0)) * 407 +
                        162557038
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (state[1] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Refresh branch. It gets a Context from a decoded static no-argument method. A
                // ContextWrapper with no base becomes null, because ContextWrapper forwards
                // getApplicationContext to its base. Any other context is replaced by its
                // application context.
                val appClassOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), appClassOut)
                val appClass = Class.forName((appClassOut[0] as String).intern())
                val appMethodOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), appMethodOut)
                var context = appClass.getMethod((appMethodOut[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    context = if (context is ContextWrapper && context.baseContext == null) {
                        null
                    } else {
                        context.applicationContext
                    }
                }
                // A decoded static method taking one Object is called with the companion itself.
                // Its Int result becomes an argument of the loader call below.
                val hashClassOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), hashClassOut)
                val hashClass = Class.forName((hashClassOut[0] as String).intern())
                val hashMethodOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1), hashMethodOut)
                val hash = hashClass.getMethod((hashMethodOut[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int
                val next = creatorGuardSeed + 79
                creatorGuardValue = next % 128
                state = try {
                    // The loader takes the context, that hash, 0 and a constant, and returns the
                    // new four-slot array used as state by the rest of this method.
                    val args = arrayOf<Any?>(context, hash, 0, 162557038)
                    val loaderClassOut = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), true, null, loaderClassOut)
                    val loaderClass = Class.forName((loaderClassOut[0] as String).intern())
                    val seed = methodNameBytes[8]
                    val repeated = seed
                    val loaderMethodOut = arrayOfNulls<Any>(1)
                    decodeMethodName((seed - 1).toByte().toShort(), repeated.toInt(), repeated, loaderMethodOut)
                    @Suppress("UNCHECKED_CAST")
                    loaderClass.getMethod(
                        loaderMethodOut[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    // Reflection wraps a callee's failure in InvocationTargetException. Rethrowing
                    // the cause surfaces the original exception, and the wrapper itself is thrown
                    // only when it has no cause.
                    throw e.cause ?: e
                }
                // Results are written back only when the context is non-null. With a null context
                // this call uses the fresh state but leaves the stored state, offset and time
                // unchanged, so the next read refreshes again.
                if (context != null) {
                    var stateField = MemberCache.lookup(-1457048990)
                    if (stateField == null) {
                        // Same fixed arguments as the other sites. axisFromString of an unknown
                        // label returns -1, combineMeasuredStates(0, 0) is 0 and
                        // getPackedPositionGroup(0L) is 0, so the values are 0, 18 and 1396.
                        val marker = (MotionEvent.axisFromString("") + 1).toChar()
                        val span = 18 - View.combineMeasuredStates(0, 0)
                        val origin = 1396 - ExpandableListView.getPackedPositionGroup(0L)
                        val bytes = fieldNameBytes
                        val first = (bytes[18] - 1).toByte()
                        val second = bytes[0]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(first.toInt(), (first - 4).toByte().toInt(), second, nameOut)
                        stateField = MemberCache.resolve(marker, span, origin, 122360582, false, nameOut[0] as String, null)
                    }
                    (stateField as Field).set(null, state)
                    // A fresh clock reading from the same decoded method. Any Exception from the
                    // lookup or the call surfaces as a RuntimeException with no message and no
                    // cause.
                    val refreshed: Long = try {
                        val refreshClassOut = arrayOfNulls<Any>(1)
                        decodeChars(intArrayOf(), true, byteArrayOf(), refreshClassOut)
                        val refreshClass = Class.forName((refreshClassOut[0] as String).intern())
                        val refreshMethodOut = arrayOfNulls<Any>(1)
                        decodeChars(intArrayOf(), false, byteArrayOf(), refreshMethodOut)
                        refreshClass.getDeclaredMethod((refreshMethodOut[0] as String).intern()).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    // The offset field receives the full reading and the time field receives the
                    // reading shifted right by 11. This is the pair the window test compares; for
                    // example, a reading of 10000 stores 10000 and 4.
                    var refreshedOffsetField = MemberCache.lookup(1643114684)
                    if (refreshedOffsetField == null) {
                        // For a double-tap timeout and maximum fling velocity below 65536 and a
                        // scroll bar size below 256, each shift adds 0. That leaves marker 0, span
                        // 18 and origin 1396.
                        val marker = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val span = (ViewConfiguration.getScrollBarSize() shr 8) + 18
                        val origin = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1396
                        val bytes = fieldNameBytes
                        val first = (bytes[0] - 1).toByte()
                        val second = (-bytes[4]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(first.toInt(), second.toInt(), (second - 3).toByte(), nameOut)
                        refreshedOffsetField = MemberCache.resolve(marker, span, origin, -813444648, false, nameOut[0] as String, null)
                    }
                    (refreshedOffsetField as Field).set(null, refreshed)
                    val refreshedTime = refreshed shr 11
                    var refreshedTimeField = MemberCache.lookup(-909042393)
                    if (refreshedTimeField == null) {
                        // getDeadChar(0, 0) is 0, group 0 packs to position 0, and zero
                        // quarter-seconds convert to 0.0 degrees. The arguments are again 0, 18
                        // and 1396.
                        val marker = KeyEvent.getDeadChar(0, 0).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val span = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 18
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val origin = 1396 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val bytes = fieldNameBytes
                        val first = bytes[0]
                        val second = bytes[10]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFieldName(first.toInt(), (-first).toByte().toInt(), second, nameOut)
                        refreshedTimeField = MemberCache.resolve(marker, span, origin, 1740454979, false, nameOut[0] as String, null)
                    }
                    (refreshedTimeField as Field).set(null, refreshedTime)
                }
            }
            // Slots 0 and 3 of the chosen state decide the final step. Equal values take the copy
            // path, and differing values take the report path.
            val firstValue = (state[0] as IntArray)[0]
            val lastValue = (state[3] as IntArray)[0]
            if (lastValue == firstValue) {
                val next = creatorGuardValue + 27
                creatorGuardSeed = next % 128
                // Builds a local copy laid out like state. Its slot 1 is the previous mix plus an
                // identity-based term, followed by the same xorshift step.
                val copy = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                copy[0] = firstSlot
                copy[1] = IntArray(1)
                val lastSlot = IntArray(1)
                copy[3] = lastSlot
                val previousMix = (state[1] as IntArray)[0]
                val copiedLast = (state[3] as IntArray)[0]
                val copiedFirst = (state[0] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val names = state[2] as Array<String>?
                lastSlot[0] = copiedLast
                firstSlot[0] = copiedFirst
                copy[2] = names
                val identity = System.identityHashCode(this)
                val inverted = identity.inv()
                val mixed = previousMix + (((0xe65bb3ae.toInt() or inverted).inv() or (identity or 0x2b3f1cc5).inv()) * 959 +
                        936791905 +
                        ((identity or 0xe65bb3ae.toInt()).inv() or (inverted or 0x2b3f1cc5).inv()) * 959)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[1] as IntArray)[0] = folded xor (folded shl 5)
            } else {
                // Copies the names from slot 2 into a list when that slot is non-null. A null slot
                // leaves the list empty.
                val list = ArrayList<String>()
                @Suppress("UNCHECKED_CAST")
                val names = state[2] as Array<String>?
                if (names != null) {
                    val current = creatorGuardValue
                    val first = current + 85
                    creatorGuardSeed = first % 128
                    val second = current + 75
                    creatorGuardSeed = second % 128
                    for (index in names.indices) {
                        list.add(names[index])
                    }
                }
                // Context lookup and normalisation repeat the refresh branch. Here a counter
                // parity check comes before the ContextWrapper test.
                val appClassOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), true, byteArrayOf(), appClassOut)
                val appClass = Class.forName((appClassOut[0] as String).intern())
                val appMethodOut = arrayOfNulls<Any>(1)
                decodeChars(intArrayOf(), false, byteArrayOf(), appMethodOut)
                var context = appClass.getMethod((appMethodOut[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    val next = creatorGuardSeed + 71
                    creatorGuardValue = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (context is ContextWrapper && context.baseContext == null) {
                        val after = creatorGuardSeed + 119
                        creatorGuardValue = after % 128
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                }
                // On a thread without a Looper, the report call always gets a null context, even
                // if one was found.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // firstValue xor lastValue is non-zero here. It is sign-extended to Long and xored
                // with a constant whose low 32 bits are zero. For first 5 and last 3, the low word
                // is 6 and the high word is 0x20668762.
                val token = (firstValue xor lastValue).toLong() xor 0x2066876200000000L
                try {
                    // Calls a decoded static method taking (Context, long, long) with the context,
                    // the token and a constant. Its return value is discarded, and failures are
                    // unwrapped as in the loader call.
                    val args = arrayOf<Any?>(context, token, 543590210L)
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeChars(intArrayOf(), true, byteArrayOf(), reportClassOut)
                    val reportClass = Class.forName((reportClassOut[0] as String).intern())
                    val seed = methodNameBytes[8]
                    val lowered = (seed - 1).toByte()
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeMethodName(seed.toShort(), lowered.toInt(), lowered, reportMethodOut)
                    reportClass.getMethod(
                        reportMethodOut[0] as String,
                        Context::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A four-slot copy of state whose slot 1 mixes the previous value with the heap
                // limit. maxMemory is truncated to its low 32 bits before the masks and the
                // xorshift step.
                val refreshedState = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                refreshedState[0] = firstSlot
                refreshedState[1] = IntArray(1)
                val lastSlot = IntArray(1)
                refreshedState[3] = lastSlot
                val previousMix = (state[1] as IntArray)[0]
                val copiedLast = (state[3] as IntArray)[0]
                val copiedFirst = (state[0] as IntArray)[0]
                @Suppress("UNCHECKED_CAST")
                val copiedNames = state[2] as Array<String>?
                lastSlot[0] = copiedLast
                firstSlot[0] = copiedFirst
                refreshedState[2] = copiedNames
                val maxMemory = Runtime.getRuntime().maxMemory().toInt()
                val mixed = previousMix + (((maxMemory or 0x25dffa71).inv() or 0x1f036ea5) * 56 + 740569622 +
                        ((maxMemory.inv() or 0x1f036ea5).inv() or 0x25dffa71) * 56)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (refreshedState[1] as IntArray)[0] = folded xor (folded shl 5)
            }
            // Whichever path ran, the wrapper is built from the parcel only after the checks
            // return without throwing. The checks change shared fields and never read from the
            // parcel.
            return ParcelableUserApp(parcel)
        }

        /**
         * Unpacks encoded with decodeKey xored with a constant. The first four unpacked chars act
         * as a rolling key. Each later char is xored with header char index % 4 and passed, with
         * its zero-based position and decodeKey, to the (long, long, long) method cached under
         * 315259572. Ten unpacked chars yield the six chars at indices 4..9.
         */
        private fun decodeString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = DecodeState.unpack(decodeKey xor 0x44845a00ff0bbd7bL, encoded, offset)
            state.index = 4
            // The loop body never increments state.index itself. It ends only because the (Object,
            // Object) call cached under -566123207 receives state and moves its index forward.
            while (state.index < decoded.size) {
                val step = decodeGuardSeed + 1
                decodeGuardValue = step % 128
                state.position = state.index - 4
                val target = state.index
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = decodeKey
                val value = try {
                    var method = MemberCache.lookup(315259572)
                    if (method == null) {
                        // An empty needle gives index 0. A double-tap timeout under 65536 shifted
                        // by 16 is 0, and resolveSize(0, 0) is 0. Marker, span and origin are
                        // therefore 0, 15 and 496.
                        val marker = TextUtils.indexOf("", "").toChar()
                        val span = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15
                        val origin = 496 - View.resolveSize(0, 0)
                        val seed: Byte = 0
                        val repeated: Byte = seed
                        method = MemberCache.resolve(
                            marker, span, origin, -1129948208, false,
                            decodeName(seed.toShort(), repeated, repeated.toInt()),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = value
                try {
                    var method = MemberCache.lookup(-566123207)
                    if (method == null) {
                        // resolveSize(0, 0) is 0, thread CPU time is not below -1 so the sign term
                        // adds 1, and a scroll delay under 65536 shifted by 16 is 0. The arguments
                        // are 0, 19 and 1819.
                        val marker = View.resolveSize(0, 0).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val span = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 18
                        val origin = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1819
                        // NAME_SEED and 7 is 145 and 7, which is 1. So lowered is 0 and decodeName
                        // receives size 0, which yields a one-byte name.
                        val seed = (NAME_SEED and 7).toByte()
                        val lowered = (seed - 1).toByte()
                        method = MemberCache.resolve(
                            marker, span, origin, 1882031197, false,
                            decodeName(seed.toShort(), lowered, lowered.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeGuardSeed + 89
                decodeGuardValue = after % 128
            }
            // Returns everything after the four header chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Length is 1 - 3 * size and the table cursor starts at 4 - 3 * step. Each byte after the
         * first subtracts the next table byte from the previous value. Both callers pass size 0,
         * so length is 1, the method returns after the first byte and nameBytes is not read.
         */
        private fun decodeName(start: Short, step: Byte, size: Int): String {
            val first = 120 - start * 2
            val length = 1 - size * 3
            var cursor = 4 - step * 3
            val source: ByteArray? = nameBytes
            val result = ByteArray(length)
            run fill@{
                var readPos: Int
                var delta: Int
                var writePos: Int
                if (source == null) {
                    readPos = cursor
                    delta = length
                    writePos = 0
                } else {
                    writePos = 1
                    result[0] = first.toByte()
                    if (writePos == length) {
                        return@fill
                    }
                    delta = source[cursor].toInt()
                    readPos = cursor
                    // From here, cursor holds the running byte value and readPos the table index,
                    // so the loop below walks the deltas.
                    cursor = first
                }
                while (true) {
                    readPos++
                    cursor += -delta
                    result[writePos++] = cursor.toByte()
                    if (writePos == length) {
                        break
                    }
                    delta = source!![readPos].toInt()
                }
            }
            // String(bytes, hibyte) with hibyte 0 maps each byte b to the char b and 0xff. This is
            // a one-char-per-byte conversion with no charset.
            return java.lang.String(result, 0).toString()
        }

        /**
         * Takes start, length, shift and rotation from codes[0..3]. Each char of encodedChars is
         * first remapped by the (int) method cached under 1198161193. Then length chars from start
         * are sliced out, optionally transformed under mask, rotated left, reversed if asked, and
         * finally lowered by shift.
         */
        private fun decodeChars(codes: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            val state = CharDecodeState()
            val start = codes[0]
            val length = codes[1]
            val shift = codes[2]
            val rotation = codes[3]
            var source: CharArray? = encodedChars
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val step = charGuardValue + 17
                    charGuardSeed = step % 128
                    val original = source[index]
                    val value = try {
                        var method = MemberCache.lookup(1198161193)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            // getPackedPositionForGroup(0) is 0, MeasureSpec.getSize(0) is 0 and
                            // PointF.length(0, 0) is 0. The arguments are therefore char 40637, 25
                            // and 579.
                            val marker = (40637 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                            val span = 25 - View.MeasureSpec.getSize(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val origin = 579 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val seed: Byte = -1
                            method = MemberCache.resolve(
                                marker, span, origin, -385459123, false,
                                decodeCharName(6, seed.toShort(), (seed + 1).toByte()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            // Mask value 1 selects the method cached under -1030280631, and mask value 0 selects
            // the one under 2085726883. Both take the current char and the previous output char,
            // so each result chains from the one before, starting from char 0.
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = charGuardValue + 13
                    charGuardSeed = step % 128
                    if (mask[state.index].toInt() == 1) {
                        val branch = charGuardSeed + 47
                        charGuardValue = branch % 128
                        if (branch % 2 != 0) {
                            val target = state.index
                            val current = chars[state.index]
                            val value = try {
                                var method = MemberCache.lookup(-1030280631)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val marker = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                    val span = (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
                                    val friction = ViewConfiguration.getScrollFriction()
                                    val origin = 605 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                                    val seed: Byte = -1
                                    method = MemberCache.resolve(
                                        marker, span, origin, 1828391725, false,
                                        decodeCharName(7, seed.toShort(), (seed + 1).toByte()),
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    )
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            masked[target] = value
                            throw NullPointerException()
                        }
                        val target = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = MemberCache.lookup(-1030280631)
                            if (method == null) {
                                val marker = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                                val span = 29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val origin = Gravity.getAbsoluteGravity(0, 0) + 604
                                val seed: Byte = -1
                                method = MemberCache.resolve(
                                    marker, span, origin, 1828391725, false,
                                    decodeCharName(7, seed.toShort(), (seed + 1).toByte()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[target] = value
                    } else {
                        val target = state.index
                        val current = chars[state.index]
                        val value = try {
                            var method = MemberCache.lookup(2085726883)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val marker = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val span = 7 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val origin = View.MeasureSpec.makeMeasureSpec(0, 0) + 1689
                                val seed: Byte = 3
                                val lowered = (seed - 4).toByte()
                                method = MemberCache.resolve(
                                    marker, span, origin, -767718457, false,
                                    decodeCharName(seed, lowered.toShort(), (lowered + 1).toByte()),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[target] = value
                    }
                    // The output just written becomes the chained input for the next position.
                    previous = masked[state.index]
                    try {
                        // As in decodeString, the loop depends on this (Object, Object) call with
                        // state to advance state.index.
                        var method = MemberCache.lookup(987746591)
                        if (method == null) {
                            // Zero quarter-seconds give 0.0 degrees, resolveSizeAndState(0, 0, 0)
                            // is 0 and thread time is not below -1. The arguments are 0, 23 and
                            // 768.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val marker = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            val span = View.resolveSizeAndState(0, 0, 0) + 23
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val origin = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 767
                            val seed: Byte = 0
                            val lowered = (seed - 1).toByte()
                            method = MemberCache.resolve(
                                marker, span, origin, -1800146821, false,
                                decodeCharName(seed, lowered.toShort(), (lowered + 1).toByte()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            var next = 0
            // Left rotation: the first rotation chars move to the end. For abcde with rotation 2,
            // split is 3 and the result is cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal fills index i from length - i - 1, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = chars[length - state.index - 1]
                    next = state.index + 1
                }
                chars = reversed
            }
            // Subtracts shift, read again as codes[2], from each char code. A shift of 3 turns
            // code 100 into 97.
            if (shift > 0) {
                val first = charGuardValue + 5
                charGuardSeed = first % 128
                state.index = 0
                val second = charGuardSeed + 55
                charGuardValue = second % 128
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - codes[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Length is 1 - 4 * size. Every caller computes size as seed + 1 from seed -1, which is 0.
         * So the name is one byte, the loop returns after its first write and charNameBytes is not
         * read.
         */
        private fun decodeCharName(start: Byte, offset: Short, size: Byte): String {
            val scaled = size * 4
            var value = 105 - start
            var cursor = offset + 4
            val source: ByteArray? = charNameBytes
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var writePos = 0
            if (source == null) {
                value = last + -cursor
            }
            while (true) {
                cursor++
                result[writePos] = value.toByte()
                if (writePos == last) {
                    return java.lang.String(result, 0).toString()
                }
                writePos++
                value += -source!![cursor]
            }
        }

        /**
         * Length is size + 4 and the cursor starts at start + 4. The first byte is seed + 114, and
         * each later byte adds the next table byte minus 2 to the previous one. Callers draw size,
         * start and seed from fieldNameBytes itself, so editing the table shifts every field name.
         */
        private fun decodeFieldName(size: Int, start: Int, seed: Byte, out: Array<Any?>) {
            var cursor = start + 4
            val length = size + 4
            var value = seed + 114
            val source: ByteArray? = fieldNameBytes
            val result = ByteArray(length)
            var writePos = 0
            if (source == null) {
                value = length + cursor - 2
            }
            while (true) {
                cursor++
                val nextPos = writePos + 1
                result[writePos] = value.toByte()
                if (nextPos == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![cursor]
                writePos = nextPos
                value = value + delta - 2
            }
        }

        /**
         * Length is 14 - 10 * size and the cursor starts at 16 - 13 * start. The first byte is
         * seed + 114, and each later byte adds the following table byte minus 2. Both callers
         * derive all three arguments from methodNameBytes[8].
         */
        private fun decodeMethodName(size: Short, seed: Int, start: Byte, out: Array<Any?>) {
            var value = seed + 114
            val length = 14 - size * 10
            var cursor = 16 - start * 13
            val source: ByteArray? = methodNameBytes
            val result = ByteArray(length)
            var writePos = 0
            if (source == null) {
                value = cursor + length - 2
            }
            while (true) {
                result[writePos] = value.toByte()
                if (++writePos == length) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                cursor++
                value = value + source!![cursor] - 2
            }
        }
    }
}
