/*
 * Implements an empty ListIterator<Nothing> singleton whose navigation methods report no elements,
 * while hasPrevious and previousIndex also run integrity checks through reflection. hasNext and
 * hasPrevious return false, next and previous throw NoSuchElementException, nextIndex returns 0
 * and previousIndex returns -1, unless a parity check on the shared counters throws first. Every
 * method steps stateCounter or stateMirror modulo 128, so which branch a call takes depends on the
 * order of earlier calls on this object. Class, method and field names for the checks are built at
 * run time by decodeString, decodeWithDelta, decodeFieldName and decodeMethodName from the keys
 * set in initKeys and the tables declared below.
 */
package kotlin.collections

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.NoSuchElementException

import guard.DecodeState
import guard.GuardRuntime

/**
 * Singleton iterator over no elements; its counters, keys and tables are object-level fields, so
 * every caller in the process shares and advances the same state.
 */
@Suppress("UNCHECKED_CAST")
internal object EmptyIterator : ListIterator<Nothing> {
    /**
     * Always returns false and only advances the counters. From the state left by init
     * (stateCounter 1), first is 26, so stateMirror becomes 26, and second is 93, so stateCounter
     * becomes 93.
     */
    override fun hasNext(): Boolean {
        val first = stateCounter + 25
        stateMirror = first % 128
        val second = stateMirror + 67
        stateCounter = second % 128
        return false
    }

    // Integrity check: hashes a seed and this instance's identity, and reports a mismatch through a reflected call.
    override fun hasPrevious(): Boolean {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // expectedHash, seed and the starting hash are each read from a static int field of a
        // class returned by GuardRuntime.loadClass; the loadClass arguments are arithmetic on
        // platform calls that return small constants or comparison results.
        val expectedHash = (GuardRuntime.loadClass(elapsedRealtimeNanos.compareTo(0L) + 13,
            (TextUtils.indexOf("", '0') + 1).toChar(),
            -1 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>).getField("write").getInt(null)
        val group = ExpandableListView.getPackedPositionGroup(0L) + 19
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val seed = (GuardRuntime.loadClass(group, (32620 - elapsedRealtime.compareTo(0L)).toChar(),
            Color.red(0) + 14) as Class<*>).getField("read").getInt(null)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        var hash = (GuardRuntime.loadClass(20 - zoomControlsTimeout.compareTo(0L),
            (TextUtils.getCapsMode("", 0, 0) + 32619).toChar(), 14 - Color.argb(0, 0, 0, 0)) as Class<*>)
            .getField("IconCompatParcelizer").getInt(null)
        // The identity hash ties the check to this particular loaded instance of the object.
        val identityHashCode = System.identityHashCode(this)
        val factor = 628L
        val negativeFactor = -627L
        val identity = identityHashCode.toLong()
        val allBits = -1L
        // mixed combines the identity with fixed 64-bit constants through sums of and, or and xor
        // terms; the arithmetic wraps on Long overflow, and the identity is the only input that is
        // not a literal.
        val mixed = factor * 2823996204076482476L + factor * 4842625255645605970L +
            (identity or 0x433476033f177052L or (allBits xor 0x2730d995df07bfacL)) * negativeFactor +
            negativeFactor * ((((allBits xor 0x433476033f177052L) or identity) xor allBits) or 0x2730d995df07bfacL) +
            627L * ((((identity xor allBits) or 0x433476033f177052L) xor allBits) or
                (allBits xor (identity or 0x2730d995df07bfacL)))
        // Runs two rounds: round 0 folds seed into hash, round 1 folds mixed, and only then is the
        // result compared with expectedHash.
        var value = seed.toLong()
        var round = 0
        while (true) {
            // Each pass adds the low byte of value shifted right by bit, which goes from 0 to 7
            // bits rather than whole bytes, to hash * 65599, since (hash shl 6) + (hash shl 16) -
            // hash = hash * (64 + 65536 - 1); Int overflow wraps.
            for (bit in 0 until 8) {
                hash = ((value shr bit).toInt() and 0xff) + (hash shl 6) + (hash shl 16) - hash
            }
            // On the first pass value is swapped for mixed and the loop repeats; this counter step
            // writes only stateMirror.
            if (round == 0) {
                val roundStep = stateCounter + 57
                stateMirror = roundStep % 128
                round++
                value = mixed
                continue
            }
            // On a mismatch the code resolves an application Context and passes it, with a report
            // value, to a reporter method; a match goes straight to the parity check below.
            if (hash != expectedHash) {
                (GuardRuntime.loadClass(ExpandableListView.getPackedPositionType(0L) + 14,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                    -1 - TextUtils.indexOf("", '0')) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
                // The six decodeString arguments are fixed numbers built from platform calls; the
                // first call yields a class name, the second a static no-argument method on that
                // class that returns a Context.
                val nanos = SystemClock.elapsedRealtimeNanos()
                val classKey = nanos.compareTo(0L) + 1663019487
                val classShift = (ExpandableListView.getPackedPositionChild(0L) + 42).toShort()
                val classMask = (MotionEvent.axisFromString("") + 98).toByte()
                val classLength = -77 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val classOffset = View.combineMeasuredStates(0, 0) + 2044995023
                // Each decode call writes its result into element 0 of a one-element array, which
                // is then read back and cast to String.
                val classOut = arrayOfNulls<Any>(1)
                decodeString(classKey, classShift, classMask, classLength, classOffset, classOut)
                val contextHolder = Class.forName(classOut[0] as String)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val methodKey = threadTime.compareTo(-1L) + 1663019489
                val methodShift = (Process.getGidForName("") + 68).toShort()
                val methodMask = (MotionEvent.axisFromString("") + 26).toByte()
                val methodLength = View.MeasureSpec.getMode(0) - 77
                val nanosAgain = SystemClock.elapsedRealtimeNanos()
                val methodOffset = nanosAgain.compareTo(0L) + 2044995048
                val methodOut = arrayOfNulls<Any>(1)
                decodeString(methodKey, methodShift, methodMask, methodLength, methodOffset, methodOut)
                // The reflected call may return null; a non-null Context is replaced by its
                // application context.
                var context = contextHolder.getMethod(methodOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    val contextStep = stateMirror + 11
                    stateCounter = contextStep % 128
                    context = context.applicationContext
                }
                // If the current thread has no Looper, the Context is dropped and null is passed
                // to the reporter.
                if (Looper.myLooper() == null) {
                    val looperStep = stateMirror + 67
                    stateCounter = looperStep % 128
                    context = null
                }
                // The report carries expectedHash xor seed in the low 32 bits, sign-extended from
                // Int, and a constant xored into the high 32 bits.
                val report = (expectedHash xor seed).toLong() xor 0x120a50ad00000000L
                val reportStep = stateCounter + 23
                stateMirror = reportStep % 128
                try {
                    // The reporter class name comes from decodeWithDelta, starting from shiftKey +
                    // 3, and the method name from entries 37 and 45 of payloadBytes; the method
                    // takes (Context, long, long).
                    val key = shiftKey
                    val classStart = (key + 3).toByte()
                    val reporterOut = arrayOfNulls<Any>(1)
                    decodeWithDelta(classStart.toShort(), (classStart.toInt() and 0xa6).toByte(),
                        (key and 0x1f).toByte().toInt(), reporterOut)
                    val reporter = Class.forName(reporterOut[0] as String)
                    val table = payloadBytes
                    val methodLast = (-table[37]).toByte()
                    val methodSeed = table[45]
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeWithDelta(86, methodLast, methodSeed.toInt(), reportMethodOut)
                    reporter.getMethod(reportMethodOut[0] as String, Context::class.java,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, context, report, 302665900L)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Parity guard: an even step throws NullPointerException, and an odd one returns
            // false. For example, stateMirror 26 gives 31, which is odd, so false is returned and
            // stateCounter becomes 31.
            val doneStep = stateMirror + 5
            stateCounter = doneStep % 128
            if (doneStep % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
    }

    /**
     * Always throws because the iterator has no elements; the step updates only stateMirror.
     */
    override fun next(): Nothing {
        val step = stateCounter + 79
        stateMirror = step % 128
        throw NoSuchElementException()
    }

    /**
     * Always throws NoSuchElementException after stepping stateCounter from stateMirror.
     */
    override fun previous(): Nothing {
        val step = stateMirror + 97
        stateCounter = step % 128
        throw NoSuchElementException()
    }

    /**
     * Returns 0 or throws. index is 1 exactly when counter + 5 is odd, and counter + 55 differs
     * from that by 50, so it is odd in the same case and ArithmeticException is thrown instead.
     * From stateCounter 1: step is 6, index 0, counter 56 is even, so 0 is returned and
     * stateMirror ends at 56.
     */
    override fun nextIndex(): Int {
        var counter = stateCounter
        val step = counter + 5
        stateMirror = step % 128
        val index = if (step % 2 != 0) 1 else 0
        counter += 55
        // This overwrites the stateMirror value that was written from step a few lines above.
        stateMirror = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return index
    }

    // Restores or recomputes a cached integrity record, reports a mismatch, and returns the empty index.
    override fun previousIndex(): Int {
        // An odd step takes the integrity path; an even step reads a stamp field and then always
        // throws NullPointerException. From stateMirror 54 after init, step is 89, which is odd,
        // so the check runs and stateCounter becomes 89.
        val step = stateMirror + 35
        stateCounter = step % 128
        if (step % 2 != 0) {
            // The stamp is a static long field whose name is decoded from the negated entry 14 of
            // payloadBytesAlt; a value of -1 means no cached record is held.
            val stampHolder = GuardRuntime.loadClass(11 - ExpandableListView.getPackedPositionGroup(0L),
                (56282 - Color.alpha(0)).toChar(), 326 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
            val table = payloadBytesAlt
            val stampKey = (-table[14]).toByte()
            val stampOut = arrayOfNulls<Any>(1)
            decodeFieldName(stampKey.toInt(), stampKey, stampKey, stampOut)
            val stamp = stampHolder.getField(stampOut[0] as String).getLong(null)
            // values is either the cached record, while it is still inside its validity window, or
            // a freshly computed one.
            val values = run cache@{
                if (stamp != -1L) {
                    // The cache is used while the decoded no-argument clock method returns at most
                    // stamp + 1927; for example, stamp 10000 accepts readings up to 11927, and
                    // anything later falls through to recomputation.
                    val deadline = stamp + 1927L
                    val clockKey = Color.blue(0) + 1663019488
                    val clockShift = (19 - Gravity.getAbsoluteGravity(0, 0)).toShort()
                    val clockMask = (95 - Gravity.getAbsoluteGravity(0, 0)).toByte()
                    val clockLength = TextUtils.indexOf("", "", 0) - 77
                    val clockOffset = TextUtils.indexOf("", "", 0) + 2044995067
                    val clockOut = arrayOfNulls<Any>(1)
                    decodeString(clockKey, clockShift, clockMask, clockLength, clockOffset, clockOut)
                    val clock = Class.forName(clockOut[0] as String)
                    val nowKey = Gravity.getAbsoluteGravity(0, 0) + 1663019492
                    val nowShift = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) - 67).toShort()
                    val nowMask = (-114 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
                    val nowLength = View.combineMeasuredStates(0, 0) - 77
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val nowOffset = 2044995090 - zoomControlsTimeout.compareTo(0L)
                    val nowOut = arrayOfNulls<Any>(1)
                    decodeString(nowKey, nowShift, nowMask, nowLength, nowOffset, nowOut)
                    if (deadline >= (clock.getDeclaredMethod(nowOut[0] as String).invoke(null) as Long)) {
                        // The cache field key is entry 14 plus one and the stamp key is its
                        // negation; x + 1 and -x can never match modulo 256, so the two fields are
                        // always looked up under different keys.
                        val cacheLength = 11 - TextUtils.indexOf("", "", 0, 0)
                        val cacheChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 56282).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cacheHolder = GuardRuntime.loadClass(cacheLength, cacheChar,
                            complexToFloat.compareTo(0.0f) + 326) as Class<*>
                        val cacheKey = (table[14] + 1).toByte()
                        val cacheOut = arrayOfNulls<Any>(1)
                        decodeFieldName(cacheKey.toInt(), cacheKey, cacheKey, cacheOut)
                        val cached = cacheHolder.getField(cacheOut[0] as String).get(null)
                        return@cache try {
                            // The method keyed 286968377 is looked up once and stored in
                            // GuardRuntime.methodCache, then reused here and by the two later
                            // calls; it takes (Object[], int, int), and here its result is cast to
                            // the record array.
                            var method = GuardRuntime.methodCache[286968377]
                            if (method == null) {
                                val repeatBase = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (GuardRuntime.loadClass(repeatBase,
                                    (globalActionKeyTimeout.compareTo(0L) + 46752).toChar(),
                                    1714 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                    .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                GuardRuntime.methodCache.put(286968377, method)
                            }
                            (method as Method).invoke(null, cached, -607620849, 0) as Array<Any?>?
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Reached on a cache miss or expiry: the Context is resolved the same way as in
                // hasPrevious, but without the Looper check.
                val contextKey = 1663019488 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val contextShift = (((Process.getThreadPriority(0) + 20) shr 6) + 41).toShort()
                val contextMask = (KeyEvent.keyCodeFromString("") + 97).toByte()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val contextLength = degrees.compareTo(0.0) - 77
                val contextOffset = 2044995023 - TextUtils.indexOf("", "", 0)
                val contextClassOut = arrayOfNulls<Any>(1)
                decodeString(contextKey, contextShift, contextMask, contextLength, contextOffset, contextClassOut)
                val contextHolder = Class.forName(contextClassOut[0] as String)
                val minVolume = AudioTrack.getMinVolume()
                val getterKey = minVolume.compareTo(0.0f) + 1663019490
                val getterShift = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 67).toShort()
                val getterMask = (ExpandableListView.getPackedPositionType(0L) + 25).toByte()
                val getterLength = Color.blue(0) - 77
                val getterOffset = View.resolveSizeAndState(0, 0, 0) + 2044995049
                val getterOut = arrayOfNulls<Any>(1)
                decodeString(getterKey, getterShift, getterMask, getterLength, getterOffset, getterOut)
                var context = contextHolder.getMethod(getterOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    val contextStep = stateCounter + 51
                    stateMirror = contextStep % 128
                    context = context.applicationContext
                }
                // A second decoded class and method take this object and return an Int, which is
                // passed to the provider as identity.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val hashKey = 1663019498 - elapsedRealtime.compareTo(0L)
                val hashShift = (31 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort()
                val hashMask = ((Process.myPid() shr 22) - 11).toByte()
                val hashLength = Color.blue(0) - 77
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val hashOffset = packedPositionForGroup.compareTo(0L) + 2044995104
                val hashClassOut = arrayOfNulls<Any>(1)
                decodeString(hashKey, hashShift, hashMask, hashLength, hashOffset, hashClassOut)
                val hashHolder = Class.forName(hashClassOut[0] as String)
                val identityKey = 1663019496 - (Process.myPid() shr 22)
                val identityShift = (109 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort()
                val identityMask = ((Process.myTid() shr 22) + 3).toByte()
                val identityLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 77
                val identityOffset = 2044995120 - TextUtils.getTrimmedLength("")
                val identityOut = arrayOfNulls<Any>(1)
                decodeString(identityKey, identityShift, identityMask, identityLength, identityOffset, identityOut)
                val identity = hashHolder.getMethod(identityOut[0] as String, Any::class.java)
                    .invoke(null, this@EmptyIterator) as Int
                // The provider method takes (Context, int, int) and returns the record array;
                // -607620849 is the same constant passed when a cached record is read.
                val fresh = try {
                    val deltaTable = payloadBytes
                    val classStart = (deltaTable[25] - 1).toByte()
                    val classLast = (-deltaTable[2]).toByte()
                    val classSeed = (-deltaTable[75]).toByte()
                    val providerOut = arrayOfNulls<Any>(1)
                    decodeWithDelta(classStart.toShort(), classLast, classSeed.toInt(), providerOut)
                    val provider = Class.forName(providerOut[0] as String)
                    val methodStart: Byte = 46
                    val methodLast = deltaTable[5]
                    val providerMethodOut = arrayOfNulls<Any>(1)
                    decodeWithDelta(methodStart.toShort(), methodLast, methodStart.toInt(), providerMethodOut)
                    provider.getMethod(providerMethodOut[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, context, identity, -607620849) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fresh record is stored and the stamp set to the current clock reading only
                // when the Context is non-null, so a null Context forces recomputation on the next
                // call.
                if (context != null) {
                    val storeStep = stateMirror + 3
                    stateCounter = storeStep % 128
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val cacheHolder = GuardRuntime.loadClass(complexToFloat.compareTo(0.0f) + 11,
                        (((Process.getThreadPriority(0) + 20) shr 6) + 56282).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 326) as Class<*>
                    val cacheKey = (table[14] + 1).toByte()
                    val cacheOut = arrayOfNulls<Any>(1)
                    decodeFieldName(cacheKey.toInt(), cacheKey, cacheKey, cacheOut)
                    cacheHolder.getField(cacheOut[0] as String).set(null, fresh)
                    // Any failure while resolving or calling the clock is replaced by a
                    // RuntimeException that carries no cause.
                    val now = try {
                        val clockKey = 1663019488 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val clockShift = (19 - (Process.myPid() shr 22)).toShort()
                        val clockMask = (95 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
                        val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
                        val clockLength = -76 - elapsedRealtimeAgain.compareTo(0L)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val clockOffset = packedPositionForChild.compareTo(0L) + 2044995068
                        val clockOut = arrayOfNulls<Any>(1)
                        decodeString(clockKey, clockShift, clockMask, clockLength, clockOffset, clockOut)
                        val clock = Class.forName(clockOut[0] as String)
                        val packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0)
                        val nowKey = packedPositionForGroupAgain.compareTo(0L) + 1663019492
                        val nowShift = (Color.alpha(0) - 67).toShort()
                        val nowMask = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 114).toByte()
                        val nowLength = (ViewConfiguration.getEdgeSlop() shr 16) - 77
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val nowOffset = 2044995089 - pointLength.compareTo(0.0f)
                        val nowOut = arrayOfNulls<Any>(1)
                        decodeString(nowKey, nowShift, nowMask, nowLength, nowOffset, nowOut)
                        clock.getDeclaredMethod(nowOut[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampStore = GuardRuntime.loadClass(TextUtils.indexOf("", "", 0) + 11,
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56282).toChar(),
                        Color.red(0) + 326) as Class<*>
                    val stampStoreKey = (-table[14]).toByte()
                    val stampStoreOut = arrayOfNulls<Any>(1)
                    decodeFieldName(stampStoreKey.toInt(), stampStoreKey, stampStoreKey, stampStoreOut)
                    stampStore.getField(stampStoreOut[0] as String).set(null, now)
                }
                fresh
            }
            // Record layout used here: elements 0 and 1 are IntArrays whose first values are
            // compared, and element 3 holds the int passed as the second argument to the cached
            // method. A null record fails at the !! with NullPointerException.
            val expected = (values!![1] as IntArray)[0]
            val actual = (values[0] as IntArray)[0]
            // When the values match, the record is handed to the cached method and -1 is returned
            // after the parity guard.
            if (actual == expected) {
                val slot = (values[3] as IntArray)[0]
                try {
                    var method = GuardRuntime.methodCache[286968377]
                    if (method == null) {
                        val repeatBase = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26
                        val classChar = (KeyEvent.keyCodeFromString("") + 46753).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (GuardRuntime.loadClass(repeatBase, classChar,
                            complexToFraction.compareTo(0.0f) + 1715) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        GuardRuntime.methodCache.put(286968377, method)
                    }
                    (method as Method).invoke(null, values, slot, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // An even step throws NullPointerException; for example, stateMirror 2 gives 127,
                // which is odd, so -1 is returned.
                val doneStep = stateMirror + 125
                stateCounter = doneStep % 128
                if (doneStep % 2 == 0) {
                    throw NullPointerException()
                }
                return -1
            }
            // On a mismatch, a Context is resolved as in hasPrevious, including the Looper check,
            // and reported; the record is then still handed to the cached method.
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val contextKey = 1663019489 - elapsedCpuTime.compareTo(0L)
            val contextShift = (ExpandableListView.getPackedPositionType(0L) + 41).toShort()
            val contextMask = (97 - (KeyEvent.getMaxKeyCode() shr 16)).toByte()
            val nanos = SystemClock.elapsedRealtimeNanos()
            val contextLength = nanos.compareTo(0L) - 78
            val contextOffset = 2044995023 - (Process.myPid() shr 22)
            val contextClassOut = arrayOfNulls<Any>(1)
            decodeString(contextKey, contextShift, contextMask, contextLength, contextOffset, contextClassOut)
            val contextHolder = Class.forName(contextClassOut[0] as String)
            val getterKey = MotionEvent.axisFromString("") + 1663019491
            val getterShift = (67 - TextUtils.getOffsetAfter("", 0)).toShort()
            val getterMask = (ExpandableListView.getPackedPositionGroup(0L) + 25).toByte()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val getterLength = packedPositionForGroup.compareTo(0L) - 77
            val getterOffset = KeyEvent.keyCodeFromString("") + 2044995049
            val getterOut = arrayOfNulls<Any>(1)
            decodeString(getterKey, getterShift, getterMask, getterLength, getterOffset, getterOut)
            var context = contextHolder.getMethod(getterOut[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            if (Looper.myLooper() == null) {
                context = null
            }
            // The report carries expected xor actual in the low 32 bits and a constant in the high
            // bits, and -2072506011 is passed as the third argument.
            val report = (expected xor actual).toLong() xor -0x7B87EC9B00000000L
            val reportStep = stateMirror + 71
            stateCounter = reportStep % 128
            try {
                // The reporter class and method names come from decodeWithDelta, using entries 46,
                // 81 and 45 of payloadBytes and the low five bits of shiftKey.
                val deltaTable = payloadBytes
                val classStart = deltaTable[46]
                val classLast = deltaTable[81]
                val classSeed = (shiftKey and 0x1f).toByte()
                val reporterOut = arrayOfNulls<Any>(1)
                decodeWithDelta(classStart.toShort(), classLast, classSeed.toInt(), reporterOut)
                val reporter = Class.forName(reporterOut[0] as String)
                val methodStart = deltaTable[45]
                val reportMethodOut = arrayOfNulls<Any>(1)
                decodeWithDelta(methodStart.toShort(), methodStart, (methodStart.toInt() or 0x29).toByte().toInt(),
                    reportMethodOut)
                reporter.getMethod(reportMethodOut[0] as String, Context::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, context, report, -2072506011L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both outcomes end with the same call on the record, using element 3 as the slot, and
            // then return -1.
            val slot = (values[3] as IntArray)[0]
            try {
                var method = GuardRuntime.methodCache[286968377]
                if (method == null) {
                    val tidBase = (Process.myTid() shr 22) + 26
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (GuardRuntime.loadClass(tidBase, (pointLength.compareTo(0.0f) + 46753).toChar(),
                        Color.red(0) + 1715) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    GuardRuntime.methodCache.put(286968377, method)
                }
                (method as Method).invoke(null, values, slot, 0)
                return -1
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Even-step path: the stamp field is looked up and its value discarded before the
        // unconditional throw.
        val fadeBase = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val stampHolder = GuardRuntime.loadClass(fadeBase, (56283 - zoomControlsTimeout.compareTo(0L)).toChar(),
            326 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
        val stampKey = (-payloadBytesAlt[14]).toByte()
        val stampOut = arrayOfNulls<Any>(1)
        decodeFieldName(stampKey.toInt(), stampKey, stampKey, stampOut)
        stampHolder.getField(stampOut[0] as String).getLong(null)
        throw NullPointerException()
    }

    /**
     * Builds a string into out[0] in three stages: a length from lengthKey, a first character from
     * a reflected method that works on state, then length - 1 further characters, each derived
     * from the one before. For example, a length of 5 appends the first character and then loops
     * for count 1 through 4, giving 5 characters.
     */
    private fun decodeString(key: Int, shift: Short, mask: Byte, lengthKey: Int, offset: Int, out: Array<Any?>) {
        val state = DecodeState()
        val builder = StringBuilder()
        val base = valueBase
        // The length comes from the method keyed -328803263, called with lengthKey and valueBase;
        // its name is built by decodeMethodName, and it is cached in GuardRuntime.methodCache
        // after the first lookup.
        var length = try {
            var method = GuardRuntime.methodCache[-328803263]
            if (method == null) {
                val holderLength = Color.argb(0, 0, 0, 0) + 25
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val holder = GuardRuntime.loadClass(holderLength,
                    (globalActionKeyTimeout.compareTo(0L) + 31449).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1409) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 3, nameOut)
                method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                GuardRuntime.methodCache.put(-328803263, method)
            }
            (method as Method).invoke(null, lengthKey, base) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A length of -1 means the real length is read from a table instead: iconBytes when it is
        // set, otherwise shortKeys.
        val fromBytes = if (length == -1) 1 else 0
        if (fromBytes != 0) {
            val step = counterEven + 3
            counterOdd = step % 128
            // Each byte of iconBytes is passed through the method keyed 1478578785 into a new
            // array; that array only decides below whether the byte table is used, while the
            // length read itself goes to iconBytes.
            var bytes = iconBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val raw = bytes[index]
                    val decodedByte = try {
                        var method = GuardRuntime.methodCache[1478578785]
                        if (method == null) {
                            val holder = GuardRuntime.loadClass(12 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                635 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            GuardRuntime.methodCache.put(1478578785, method)
                        }
                        (method as Method).invoke(null, raw.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedByte
                }
                bytes = decoded
            }
            if (bytes != null) {
                val source = iconBytes
                val read = readBase
                val index = try {
                    var method = GuardRuntime.methodCache[-328803263]
                    if (method == null) {
                        val holder = GuardRuntime.loadClass(25 - View.getDefaultSize(0, 0),
                            (View.combineMeasuredStates(0, 0) + 31450).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1409) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, nameOut)
                        method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        GuardRuntime.methodCache.put(-328803263, method)
                    }
                    (method as Method).invoke(null, offset, read) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte at the reflected index is unmasked with XOR_MASK and added to the
                // unmasked valueBase, then narrowed to a byte, so the length falls in -128..127.
                length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte() +
                    (valueBase.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // Without iconBytes, the short at offset plus the unmasked readBase is used, and
                // the sum is narrowed to a short.
                length = ((shortKeys!![offset + (readBase.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (valueBase.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less appends nothing, so out[0] receives the builder's text with no
        // characters added.
        if (length > 0) {
            var odd = counterOdd
            val evenStep = odd + 15
            counterEven = evenStep % 128
            // Characters are read backwards from start: offset + length - 2 plus the unmasked
            // readBase, plus one more when the length came from the byte table. For example,
            // offset 10, length 5 and an unmasked readBase of 0 give 13, or 14 from the byte
            // table.
            val start = offset + length - 2 + (readBase.toLong() xor XOR_MASK).toInt()
            val extra: Int
            if (fromBytes != 0) {
                odd += 115
                counterEven = odd % 128
                extra = 1
            } else {
                extra = 0
            }
            state.position = start + extra
            // The method keyed 861392611 receives (state, key, writeBase, builder); its result is
            // cast to StringBuilder, and state.current as left after the call is appended as the
            // first character.
            val write = writeBase
            val appended = try {
                var method = GuardRuntime.methodCache[861392611]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val holder = GuardRuntime.loadClass(elapsedRealtime.compareTo(0L) + 21,
                        (4195 - pointLength.compareTo(0.0f)).toChar(),
                        1032 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, paddingBytes.size.toByte().toInt(), nameOut)
                    method = holder.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    GuardRuntime.methodCache.put(861392611, method)
                }
                (method as Method).invoke(null, state, key, write, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.current)
            // state.previous seeds the recurrence, since each later character is computed from the
            // one before it.
            state.previous = state.current
            // The xored copy only decides, through useBytes, whether characters are read from
            // iconBytes or from shortKeys.
            var bytes = iconBytes
            if (bytes != null) {
                val step = counterEven + 3
                counterOdd = step % 128
                val size = bytes.size
                val decoded = ByteArray(size)
                var index = if (step % 2 == 0) 1 else 0
                while (index < size) {
                    decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    index++
                }
                bytes = decoded
            }
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            // With the byte table, the parity of the counter picks the step. An odd value shifts
            // the previous code right by (value * shift) xor mask and leaves position unchanged.
            // An even value adds (value + shift) xor mask and moves position back by one. The
            // short table always uses the additive form.
            while (state.count < length) {
                val loopStep = counterEven + 93
                var mirror = loopStep % 128
                counterOdd = mirror
                if (useBytes != 0) {
                    mirror += 87
                    counterEven = mirror % 128
                    val next: Char
                    if (mirror % 2 != 0) {
                        val value = (iconBytes!![state.position].toLong() and XOR_MASK).toInt().toByte()
                        next = (state.previous.code shr ((value * shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (iconBytes!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    state.current = next
                } else {
                    val value = (shortKeys!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                // count starts at 1 because the first character was appended before the loop.
                state.count++
            }
        }
        out[0] = builder.toString()
    }

    /**
     * Writes lastIndex + 4 bytes and turns them into an ISO-8859-1 string. The first byte is seed
     * + 73, and each following one is the previous value minus the next payloadBytes entry minus
     * one, reading upward from index 129 - start. For example, start 100 and lastIndex 0 read
     * entries 29, 30 and 31 to make a 4-byte string.
     */
    private fun decodeWithDelta(start: Short, lastIndex: Byte, seed: Int, out: Array<Any?>) {
        var value = seed + 73
        val table = payloadBytes
        var index = 128 - start
        val result = ByteArray(lastIndex + 4)
        val end = lastIndex + 3
        var position = -1
        if (table == null) {
            value = index - end - 1
        }
        while (true) {
            position++
            index++
            result[position] = value.toByte()
            if (position == end) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value = value - table[index] - 1
        }
    }

    /**
     * Produces extra * 8 + 20 bytes. The first is seed * 9 + 73, and each next one adds the
     * payloadBytesAlt entry at index, which starts at 31 - start * 27 and rises by one. Every
     * caller passes the same key as seed, start and extra; key 1, for example, gives 28 bytes and
     * starts reading at entry 4.
     */
    private fun decodeFieldName(seed: Int, start: Byte, extra: Byte, out: Array<Any?>) {
        var index = 31 - start * 27
        var value = seed * 9 + 73
        val table = payloadBytesAlt
        val scaled = extra * 8
        val result = ByteArray(scaled + 20)
        val end = scaled + 19
        var position = 0
        if (table == null) {
            value = index + end
            index++
        }
        while (true) {
            result[position] = value.toByte()
            if (position == end) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = table[index]
            position++
            value += delta
            index++
        }
    }

    /**
     * Produces 1 - size * 3 bytes, starting from base + 102 and adding paddingBytes entries from
     * index 4 - seed * 3 onward. Every caller passes seed 0 and size 0, so end is 0, and the loop
     * stores the single byte base + 102 and returns before reading the table.
     */
    private fun decodeMethodName(seed: Int, size: Short, base: Int, out: Array<Any?>) {
        var index = 4 - seed * 3
        var value = base + 102
        val table = paddingBytes
        val scaled = size * 3
        val result = ByteArray(1 - scaled)
        val end = 0 - scaled
        var position = 0
        if (table == null) {
            val next = index + 1
            value = index + value
            index = next
        }
        while (true) {
            result[position] = value.toByte()
            if (position == end) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = table[index]
            position++
            index++
            value = delta + value
        }
    }

    /**
     * Unmasks readBase, valueBase and table entries by xor; because it is a Long, Int and byte
     * values are sign-extended before the xor and truncated back afterwards.
     */
    private const val XOR_MASK = -0x194769260FA615D0L

    /**
     * Its size is also the base argument to decodeMethodName when the method keyed 861392611 is
     * resolved.
     */
    private val paddingBytes = byteArrayOf()

    private val payloadBytesAlt = byteArrayOf()

    /**
     * readBase, valueBase and writeBase are set in initKeys and either passed to decodeString's
     * reflected calls or unmasked with XOR_MASK for index and length arithmetic.
     */
    private var readBase = 0

    private var valueBase = 0

    private var writeBase = 0

    /**
     * Set to a non-null array by initKeys, so decodeString takes its byte-table branches;
     * shortKeys is read only while this is null.
     */
    private var iconBytes: ByteArray? = null

    private var shortKeys: ShortArray? = null

    /**
     * counterEven and counterOdd are stepped modulo 128 only by decodeString, and their parity
     * picks the character step in its loop.
     */
    private var counterEven = 0

    private var counterOdd = 1

    /**
     * stateMirror and stateCounter are stepped modulo 128 by init and the iterator methods, and
     * the parity guards throw for some of their values.
     */
    private var stateMirror = 0

    private var stateCounter = 1

    private val payloadBytes = byteArrayOf()

    private val keyLength = 159

    /**
     * shiftKey feeds the reporter name lookups in hasPrevious and previousIndex.
     */
    private val shiftKey = 122

    private val maskKey = 215

    /**
     * Runs after all the property initializers above it, so initKeys overwrites the zeroed bases.
     * From stateCounter 1, step is 54, which is even, so no exception is thrown and stateMirror
     * becomes 54.
     */
    init {
        initKeys()
        val step = stateCounter + 53
        stateMirror = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Must run before any decodeString call, because the bases and iconBytes set here feed its
     * length and position arithmetic.
     */
    private fun initKeys() {
        readBase = 1984049153
        valueBase = -262542724
        writeBase = 1824111793
        iconBytes = byteArrayOf()
    }

}
