/*
 * Serializes kotlin.Unit by handing deserialize, serialize and descriptor to an ObjectSerializer,
 * but the descriptor getter first runs a reflective check. That getter loads classes through
 * HiddenClasses, rebuilds class, method and field names with the private decode helpers, and keeps
 * each looked-up Method in HiddenClasses.methodCache under a fixed int key. A check result array
 * and a timestamp live in static fields of loaded classes, so descriptor reads that come soon
 * after one another reuse the stored array instead of recomputing it. The flowState and flowNext
 * counters are shared by all three overrides and pick branches or decide whether an exception is
 * thrown.
 */
package kotlinx.serialization.internal

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Looper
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

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import guard.CipherState
import guard.HiddenClasses

/**
 * Serializer for kotlin.Unit type
 */
internal object UnitSerializer : KSerializer<Unit> {

    /**
     * Delta bytes that decodeMethodName adds to its running value to build method names.
     */
    private val methodNameBytes = byteArrayOf()

    private val getValueOfTouchPositionAbsolute = 61

    // Counters used while decoding strings; their parity always selects the same branch
    private var decodeStep = 0

    /**
     * Partner of decodeStep; decodeString writes each one from the other as it moves between its
     * decoding stages.
     */
    private var decodeRadix = 1

    /**
     * Source bytes for decodeClassName; the descriptor getter also reads single entries (indices
     * 19, 33, 47, 60, 65, 104) as keys, lengths and seeds for those names.
     */
    private val buildStringFromBytesD = byteArrayOf()

    private val classNameSeed = 160

    /**
     * Delta bytes for decodeFieldName; entry 14 also supplies the keys the getter uses to name the
     * stamp and state fields.
     */
    private val fieldNameBytes = byteArrayOf()

    private val buildStringFromBytesB = 64

    // Flow counters; their parity always selects the same branch
    private var flowState = 0

    /**
     * Written from flowState plus an offset, modulo 128, so it stays in 0..127 after each update.
     */
    private var flowNext = 1

    /**
     * Alphabet for decodeString, set by initTable; it is stored encoded, and every char passes
     * through a reflective char method before it is used as a grid.
     */
    private var table: CharArray? = null

    /**
     * Width of the decodeString grid, stored encoded and converted through the same reflective
     * char method as the alphabet.
     */
    private var encodedWidth = '\u0000'

    /**
     * Does the real Unit work with serial name "kotlin.Unit"; every override ends by delegating to
     * it, so the Unit wire format comes only from ObjectSerializer.
     */
    private val delegate = ObjectSerializer("kotlin.Unit", Unit)

    /**
     * Runs when the object is first initialized, after the property initializers above, so table
     * and encodedWidth are set before any decodeString call reads them. With flowState at 0,
     * flowNext starts at 41.
     */
    init {
        initTable()
        flowNext = (flowState + 41) % 128
    }

    /**
     * Advances the counters from flowNext, delegates, and then checks the parities of the two
     * steps. Example: with flowNext 41, outerStep is 54 and innerStep is 98, both even, so neither
     * exception is thrown and flowState ends at 98.
     */
    override fun deserialize(decoder: Decoder) {
        val outerStep = flowNext + 13
        flowState = outerStep % 128
        val innerStep = flowNext + 57
        flowState = innerStep % 128
        // Decoding happens before the parity checks, so any input is consumed even on a path that
        // then throws.
        delegate.deserialize(decoder)
        // innerStep is tested first, so when both steps are odd the caller sees
        // ArithmeticException rather than NullPointerException.
        if (innerStep % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (outerStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * outerStep is fixed before flowNext is rewritten, so the later writes do not change which
     * branch runs. Example: with flowState 0, outerStep is 101, which is odd, so no exception
     * follows the delegate call.
     */
    override fun serialize(encoder: Encoder, value: Unit) {
        val outerStep = flowState + 101
        flowNext = outerStep % 128
        flowNext = (flowState + 45) % 128
        // The encoder receives the Unit object before the parity test, so output may already be
        // written when the NullPointerException is thrown.
        delegate.serialize(encoder, value)
        flowNext = (flowState + 101) % 128
        if (outerStep % 2 == 0) {
            throw NullPointerException()
        }
        flowNext = (flowState + 67) % 128
    }

    /**
     * Reuses the stored check state while its timestamp is set and recent, otherwise computes and stores
     * a new one; then acts on that state before returning the delegate's descriptor.
     */
    override val descriptor: SerialDescriptor
        get() {
            // Captured up front; whichever check path runs, the returned value is this delegate's
            // descriptor.
            val serializer = delegate
            // The class holding the timestamp; its arguments are computed from framework calls on
            // fixed inputs and passed to HiddenClasses.load as a lookup key.
            val stampHolder = HiddenClasses.load(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 337,
                (AndroidCharacter.getMirror('0').code + 25790).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11
            ) as Class<*>
            val fieldBytes = fieldNameBytes
            // The negated entry 14 names the timestamp field; the state field uses entry 14 plus
            // one instead. The store path repeats both derivations so it writes the same two
            // fields this path reads.
            val stampKey = (-fieldBytes[14]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampKey.toInt(), stampKey, stampKey, stampName)
            // Read as a static long; -1 means no stamp has been stored, which forces the recompute
            // path.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            var state: Array<Any?>? = null
            var reused = false
            // Any stamp other than -1 is then checked for recency against a clock value read by
            // reflection.
            if (stamp != -1L) {
                flowNext = (flowState + 83) % 128
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.getTrimmedLength("") + 22,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 125).toByte(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    View.MeasureSpec.getSize(0) + 15,
                    (43 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
                    charArrayOf(),
                    clockMethodName
                )
                // Reuse happens only while stamp + 2049 is at least the current reading. Example:
                // a stamp of 10000 is reused at a reading of 12000 (12049 is not less) but not at
                // 13000.
                if (stamp + 2049L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val stateHolder = HiddenClasses.load(
                        337 - TextUtils.indexOf("", ""),
                        ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 25837).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 11
                    ) as Class<*>
                    // Entry 14 plus one: the key for the field holding the stored state array, the
                    // same field the recompute path writes.
                    val stateKey = (fieldBytes[14] + 1).toByte()
                    val stateName = arrayOfNulls<Any>(1)
                    decodeFieldName(stateKey.toInt(), stateKey, stateKey, stateName)
                    // The static field's value is passed as is to the read method, which returns
                    // the state array used by the comparison below.
                    val storedState = stateHolder.getField(stateName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        // Argument order is (array, int, int), matching the signature requested
                        // from getMethod below.
                        args[2] = 0
                        args[1] = -572949532
                        args[0] = storedState
                        // Key -55922574 names the same read method at all four lookups in this
                        // getter, so whichever loads it first fills the cache for the others.
                        var readMethod = HiddenClasses.methodCache.get(-55922574)
                        if (readMethod == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            readMethod = (HiddenClasses.load(
                                ExpandableListView.getPackedPositionGroup(0L) + 1651,
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 8
                            ) as Class<*>).getMethod(
                                "read",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenClasses.methodCache.put(-55922574, readMethod)
                        }
                        // The result may be null; the comparison further down needs a non-null
                        // array whose entries 0, 1 and 2 or 4 are IntArrays.
                        state = (readMethod as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing its cause lets the caller see the original exception.
                        throw e.cause ?: e
                    }
                    // Set only after read returns normally, so a failed read propagates instead of
                    // falling into the recompute path.
                    reused = true
                }
            }
            // Runs when no stamp exists or when it is no longer recent: builds a fresh state
            // array, stores it, then stores a new timestamp.
            if (!reused) {
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val contextClassName = arrayOfNulls<Any>(1)
                decodeString(
                    26 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    (TextUtils.getTrimmedLength("") + 99).toByte(),
                    charArrayOf(),
                    contextClassName
                )
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    17 - TextUtils.indexOf("", '0', 0, 0),
                    (View.MeasureSpec.getMode(0) + 84).toByte(),
                    charArrayOf(),
                    contextMethodName
                )
                // A static method with no parameters supplies a Context, which may be null; a
                // non-null one is replaced by its applicationContext.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = flowState + 39
                    flowNext = step % 128
                    // When this step is even, applicationContext is read and then
                    // NullPointerException is thrown; otherwise context is replaced by its
                    // applicationContext.
                    if (step % 2 == 0) {
                        context.applicationContext
                        throw NullPointerException()
                    }
                    context = context.applicationContext
                }
                val codeClassName = arrayOfNulls<Any>(1)
                decodeString(
                    64 - AndroidCharacter.getMirror('0').code,
                    (22 - View.MeasureSpec.getMode(0)).toByte(),
                    charArrayOf(),
                    codeClassName
                )
                val codeClass = Class.forName(codeClassName[0] as String)
                val codeMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    16 - Color.argb(0, 0, 0, 0),
                    (99 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                    charArrayOf(),
                    codeMethodName
                )
                // A static method taking one Object receives this serializer and returns an int
                // that becomes the check's second argument.
                val selfCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    // Arguments are (Context, int, int, int), in the order the getMethod call
                    // below expects; context may be null here.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = -572949532
                    args[2] = 0
                    args[1] = selfCode
                    args[0] = context
                    val classBytes = buildStringFromBytesD
                    val classKey = classBytes[47]
                    val checkClassName = arrayOfNulls<Any>(1)
                    // Name length is lengthKey + 4 inside decodeClassName; the key is masked with
                    // 0x2d for the length and the seed is fixed at 34.
                    decodeClassName(classKey.toInt(), classKey.toInt() and 0x2d, 34, checkClassName)
                    val checkClass = Class.forName(checkClassName[0] as String)
                    // Entry 60 minus one is also the seed for the report method's name later on.
                    val methodKey = (classBytes[60] - 1).toByte()
                    val checkMethodName = arrayOfNulls<Any>(1)
                    decodeClassName(47, methodKey.toInt(), methodKey.toInt() or 0x29, checkMethodName)
                    state = checkClass.getMethod(
                        checkMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val storeHolder = HiddenClasses.load(
                    View.MeasureSpec.getSize(0) + 337,
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25838).toChar(),
                    11 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val storeKey = (fieldBytes[14] + 1).toByte()
                val storeName = arrayOfNulls<Any>(1)
                decodeFieldName(storeKey.toInt(), storeKey, storeKey, storeName)
                // The state is stored before the timestamp, so if the time lookup below fails, the
                // old or -1 stamp stays and the next read recomputes again.
                storeHolder.getField(storeName[0] as String).set(null, state)
                // Reads the current time from a static no-argument method found by reflection; it
                // becomes the new stamp.
                val now = try {
                    val timeClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        22 - Gravity.getAbsoluteGravity(0, 0),
                        (View.resolveSize(0, 0) + 124).toByte(),
                        charArrayOf(),
                        timeClassName
                    )
                    val timeClass = Class.forName(timeClassName[0] as String)
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        15 - TextUtils.indexOf("", "", 0, 0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 44).toByte(),
                        charArrayOf(),
                        timeMethodName
                    )
                    timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure becomes a bare RuntimeException with no cause, so the original
                    // reason is lost to callers.
                    throw RuntimeException()
                }
                val maxVolume = AudioTrack.getMaxVolume()
                val stampStore = HiddenClasses.load(
                    338 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (25838 - Color.alpha(0)).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 11
                ) as Class<*>
                val stampStoreKey = (-fieldBytes[14]).toByte()
                val stampStoreName = arrayOfNulls<Any>(1)
                decodeFieldName(stampStoreKey.toInt(), stampStoreKey, stampStoreKey, stampStoreName)
                // Writes to the field named by the negated entry 14, the same field read at the
                // start, so a later read within the window reuses the state just stored.
                stampStore.getField(stampStoreName[0] as String).set(null, now)
            }
            // Entry 1 holds the recorded int and entry 0 the computed one; each is the first slot
            // of an IntArray. A missing entry or a wrong element type throws here.
            val recordedValue = (state!![1] as IntArray)[0]
            val computedValue = (state[0] as IntArray)[0]
            // Matching values lead only to a read call on the state; a mismatch also runs the
            // content, parcel and report calls before its read.
            if (computedValue == recordedValue) {
                val step = flowState + 87
                flowNext = step % 128
                if (step % 2 == 0) {
                    // Under the even branch the read call's int argument comes from entry 2;
                    // otherwise it comes from entry 4.
                    val flag = (state[2] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = flag
                        args[0] = state
                        var readMethod = HiddenClasses.methodCache.get(-55922574)
                        if (readMethod == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            readMethod = (HiddenClasses.load(
                                1651 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 8
                            ) as Class<*>).getMethod(
                                "read",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenClasses.methodCache.put(-55922574, readMethod)
                        }
                        (readMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val flag = (state[4] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = flag
                        args[0] = state
                        var readMethod = HiddenClasses.methodCache.get(-55922574)
                        if (readMethod == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            readMethod = (HiddenClasses.load(
                                1650 - MotionEvent.axisFromString(""),
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                                8 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>).getMethod(
                                "read",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            HiddenClasses.methodCache.put(-55922574, readMethod)
                        }
                        (readMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                // Holds the results of the two single-argument calls below, in call order.
                val results = ArrayList<Any?>()
                // Calls a static method with the state array as its only argument; the Method is
                // cached under key -802843732.
                val contentResult = try {
                    val args = arrayOf<Any?>(state)
                    var contentMethod = HiddenClasses.methodCache.get(-802843732)
                    if (contentMethod == null) {
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        contentMethod = (HiddenClasses.load(
                            1651 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            8 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("setContentView", Array<Any>::class.java)
                        HiddenClasses.methodCache.put(-802843732, contentMethod)
                    }
                    (contentMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(contentResult)
                // Same pattern under cache key 1619099174: the state array is the only argument
                // and the result is added to results.
                val parcelResult = try {
                    val args = arrayOf<Any?>(state)
                    var parcelMethod = HiddenClasses.methodCache.get(1619099174)
                    if (parcelMethod == null) {
                        val classKey = (ViewConfiguration.getTouchSlop() shr 8) + 1651
                        val classMask = TextUtils.getTrimmedLength("").toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        parcelMethod = (HiddenClasses.load(
                            classKey,
                            classMask,
                            9 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("IconCompatParcelizer", Array<Any>::class.java)
                        HiddenClasses.methodCache.put(1619099174, parcelMethod)
                    }
                    (parcelMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                results.add(parcelResult)
                val appClassName = arrayOfNulls<Any>(1)
                decodeString(
                    26 - View.resolveSize(0, 0),
                    (98 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                    charArrayOf(),
                    appClassName
                )
                val appClass = Class.forName(appClassName[0] as String)
                val appMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.lastIndexOf("", '0') + 19,
                    (View.getDefaultSize(0, 0) + 84).toByte(),
                    charArrayOf(),
                    appMethodName
                )
                // A second Context lookup follows the same steps as the earlier one, but without
                // the counter check.
                var reportContext = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                if (reportContext != null) {
                    reportContext = reportContext.applicationContext
                }
                // On a thread with no Looper the report gets a null Context, whatever the lookup
                // returned.
                if (Looper.myLooper() == null) {
                    reportContext = null
                }
                // Widening to long sign-extends the XOR, then the constant flips the upper 32
                // bits. Example: recorded 5 and computed 3 give 6, so the result is 6 xor
                // 0x240bd9eb00000000.
                val mixedValue = (recordedValue xor computedValue).toLong() xor 0x240bd9eb00000000L
                try {
                    // Arguments are (Context, long, long) to match the report method's signature;
                    // the second long is a fixed constant.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 604756451L
                    args[1] = mixedValue
                    args[0] = reportContext
                    val classBytes = buildStringFromBytesD
                    // Offset, length and seed for the report class name all come from
                    // buildStringFromBytesD entries 65, 104 and 19.
                    val nameOffset = (-classBytes[65]).toByte()
                    val nameLength = classBytes[104]
                    val nameSeed = classBytes[19]
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeClassName(nameOffset.toInt(), nameLength.toInt(), nameSeed.toInt(), reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val methodLength = classBytes[33]
                    val methodSeed = (classBytes[60] - 1).toByte()
                    val reportMethodName = arrayOfNulls<Any>(1)
                    // The method name starts at offset 90, with its length from entry 33 and its
                    // seed from entry 60 minus one.
                    decodeClassName(90, methodLength.toInt(), methodSeed.toInt(), reportMethodName)
                    reportClass.getMethod(
                        reportMethodName[0] as String,
                        Context::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the report, the state is handed to the same read method with entry 4, as
                // on the odd branch of the match path.
                val flag = (state[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = state
                    var readMethod = HiddenClasses.methodCache.get(-55922574)
                    if (readMethod == null) {
                        readMethod = (HiddenClasses.load(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1651,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 8
                        ) as Class<*>).getMethod(
                            "read",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.methodCache.put(-55922574, readMethod)
                    }
                    (readMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // All check paths end here unless one of them threw, so callers always get the
            // delegate's descriptor on a normal return.
            return serializer.descriptor
        }

    /**
     * Decodes a string with a pair-wise table cipher followed by an XOR mask.
     */
    private fun decodeString(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
        // Shared scratch object passed to the reflective helpers. Its row and column fields are
        // not set in this method; they are read only after the column helper has been called with
        // it.
        val cipher = CipherState()
        // A local copy: the decoded alphabet is put into this variable only, so table keeps its
        // encoded chars and every call decodes them again.
        var alphabet = table
        if (alphabet != null) {
            decodeRadix = (decodeStep + 125) % 128
            val size = alphabet.size
            val decodedAlphabet = CharArray(size)
            var index = 0
            while (index < size) {
                val step = decodeRadix + 1
                decodeStep = step % 128
                if (step % 2 != 0) {
                    val encodedChar = alphabet[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(encodedChar.code)
                        // Key -1673569558 caches the char method used for each alphabet entry and
                        // for the grid width.
                        var charMethod = HiddenClasses.methodCache.get(-1673569558)
                        if (charMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val charClass = HiddenClasses.load(
                                Color.rgb(0, 0, 0) + 16778043,
                                (49958 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 25
                            ) as Class<*>
                            val nameSeed: Byte = 2
                            val nameKey = (nameSeed - 2).toByte()
                            val charMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameKey, nameKey.toInt(), charMethodName)
                            charMethod = charClass.getMethod(charMethodName[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache.put(-1673569558, charMethod)
                        }
                        (charMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each decoded char goes into the same slot of a new array, so the alphabet
                    // keeps its size and order.
                    decodedAlphabet[index] = decodedChar
                    continue
                }
                val encodedChar = alphabet[index]
                val decodedChar = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    var charMethod = HiddenClasses.methodCache.get(-1673569558)
                    if (charMethod == null) {
                        val charClass = HiddenClasses.load(
                            827 - Color.green(0),
                            (49959 - (android.os.Process.myTid() shr 22)).toChar(),
                            25 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val nameSeed: Byte = 2
                        val nameKey = (nameSeed - 2).toByte()
                        val charMethodName = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameKey, nameKey.toInt(), charMethodName)
                        charMethod = charClass.getMethod(charMethodName[0] as String, Int::class.javaPrimitiveType)
                        HiddenClasses.methodCache.put(-1673569558, charMethod)
                    }
                    (charMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedAlphabet[index] = decodedChar
                index++
            }
            decodeStep = (decodeRadix + 19) % 128
            alphabet = decodedAlphabet
        }
        // The grid width is decoded on every call; its code is the modulus for column shifts and
        // the row stride for indices.
        val widthChar = encodedWidth
        val width = try {
            val args = arrayOf<Any?>(widthChar.code)
            var charMethod = HiddenClasses.methodCache.get(-1673569558)
            if (charMethod == null) {
                val classKey = 827 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val classMask = (49959 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val charClass = HiddenClasses.load(
                    classKey,
                    classMask,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 26
                ) as Class<*>
                val nameSeed: Byte = 2
                val nameKey = (nameSeed - 2).toByte()
                val charMethodName = arrayOfNulls<Any>(1)
                decodeMethodName(nameSeed.toShort(), nameKey, nameKey.toInt(), charMethodName)
                charMethod = charClass.getMethod(charMethodName[0] as String, Int::class.javaPrimitiveType)
                HiddenClasses.methodCache.put(-1673569558, charMethod)
            }
            (charMethod as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // With an odd length, the last char is outside every pair and is decoded alone by
        // subtracting shift. Example: length 5 gives pairedLength 4, so index 4 becomes encoded[4]
        // - shift.
        val decoded = CharArray(length)
        val pairedLength: Int
        if (length % 2 != 0) {
            decodeRadix = (decodeStep + 7) % 128
            pairedLength = length - 1
            decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        // Pairs are decoded two chars at a time from index 0; with pairedLength 0 the loop is
        // skipped.
        if (pairedLength > 1) {
            decodeStep = (decodeRadix + 45) % 128
            cipher.index = 0
            while (cipher.index < pairedLength) {
                cipher.first = encoded[cipher.index]
                cipher.second = encoded[cipher.index + 1]
                // Two equal chars in a pair are not looked up in the grid; each only has shift
                // subtracted.
                if (cipher.first == cipher.second) {
                    decoded[cipher.index] = (cipher.first.code - shift).toChar()
                    decoded[cipher.index + 1] = (cipher.second.code - shift).toChar()
                } else {
                    // The column helper receives cipher and the width and returns an int, which is
                    // compared with cipher.secondColumn to choose the case.
                    val column = try {
                        val args = arrayOf<Any?>(
                            cipher, cipher, width.code, cipher, cipher, width.code, cipher,
                            cipher, width.code, cipher, cipher, width.code, cipher
                        )
                        var columnMethod = HiddenClasses.methodCache.get(1400363238)
                        if (columnMethod == null) {
                            val columnClass = HiddenClasses.load(
                                565 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.MeasureSpec.getSize(0).toChar(),
                                11 - Color.red(0)
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameKey = nameSeed
                            val columnMethodName = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toShort(), nameKey, nameKey.toInt(), columnMethodName)
                            columnMethod = columnClass.getMethod(
                                columnMethodName[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            HiddenClasses.methodCache.put(1400363238, columnMethod)
                        }
                        (columnMethod as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this case a second helper computes the first char's grid index, and the
                    // second char is read at row * width + column from cipher's second row and
                    // column.
                    if (column == cipher.secondColumn) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                cipher, cipher, width.code, width.code, cipher, cipher,
                                width.code, width.code, cipher, width.code, cipher
                            )
                            var indexMethod = HiddenClasses.methodCache.get(1994899988)
                            if (indexMethod == null) {
                                val classKey = 485 - View.MeasureSpec.getSize(0)
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val indexClass = HiddenClasses.load(
                                    classKey,
                                    (33937 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                    -16777182 - Color.rgb(0, 0, 0)
                                ) as Class<*>
                                val nameSeed: Byte = 3
                                val nameKey = (nameSeed - 3).toByte()
                                val indexMethodName = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameKey, nameKey.toInt(), indexMethodName)
                                indexMethod = indexClass.getMethod(
                                    indexMethodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                HiddenClasses.methodCache.put(1994899988, indexMethod)
                            }
                            (indexMethod as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
                        decoded[cipher.index] = alphabet!![firstIndex]
                        decoded[cipher.index + 1] = alphabet[secondIndex]
                    } else if (cipher.firstRow == cipher.secondRow) {
                        cipher.firstColumn = (cipher.firstColumn + width.code - 1) % width.code
                        cipher.secondColumn = (cipher.secondColumn + width.code - 1) % width.code
                        val firstIndex = cipher.firstRow * width.code + cipher.firstColumn
                        val secondIndex = cipher.secondRow * width.code + cipher.secondColumn
                        decoded[cipher.index] = alphabet!![firstIndex]
                        decoded[cipher.index + 1] = alphabet[secondIndex]
                    } else {
                        val firstIndex = cipher.firstRow * width.code + cipher.secondColumn
                        val secondIndex = cipher.secondRow * width.code + cipher.firstColumn
                        decoded[cipher.index] = alphabet!![firstIndex]
                        decoded[cipher.index + 1] = alphabet[secondIndex]
                    }
                }
                // Advances by whole pairs, so index stays even and index + 1 stays inside
                // pairedLength.
                cipher.index += 2
            }
        }
        // The XOR mask runs last and covers every position, including the lone odd tail char.
        for (i in 0 until length) {
            decoded[i] = (decoded[i].code xor 0x359a).toChar()
        }
        // Callers pass a one-slot array and read slot 0 as a String.
        out[0] = String(decoded)
    }

    /**
     * Sets the encoded alphabet and grid width that decodeString reads; it must run before the
     * first decodeString call.
     */
    private fun initTable() {
        table = charArrayOf()
        encodedWidth = '\ue3c8'
    }

    /**
     * Builds a byte string as a running sum: the first byte is seed * 9 + 73, and each later byte
     * adds the next delta from fieldNameBytes. The length is lengthKey * 8 + 20, so a key of 0
     * gives 20 bytes.
     */
    private fun decodeFieldName(seed: Int, lengthKey: Byte, offsetKey: Byte, out: Array<Any?>) {
        var value = seed * 9 + 73
        // Deltas are read from offset 31 - offsetKey * 27. The getter passes the same byte as
        // seed, length key and offset key, so one key picks all three.
        var offset = 31 - offsetKey * 27
        val length = lengthKey * 8 + 20
        val source = fieldNameBytes
        val result = ByteArray(length)
        var index: Int
        if (source == null) {
            var next = offset
            next++
            index = 0
            value = offset + length
            offset = next
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            result[index] = value.toByte()
            // Stops as soon as length bytes are written; each value is cut to its low 8 bits and
            // read as ISO-8859-1, so each byte becomes exactly one char.
            if (next == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source[offset]
            offset++
            index = next
            value += delta
        }
    }

    /**
     * Builds lengthKey + 4 bytes starting from seed + 73. Each step subtracts the next byte of
     * buildStringFromBytesD and adds 1. Example: lengthKey 34 gives 38 bytes and last index 37.
     */
    private fun decodeClassName(offsetKey: Int, lengthKey: Int, seed: Int, out: Array<Any?>) {
        var offset = offsetKey + 4
        var value = seed + 73
        val source = buildStringFromBytesD
        val result = ByteArray(lengthKey + 4)
        val last = lengthKey + 3
        var index: Int
        if (source == null) {
            value = value + -last + 1
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // offset is incremented before it is used, so the first delta read is at offsetKey +
            // 5.
            offset++
            result[index] = value.toByte()
            val next = index + 1
            // Checked after writing, so the byte at index last is stored before returning.
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value = value + -source[offset] + 1
            index = next
        }
    }

    /**
     * Builds 1 - 2 * lengthKey bytes starting from seed + 108, adding deltas from methodNameBytes.
     * The getter's calls pass lengthKey 0, so the result is a single byte, seed + 108, and no
     * delta is read.
     */
    private fun decodeMethodName(seed: Short, lengthKey: Byte, offsetKey: Int, out: Array<Any?>) {
        var value = seed + 108
        val source = methodNameBytes
        // offset starts one below the first delta position, because the loop increments it before
        // any read.
        var offset = 3 - offsetKey * 4
        val doubledLength = lengthKey * 2
        val result = ByteArray(1 - doubledLength)
        val last = 0 - doubledLength
        var index = -1
        if (source == null) {
            value += last
        }
        while (true) {
            index++
            offset++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            value += source[offset]
        }
    }
}
