/*
 * Collects the six parts of a cookie date in nullable backing fields and turns them into a GMTDate
 * in build(). Each property accessor also moves the two companion counters accessTick and
 * accessTock forward, modulo 128, and some accessors branch on the parity of the new value. Before
 * storing its value, the seconds setter gets a table of three int arrays through reflection. It
 * reuses one kept in a static field while a stored timestamp is recent, or else builds it with the
 * application context. It compares the first elements of two arrays, calls a reporting method on a
 * mismatch, and hands the table to a cached static "write" method in both cases. The class and
 * member names used for reflection are produced at run time by the companion's private decode
 * functions.
 */
package io.ktor.http

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecodeState
import guard.ReflectionCache
import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month
import java.lang.reflect.Method

/**
 * Callers set the six properties and then call build(). build() force-unwraps every backing field,
 * so all six must be set first.
 */
internal class CookieDateBuilder {

    /**
     * Backing field for seconds. Null means the part has not been set, and build() does not accept
     * that.
     */
    private var secondsValue: Int? = null

    var seconds: Int?
        get() {
            // Reads accessTock but writes accessTick. For example, accessTock 1 gives 22, so
            // accessTick becomes 22.
            val tock = accessTock + 21
            accessTick = tock % 128
            val parity = tock % 2
            val current = secondsValue
            if (parity != 0) {
                val crash = 33 / 0
            }
            return current
        }
        set(value) {
            // Resolves the class that holds the timestamp field through ReflectionCache.loadClass.
            // Its three arguments are computed from platform calls made on zero or empty inputs.
            val flagType = ReflectionCache.loadClass(
                MotionEvent.axisFromString("") + 24,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                View.MeasureSpec.getMode(0) + 871
            ) as Class<*>
            // fieldNameBytes is read at index 6 here and by every later field-name decode in this
            // setter. The decode arguments are derived from that one byte.
            val nameBytes = fieldNameBytes
            val nameSeed = nameBytes[6]
            val nameLength = (nameSeed - 1).toByte()
            val flagName = arrayOfNulls<Any>(1)
            // The length code and start are both the seed minus one, and the seed itself goes in
            // the third position. The table-field decodes below use the seed and seed minus one in
            // the opposite places.
            decodeFieldName(nameLength, nameLength.toShort(), nameSeed, flagName)
            // Reads a static long as the time of the last rebuild. A value of -1 skips the reuse
            // attempt and goes straight to the rebuild path.
            val lastCheck = flagType.getField(flagName[0] as String).getLong(null)

            // The check table is reused while the stored timestamp is recent enough, otherwise it is rebuilt.
            var table: Array<Any?>? = null
            // Stays false unless the reuse branch assigns the table. False forces the rebuild
            // path, which also refreshes the stored table and timestamp when a context exists.
            var loaded = false
            if (lastCheck != -1L) {
                val tock = accessTock + 17
                accessTick = tock % 128
                // The stored reading stays usable for 2034 units of the clock method. For example,
                // a stored value of 10000 allows reuse while the clock returns at most 12034.
                val expiry = lastCheck + 2034L
                val clockSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 1864476013
                val minVolume = AudioTrack.getMinVolume()
                val clockShift = (14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toShort()
                val clockMask = (-115 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
                val clockLength = ImageFormat.getBitsPerPixel(0) + 11
                val clockOffset = 1324847491 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val clockName = arrayOfNulls<Any>(1)
                decodeText(clockSeed, clockShift, clockMask, clockLength, clockOffset, clockName)
                // Resolves the clock class by its decoded name. Class.forName throws
                // ClassNotFoundException if the decoded text names no class.
                val clockType = Class.forName(clockName[0] as String)
                val nowSeed = -1864476009 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val nowShift = ((KeyEvent.getMaxKeyCode() shr 16) - 20).toShort()
                val nowMask = (30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val nowLength = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 2
                val nowOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1324847512
                val nowName = arrayOfNulls<Any>(1)
                decodeText(nowSeed, nowShift, nowMask, nowLength, nowOffset, nowName)
                // Calls a decoded static no-argument method and casts its result to Long. Reuse
                // happens only when that reading is not later than expiry.
                if (expiry >= (clockType.getDeclaredMethod(nowName[0] as String).invoke(null) as Long)) {
                    // Both parity branches read the same static field and call the same write
                    // method. They differ only in how the loadClass arguments are computed.
                    val tick = accessTick + 97
                    accessTock = tick % 128
                    val result: Any?
                    if (tick % 2 == 0) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val holderType = ReflectionCache.loadClass(
                            (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 23,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            Process.getGidForName("") + 872
                        ) as Class<*>
                        val holderSeed = nameBytes[6]
                        val holderStart = holderSeed
                        val holderName = arrayOfNulls<Any>(1)
                        decodeFieldName(holderSeed, holderStart.toShort(), (holderStart - 1).toByte(), holderName)
                        // Reads the kept table object from a static field whose name is decoded
                        // with the seed as length code and start, and the seed minus one as seed.
                        val stored = holderType.getField(holderName[0] as String).get(null)
                        // Calls write(Array, int, int) with the kept object, 96634526 and 0, and
                        // takes its return value as the table.
                        result = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = 96634526
                            args[0] = stored
                            // The Method is looked up once and kept in ReflectionCache.methodCache
                            // under key 615279161. Every write call site in this class uses that
                            // key and signature, so the first one to run fills the cache for the
                            // others.
                            var method = ReflectionCache.methodCache.get(615279161)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    16 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 1761
                                ) as Class<*>)
                                    .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(615279161, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps a callee exception in InvocationTargetException.
                            // Rethrowing the cause gives the caller the original exception, and e
                            // itself is thrown when there is no cause.
                            throw e.cause ?: e
                        }
                    } else {
                        val holderType = ReflectionCache.loadClass(
                            22 - TextUtils.indexOf("", '0'),
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            871 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val holderSeed = nameBytes[6]
                        val holderStart = holderSeed
                        val holderName = arrayOfNulls<Any>(1)
                        decodeFieldName(holderSeed, holderStart.toShort(), (holderStart - 1).toByte(), holderName)
                        val stored = holderType.getField(holderName[0] as String).get(null)
                        result = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = 96634526
                            args[0] = stored
                            var method = ReflectionCache.methodCache.get(615279161)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    (-1 - Process.getGidForName("")).toChar(),
                                    1760 - ((Process.getThreadPriority(0) + 20) shr 6)
                                ) as Class<*>)
                                    .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(615279161, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Unchecked cast. A non-array result fails here with ClassCastException, and a
                    // null result stays null until table!! below.
                    table = result as Array<Any?>?
                    loaded = true
                }
            }
            // Rebuild path, taken when no timestamp was stored, when it has expired, or when the
            // reuse branch did not run.
            if (!loaded) {
                val appSeed = ExpandableListView.getPackedPositionChild(0L) - 1864476012
                val appShift = (Gravity.getAbsoluteGravity(0, 0) - 30).toShort()
                val appMask = (81 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
                val appLength = 13 - ExpandableListView.getPackedPositionChild(0L)
                val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val appOffset = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 1324847527
                val appName = arrayOfNulls<Any>(1)
                decodeText(appSeed, appShift, appMask, appLength, appOffset, appName)
                // Resolves a class by decoded name. A decoded static no-argument getter on it
                // supplies the Context below.
                val appType = Class.forName(appName[0] as String)
                val getterSeed = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1864476011
                val getterShift = (15 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort()
                val nanos = SystemClock.elapsedRealtimeNanos()
                val getterMask = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) - 37).toByte()
                val getterLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 6
                val getterOffset = 1324847551 - Gravity.getAbsoluteGravity(0, 0)
                val getterName = arrayOfNulls<Any>(1)
                decodeText(getterSeed, getterShift, getterMask, getterLength, getterOffset, getterName)
                // A null result is allowed. It is passed on as null, and it also skips storing the
                // new table and timestamp.
                var context = appType.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    // applicationContext is the process-wide context, so the value passed on and
                    // used later does not keep a narrower context alive.
                    context = context.applicationContext
                    val tick = accessTick + 21
                    accessTock = tick % 128
                }
                val hashTypeSeed = -1864476004 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val hashTypeShift = (102 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toShort()
                val hashTypeMask = ((KeyEvent.getMaxKeyCode() shr 16) - 76).toByte()
                val hashTypeLength = TextUtils.lastIndexOf("", '0') + 5
                val hashTypeOffset = 1324847568 - ExpandableListView.getPackedPositionType(0L)
                val hashTypeName = arrayOfNulls<Any>(1)
                decodeText(hashTypeSeed, hashTypeShift, hashTypeMask, hashTypeLength, hashTypeOffset, hashTypeName)
                val hashType = Class.forName(hashTypeName[0] as String)
                val hashSeed = (ViewConfiguration.getScrollBarSize() shr 8) - 1864476005
                val hashShift = (1 - ExpandableListView.getPackedPositionType(0L)).toShort()
                val hashMask = (95 - TextUtils.lastIndexOf("", '0', 0)).toByte()
                val hashLength = Process.getGidForName("") + 5
                val hashOffset = 1324847583 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val hashName = arrayOfNulls<Any>(1)
                decodeText(hashSeed, hashShift, hashMask, hashLength, hashOffset, hashName)
                // Calls a decoded static one-argument method on a decoded class with this builder
                // instance. The Int result becomes the second argument of the table-building call.
                val hash = hashType.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
                // Builds the table with a static (Context, int, int) method, passing the context,
                // the hash and 96634526. Its class and method names come from decodeMemberName.
                table = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 96634526
                    args[1] = hash
                    args[0] = context
                    val memberBytes = memberNameBytes
                    val checkerShift = memberBytes[58]
                    val checkerSeed = memberBytes[11]
                    val checkerName = arrayOfNulls<Any>(1)
                    // The class name uses a fixed length code of 43, with bytes 58 and 11 of
                    // memberNameBytes as seed and start.
                    decodeMemberName(43, checkerShift, checkerSeed, checkerName)
                    val checkerType = Class.forName(checkerName[0] as String)
                    val runLength = (memberBytes[75] - 1).toByte()
                    // memberNameSeed is 228, so masking with 0x38 gives 32, and OR-ing 0xd gives
                    // 45 for the start argument.
                    val runShift = (memberNameSeed and 0x38).toByte()
                    val runName = arrayOfNulls<Any>(1)
                    decodeMemberName(runLength.toShort(), runShift, (runShift.toInt() or 0xd).toByte(), runName)
                    checkerType.getMethod(runName[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new table and timestamp are stored only when a context was obtained. With a
                // null context, every later seconds assignment rebuilds again.
                if (context != null) {
                    val tick = accessTick + 53
                    accessTock = tick % 128
                    val holderType = ReflectionCache.loadClass(
                        23 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 871
                    ) as Class<*>
                    val holderSeed = nameBytes[6]
                    val holderStart = holderSeed
                    val holderName = arrayOfNulls<Any>(1)
                    decodeFieldName(holderSeed, holderStart.toShort(), (holderStart - 1).toByte(), holderName)
                    // Stores the new table in the same static field that the reuse branch reads.
                    holderType.getField(holderName[0] as String).set(null, table)
                    val now: Long
                    try {
                        val clockSeed = (Process.myTid() shr 22) - 1864476013
                        val clockShift = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14).toShort()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val clockMask = ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 115).toByte()
                        val clockNanos = SystemClock.elapsedRealtimeNanos()
                        val clockLength = (if (clockNanos < 0L) -1 else if (clockNanos == 0L) 0 else 1) + 9
                        val clockOffset = (ViewConfiguration.getTapTimeout() shr 16) + 1324847491
                        val clockName = arrayOfNulls<Any>(1)
                        decodeText(clockSeed, clockShift, clockMask, clockLength, clockOffset, clockName)
                        val clockType = Class.forName(clockName[0] as String)
                        val nowSeed = ((Process.getThreadPriority(0) + 20) shr 6) - 1864476009
                        val nowShift = (-21 - MotionEvent.axisFromString("")).toShort()
                        val nowMask = (((Process.getThreadPriority(0) + 20) shr 6) + 30).toByte()
                        val nowLength = 3 - Color.red(0)
                        val nowOffset = 1324847512 - (Process.myPid() shr 22)
                        val nowName = arrayOfNulls<Any>(1)
                        decodeText(nowSeed, nowShift, nowMask, nowLength, nowOffset, nowName)
                        // Reads the current clock value using the same class-and-method decode
                        // pattern as the expiry check.
                        now = clockType.getDeclaredMethod(nowName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // Any failure while resolving or calling the clock is replaced by a
                        // RuntimeException with no message or cause.
                        throw RuntimeException()
                    }
                    val stamp: Long? = now
                    val stampType = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 24,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        871 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val stampSeed = nameBytes[6]
                    val stampLength = (stampSeed - 1).toByte()
                    val stampName = arrayOfNulls<Any>(1)
                    decodeFieldName(stampLength, stampLength.toShort(), stampSeed, stampName)
                    // Writes the clock reading into the timestamp field read at the start, which
                    // opens a new 2034-unit reuse window.
                    stampType.getField(stampName[0] as String).set(null, stamp)
                }
            }

            // The table must hold IntArrays at indices 0, 1 and 2. The !! throws
            // NullPointerException if neither path produced a table.
            val expected = (table!![1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            // Equal first elements skip the report and go straight to write. Any difference takes
            // the reporting branch first.
            if (actual == expected) {
                // The first element of the third array becomes write's int argument, next to the
                // whole table and 0.
                val release = (table[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = release
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(615279161)
                    if (method == null) {
                        val classCode = 15 - MotionEvent.axisFromString("")
                        val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classCode,
                            classChar,
                            1760 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>)
                            .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(615279161, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val appSeed = -1864476014 - ImageFormat.getBitsPerPixel(0)
                val appShift = (Color.green(0) - 30).toShort()
                val appMask = (View.MeasureSpec.getMode(0) + 81).toByte()
                val appLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14
                val appOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1324847526
                val appName = arrayOfNulls<Any>(1)
                decodeText(appSeed, appShift, appMask, appLength, appOffset, appName)
                // Resolves the same kind of context getter as the rebuild path, with differently
                // computed decode arguments.
                val appType = Class.forName(appName[0] as String)
                val getterSeed = ExpandableListView.getPackedPositionType(0L) - 1864476011
                val getterShift = ((ViewConfiguration.getTouchSlop() shr 8) + 15).toShort()
                val getterMask = (KeyEvent.getDeadChar(0, 0) - 36).toByte()
                val getterLength = 6 - View.getDefaultSize(0, 0)
                val maxVolume = AudioTrack.getMaxVolume()
                val getterOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1324847550
                val getterName = arrayOfNulls<Any>(1)
                decodeText(getterSeed, getterShift, getterMask, getterLength, getterOffset, getterName)
                // As in the rebuild path, a null context is kept and passed to the reporting call.
                var context = appType.getMethod(getterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val tock = accessTock + 5
                    accessTick = tock % 128
                    if (tock % 2 != 0) {
                        context.applicationContext
                        throw NullPointerException()
                    }
                    context = context.applicationContext
                }
                // On a thread with no Looper, the context is cleared, so the report receives null.
                if (Looper.myLooper() == null) {
                    val tick = accessTick + 15
                    accessTock = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    context = null
                }
                // XORs the two values, widens the result with sign extension and then XORs the
                // high word. For example, expected 5 and actual 3 give 6, which becomes
                // 0x2972c97300000006; a negative XOR has all-ones in its high word before the mask
                // is applied.
                val mismatch = (expected xor actual).toLong() xor 0x2972c97300000000L
                // Calls a static (Context, long, long) method with the context, the combined value
                // and 695388659. Its class and method names are decoded from bytes 2, 20, 83 and
                // 64 of memberNameBytes.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 695388659L
                    args[1] = mismatch
                    args[0] = context
                    val memberBytes = memberNameBytes
                    val reporterLength = (memberBytes[2] - 1).toByte()
                    val reporterShift = memberBytes[20]
                    val reporterSeed = memberBytes[83]
                    val reporterName = arrayOfNulls<Any>(1)
                    decodeMemberName(reporterLength.toShort(), reporterShift, reporterSeed, reporterName)
                    val reporterType = Class.forName(reporterName[0] as String)
                    val reportLength = (memberBytes[64] - 1).toByte()
                    val reportShift = reportLength
                    val reportName = arrayOfNulls<Any>(1)
                    decodeMemberName(reportLength.toShort(), reportShift, (reportShift.toInt() or 0x7f).toByte(), reportName)
                    reporterType.getMethod(reportName[0] as String, Context::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    // Exceptions thrown by the reporting call reach the caller unwrapped. When
                    // that happens, write below is not called and seconds is not stored.
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path ends with the same write call as the matching
                // path.
                val release = (table[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = release
                    args[0] = table
                    var method = ReflectionCache.methodCache.get(615279161)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            Color.alpha(0).toChar(),
                            1760 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>)
                            .getMethod("write", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(615279161, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The new value is stored only when every step above returns normally. An exception
            // anywhere before this leaves secondsValue unchanged.
            secondsValue = value
            val tick = accessTick + 7
            accessTock = tick % 128
        }

    /**
     * Backing field for minutes. build() needs it to be non-null.
     */
    private var minutesValue: Int? = null

    var minutes: Int?
        get() {
            val tick = accessTick + 81
            accessTock = tick % 128
            val parity = tick % 2
            val current = minutesValue
            if (parity == 0) {
                val crash = 74 / 0
            }
            return current
        }
        set(value) {
            // Both counter updates start from one accessTick snapshot, so the second write
            // replaces the first. For example, snapshot 0 sets accessTock to 95 and then 97.
            val tick = accessTick
            val first = tick + 95
            accessTock = first % 128
            minutesValue = value
            val second = tick + 97
            accessTock = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Backing field for hours. build() needs it to be non-null.
     */
    private var hoursValue: Int? = null

    var hours: Int?
        get() {
            val tock = accessTock + 37
            accessTick = tock % 128
            if (tock % 2 != 0) {
                throw NullPointerException()
            }
            return hoursValue
        }
        set(value) {
            // Chains the counters. From accessTick 0, accessTock becomes 79 and accessTick becomes
            // 180 mod 128 = 52.
            val tick = accessTick + 79
            val tock = tick % 128
            accessTock = tock
            hoursValue = value
            val next = tock + 101
            accessTick = next % 128
        }

    /**
     * Backing field for dayOfMonth. build() needs it to be non-null.
     */
    private var dayOfMonthValue: Int? = null

    var dayOfMonth: Int?
        get() {
            val tick = accessTick + 49
            accessTock = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return dayOfMonthValue
        }
        set(value) {
            val tick = accessTick + 25
            accessTock = tick % 128
            // The parity comes from the counter value computed before the store.
            val parity = tick % 2
            dayOfMonthValue = value
            if (parity == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Backing field for month, held as io.ktor.util.date.Month. build() needs it to be non-null.
     */
    private var monthValue: Month? = null

    var month: Month?
        get() {
            // Updates both counters in a chain. From accessTick 0, accessTock becomes 85 and
            // accessTick becomes 130 mod 128 = 2.
            val tick = accessTick + 85
            val tock = tick % 128
            accessTock = tock
            val current = monthValue
            val next = tock + 45
            accessTick = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return current
        }
        set(value) {
            // Uses the same single-snapshot pattern as the minutes setter. From snapshot 0,
            // accessTock ends at 119.
            val tick = accessTick
            val first = tick + 25
            accessTock = first % 128
            monthValue = value
            val second = tick + 119
            accessTock = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

    /**
     * Backing field for year. build() needs it to be non-null.
     */
    private var yearValue: Int? = null

    var year: Int?
        get() {
            val tick = accessTick + 57
            accessTock = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return yearValue
        }
        set(value) {
            // accessTock ends at (snapshot + 7) mod 128, because the +15 write is replaced.
            val tick = accessTick
            val first = tick + 15
            accessTock = first % 128
            yearValue = value
            val second = tick + 7
            accessTock = second % 128
        }

    /**
     * Reads the backing fields directly, so it does not run the accessor counter logic or the
     * seconds-setter steps again. Each !! throws NullPointerException for a part that was never
     * set.
     */
    fun build(): GMTDate {
        val first = accessTick + 39
        accessTock = first % 128
        // GMTDate receives its arguments in the order seconds, minutes, hours, day of month,
        // month, year.
        val date = GMTDate(
            secondsValue!!,
            minutesValue!!,
            hoursValue!!,
            dayOfMonthValue!!,
            monthValue!!,
            yearValue!!
        )
        val second = accessTick + 81
        accessTock = second % 128
        return date
    }

    /**
     * Static state shared by all builders: the encoded tables and seeds the decoders read, two
     * counter pairs, and the three keys used by decodeText.
     */
    companion object {
        /** 0xe6b896d9f059ea30 as a signed long. */
        private const val XOR_MASK = -0x194769260FA615D0L

        /**
         * Source of encoded values that decodeText reads only when encodedBytes is null. Each
         * entry is XORed with XOR_MASK and then truncated to Short.
         */
        private var encodedShorts: ShortArray? = null
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 127
        /**
         * Advanced only inside decodeText. These are separate from the accessor counters.
         */
        private var decoderTick = 0
        private var decoderTock = 1
        private val memberNameBytes = byteArrayOf()
        private val memberNameSeed = 228
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameSeed = 71
        /**
         * Shared by every accessor and build() on every instance. Each write is a sum modulo 128,
         * so the value stays in 0..127 while the sums are non-negative.
         */
        private var accessTick = 0
        private var accessTock = 1
        /**
         * XORed with XOR_MASK and truncated to Int to offset read positions in decodeText. It is
         * also passed with encodedOffset to the reflective index mapping.
         */
        private var indexKey = 1095861325
        /**
         * Passed with encodedLength to the reflective length mapping. Its XOR_MASK mix is also
         * added to lengths read from the encoded sources.
         */
        private var lengthKey = -262542788
        /**
         * Passed unchanged to the reflective call that produces the first character.
         */
        private var seedKey = -1619505154
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Writes a decoded string to out[0]. The character count comes from a reflective (int,
         * int) mapping of encodedLength and lengthKey, and a result of -1 can switch to reading
         * the count from the encoded sources. The first character comes from another reflective
         * call. Each later one is the previous character plus ((encoded value + shift) XOR mask),
         * read backwards from state.position.
         */
        private fun decodeText(seed: Int, shift: Short, mask: Byte, encodedLength: Int, encodedOffset: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = encodedLength
                // Key -328803263 is shared by both (int, int) mapping sites in this function, so
                // whichever runs first caches the Method for the other.
                var method = ReflectionCache.methodCache.get(-328803263)
                if (method == null) {
                    val classCode = (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        classCode,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31450).toChar(),
                        TextUtils.getTrimmedLength("") + 1409
                    ) as Class<*>
                    val nameSeed = (methodNameSeed and 1).toByte()
                    val nameShift = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toShort(), nameShift, nameShift.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-328803263, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val adjust: Int
            // adjust is 1 only when the mapping returns -1 and the new counter is odd. It then
            // adds one to the start position below.
            if (length == -1) {
                val tick = decoderTick + 93
                decoderTock = tick % 128
                adjust = if (tick % 2 != 0) 1 else 0
            } else {
                adjust = 0
            }
            if (adjust != 0) {
                val tock = decoderTock + 73
                decoderTick = tock % 128
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        val tick = decoderTick + 81
                        decoderTock = tick % 128
                        val value = bytes[position]
                        // Each byte of the copy is passed through a cached static one-int method
                        // whose Byte result replaces it.
                        val decodedValue = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(1478578785)
                            if (method == null) {
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val classCode = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 13
                                val classChar = ExpandableListView.getPackedPositionType(0L).toChar()
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    classCode,
                                    classChar,
                                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 634
                                ) as Class<*>
                                val nameSeed = methodNameBytes.size.toByte()
                                val nameShift = (nameSeed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameShift, nameShift.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1478578785, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexKeyValue = indexKey
                    // Maps encodedOffset with indexKey through the cached (int, int) method to
                    // find the slot that holds the length.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKeyValue
                        args[0] = encodedOffset
                        var method = ReflectionCache.methodCache.get(-328803263)
                        if (method == null) {
                            val classCode = 25 - KeyEvent.normalizeMetaState(0)
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                classCode,
                                (31449 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)).toChar(),
                                1408 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val nameSeed = (methodNameSeed and 1).toByte()
                            val nameShift = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameShift, nameShift.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-328803263, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The slot value is XORed with the mask, truncated to a byte, added to the
                    // lengthKey mix and truncated to a signed byte again. The length therefore
                    // lies in -128..127.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    // Without encodedBytes, the length comes from encodedShorts at encodedOffset
                    // plus the indexKey mix, truncated to a signed short.
                    length = ((encodedShorts!![encodedOffset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                    val tick = decoderTick + 51
                    decoderTock = tick % 128
                }
            }
            // A length of zero or less skips decoding entirely, and out[0] receives an empty
            // string.
            if (length > 0) {
                val tick = decoderTick + 29
                decoderTock = tick % 128
                // Reading starts at offset + length - 2 plus the indexKey mix and adjust, and
                // moves backwards. For example, offset 10, length 4, mix 0 and adjust 0 start at
                // 12 and read 12, 11 and 10 for the three later characters.
                state.position = encodedOffset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + adjust
                val seedKeyValue = seedKey
                // Calls a cached static (Object, int, int, Object) method with state, seed,
                // seedKey and builder. Its result is cast to StringBuilder and state.current is
                // appended, so the call must set state.current and return a StringBuilder.
                val started = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedKeyValue
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(861392611)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            22 - ExpandableListView.getPackedPositionGroup(0L),
                            (4194 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1032
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameShift = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameShift, nameShift.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(861392611, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (started as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (position in 0 until size) {
                        decoded[position] = (bytes[position].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Records whether encodedBytes is non-null, which chooses the byte source over
                // encodedShorts for every loop step.
                val hasBytes = if (bytes != null) 1 else 0
                state.index = 1
                // Produces length - 1 more characters, because the first one was appended before
                // the loop.
                while (state.index < length) {
                    if (hasBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // The sum with shift is truncated before the XOR, so it wraps. For
                        // example, previous 97, value 5, shift 2 and mask 0 give 97 + 7 = 104.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            // out is an output parameter, and callers cast out[0] to String.
            out[0] = builder.toString()
        }

        /**
         * Builds a Latin-1 string of 20 - 15 * lengthCode bytes, so lengthCode 1 gives 5 bytes.
         * The first byte is 119 - 46 * seed, and each later byte subtracts the next fieldNameBytes
         * entry, starting at 19 * start + 4.
         */
        private fun decodeFieldName(lengthCode: Byte, start: Short, seed: Byte, out: Array<Any?>) {
            val source = fieldNameBytes
            var position = start * 19 + 4
            val size = lengthCode * 15
            var value = 119 - seed * 46
            val result = ByteArray(20 - size)
            val last = 19 - size
            var index: Int
            if (source == null) {
                position++
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so negative bytes become
                    // code points 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                position++
                value = -step + value
                index = next
            }
        }

        /**
         * Builds lengthCode + 4 bytes. The first is 114 - seed, and each later byte is the
         * previous one minus memberNameBytes[position] plus 4, with the first read at start + 5.
         */
        private fun decodeMemberName(lengthCode: Short, seed: Byte, start: Byte, out: Array<Any?>) {
            val size = lengthCode + 4
            val source = memberNameBytes
            var value = 114 - seed
            var position = start + 4
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                value = value + -size + 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -source[position] + 4
                index = next
            }
        }

        /**
         * Builds 1 - 3 * lengthCode bytes, so lengthCode 0 gives one byte and -1 gives four. The
         * first is 106 - seed, and each later byte subtracts methodNameBytes, starting at 4 - 2 *
         * start.
         */
        private fun decodeMethodName(seed: Short, start: Byte, lengthCode: Short, out: Array<Any?>) {
            val scaled = lengthCode * 3
            var position = 3 - start * 2
            val source = methodNameBytes
            var value = 106 - seed
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -source[position]
            }
        }
    }
}
