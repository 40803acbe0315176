/*
 * Registers an SMS broadcast receiver and ties SMS Retriever sessions to a component lifecycle. On
 * start it unregisters any earlier registration, then starts the Play services SMS Retriever,
 * sending success results to a callback and logging failures. On stop it unregisters again.
 * Registration itself happens in registerSmsReceiver. It first resolves classes, methods and a
 * static field by names produced by three byte-table builders and two string decoders. It then
 * checks a stored method, derives a flag and index from a checksum, may call a reporter, and
 * finally registers the receiver with a filter built at construction. Every method advances shared
 * static counters modulo 128.
 */
package o

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Observes the lifecycle of the given owner. The activity supplies the application context and
 * scopes the Task listeners. The receiver must be a BroadcastReceiver at run time, because every
 * use casts it to one.
 */
class EventStoreModule_SchemaVersionFactoryInstanceHolder(
    private val activity: HostActivity,
    lifecycleOwner: ComponentLifecycleOwner,
    private val receiver: ExternalPrivacyContextBuilder
) : ComponentLifecycleObserver {
    /**
     * Holds process-wide state shared by all instances: the byte tables read by the three name
     * builders, the char keys used by the two string decoders, and two counter pairs
     * (stateIndex/stateNext and sequenceA/sequenceB). Nearly every method advances these counters
     * modulo 128, so they stay in 0..127 and their values depend on the order of calls across
     * instances.
     */
    companion object {
        /**
         * Delta table for buildLoaderName. Each byte of a built name after the first adds the next
         * entry here to the running value.
         */
        private val loaderTable: ByteArray = byteArrayOf()
        private val tableOffset: Int = 198
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        /**
         * Delta table for buildEntryName. performRegistration also reads position 6 directly to
         * seed the reporter method name.
         */
        private val stringTableD: ByteArray = byteArrayOf()
        private val seedOffset: Int = 108
        /**
         * Delta table for buildReflectionName. performRegistration also reads entries 8 and 11
         * from it to derive that builder's arguments.
         */
        private val stringTable: ByteArray = byteArrayOf()
        /**
         * Only bits 0 and 2 matter: performRegistration uses stringMask and 5 as the first
         * argument when building the verifier name.
         */
        private val stringMask: Int = 75
        private var stateIndex: Int = 0
        private var stateNext: Int = 1
        /**
         * Substitution table for decryptString. It is decoded into a fresh array on every call;
         * the field itself is never reassigned.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through the single-char decoder in decryptString to give the table width used by
         * all row and column arithmetic there.
         */
        private var seedChar: Char = '\ue475'
        /**
         * cipherStep and cipherStepKey key the second half-round of decryptChars.
         * seedCharAnnotations and seedCharLambda1 key the first half-round.
         */
        private var cipherStep: Char = '\uf09a'
        private var cipherStepKey: Char = '\ufc71'
        private var seedCharAnnotations: Char = '\u1612'
        private var seedCharLambda1: Char = '\u289a'

        /**
         * Passes result to function unchanged, then advances the counters. stateIndex is written
         * before function runs, so it changes even when function throws.
         */
        private fun decodeLiteralHandler(function: Function1<Any?, Unit>, result: Any?) {
            val counter = stateNext + 15
            stateIndex = counter % 128
            function.invoke(result)
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            stateNext = (stateIndex + 9) % 128
        }

        // Runs the runtime checks, then registers the SMS receiver.
        private fun performRegistration(holder: EventStoreModule_SchemaVersionFactoryInstanceHolder): Unit {
            // Receives exactly one entry per call: the candidate picked by the derived index, or
            // null.
            val results: MutableList<String?> = ArrayList()
            // Holds two candidates, each a public method taking (String, Int) on a class whose
            // name is decoded here. The array goes to the summary method and may be indexed again
            // after the checksum.
            val candidates = arrayOfNulls<Method>(2)
            val firstOwnerName = arrayOfNulls<Any>(1)
            // The decoders return through one-element arrays. Color.alpha(0) + 33 is 33, the
            // number of decoded chars kept.
            decryptChars(charArrayOf(), Color.alpha(0) + 33, firstOwnerName)
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve,
            // which ends the registration attempt.
            val firstOwner = Class.forName((firstOwnerName[0] as String).intern())
            val firstMethodName = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), ((ViewConfiguration.getTapTimeout() shr 16) + 92).toByte(),
                Drawable.resolveOpacity(0, 0) + 14, firstMethodName
            )
            // getMethod sees only public methods, including inherited ones. It throws
            // NoSuchMethodException when the method is absent, and that propagates out of
            // registerSmsReceiver.
            candidates[0] = firstOwner.getMethod(
                (firstMethodName[0] as String).intern(), String::class.java, Int::class.java
            )
            val secondOwnerName = arrayOfNulls<Any>(1)
            decryptChars(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37, secondOwnerName)
            val secondOwner = Class.forName((secondOwnerName[0] as String).intern())
            val secondMethodName = arrayOfNulls<Any>(1)
            decryptString(
                charArrayOf(), ((Process.myPid() shr 22) + 92).toByte(),
                TextUtils.indexOf("", '0', 0, 0) + 15, secondMethodName
            )
            candidates[1] = secondOwner.getMethod(
                (secondMethodName[0] as String).intern(), String::class.java, Int::class.java
            )

            // ReflectionCache is keyed by integer ids. Id -1283480367 is looked up at four sites
            // in this method. Each site falls back to loadMember with the same key -487818677 and
            // the same table-derived name when lookup returns null.
            var storedField = ReflectionCache.lookup(-1283480367)
            if (storedField == null) {
                val nameSeed = ((ViewConfiguration.getEdgeSlop() shr 16) + 28870).toChar()
                val nameLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                // The sibling sites reach these arguments through different zero-valued calls:
                // here View.resolveSize(0, 0) + 2141, further down KeyEvent.normalizeMetaState(0)
                // + 2141.
                val nameOffset = View.resolveSize(0, 0) + 2141
                val tableValue = (stringTable[8] - 1).toByte()
                val tableLast = stringTable[11]
                val fieldName = arrayOfNulls<Any>(1)
                // The last argument, stringTable[11], sets the built name to last + 3 bytes.
                buildReflectionName(tableValue.toInt(), (tableValue - 4).toByte().toShort(), tableLast, fieldName)
                storedField = ReflectionCache.loadMember(
                    nameSeed, nameLength, nameOffset, 487818677, false, fieldName[0] as String, null
                )
            }
            // The scan runs only while the static field holds null. Once a method is stored and
            // stays non-null, later calls go straight to the checksum step.
            if ((storedField as Field).get(null) == null) {
                val classSeed = (28870 - Color.blue(0)).toChar()
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val cpuTime = Process.getElapsedCpuTime()
                // declaredMethods includes private methods but excludes inherited ones, unlike the
                // getMethod lookups above.
                val declaredMethods = (ReflectionCache.loadClass(
                    classSeed,
                    18 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 2140
                ) as Class<*>).declaredMethods
                // A method must pass the filters in order: an Int read from it accepted by a
                // static predicate, then return type, then parameter count and first parameter,
                // then second parameter. The first method passing all of them is stored and
                // recorded, and the loop breaks.
                for (method in declaredMethods) {
                    stateIndex = (stateNext + 9) % 128
                    val matches: Boolean
                    // Reflective calls wrap target exceptions in InvocationTargetException.
                    // e.cause ?: e rethrows what the target threw, or the original exception when
                    // it has no cause.
                    try {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val ownerName = arrayOfNulls<Any>(1)
                        decryptChars(
                            charArrayOf(),
                            25 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            ownerName
                        )
                        val ownerClass = Class.forName((ownerName[0] as String).intern())
                        val propertyName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 12, propertyName)
                        val propertyArgs = arrayOf<Any?>(
                            ownerClass.getMethod((propertyName[0] as String).intern()).invoke(method) as Int
                        )
                        val zeroLength = PointF.length(0.0f, 0.0f)
                        val predicateOwnerName = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(), (Drawable.resolveOpacity(0, 0) + 33).toByte(),
                            26 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1),
                            predicateOwnerName
                        )
                        val predicateClass = Class.forName((predicateOwnerName[0] as String).intern())
                        val predicateName = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(), ((ViewConfiguration.getScrollBarSize() shr 8) + 45).toByte(),
                            TextUtils.getTrimmedLength("") + 8, predicateName
                        )
                        // The predicate is static (invoked with a null receiver) and takes one
                        // Int. A false result skips this method.
                        matches = predicateClass.getMethod((predicateName[0] as String).intern(), Int::class.java)
                            .invoke(null, *propertyArgs) as Boolean
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (!matches) {
                        continue
                    }
                    val reportedType: Any?
                    try {
                        val ownerName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), 24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), ownerName)
                        val ownerClass = Class.forName((ownerName[0] as String).intern())
                        val accessorName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 13, accessorName)
                        reportedType = ownerClass.getMethod((accessorName[0] as String).intern()).invoke(method)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Long::class.java is the primitive long class, so a method whose return type
                    // is the boxed java.lang.Long does not match.
                    if (Long::class.java != reportedType) {
                        continue
                    }
                    val reportedTypes: Array<*>
                    try {
                        val ownerName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), TextUtils.getTrimmedLength("") + 24, ownerName)
                        val ownerClass = Class.forName((ownerName[0] as String).intern())
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val accessorName = arrayOfNulls<Any>(1)
                        decryptString(
                            charArrayOf(),
                            (95 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)).toByte(),
                            17 - TextUtils.getTrimmedLength(""), accessorName
                        )
                        reportedTypes = ownerClass.getMethod((accessorName[0] as String).intern())
                            .invoke(method) as Array<*>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The size test runs first, so reportedTypes[0] is read only when there are
                    // exactly two parameters.
                    if (reportedTypes.size != 2 || Long::class.java != reportedTypes[0]) {
                        continue
                    }
                    val counter = stateIndex + 111
                    stateNext = counter % 128
                    if (counter % 2 == 0) {
                        val typeName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), 77 / TextUtils.getTrimmedLength(""), typeName)
                        if (Class.forName((typeName[0] as String).intern()) != reportedTypes[1]) {
                            continue
                        }
                    } else {
                        // The second parameter type must equal the decoded class, or the scan
                        // moves on.
                        val typeName = arrayOfNulls<Any>(1)
                        decryptChars(charArrayOf(), 24 - TextUtils.getTrimmedLength(""), typeName)
                        if (Class.forName((typeName[0] as String).intern()) != reportedTypes[1]) {
                            continue
                        }
                    }
                    // Resolves the field again and stores the matching Method in it statically,
                    // with a null receiver.
                    var targetField = ReflectionCache.lookup(-1283480367)
                    if (targetField == null) {
                        val nameSeed = (View.resolveSize(0, 0) + 28870).toChar()
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val nameLength = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 17
                        val nameOffset = KeyEvent.normalizeMetaState(0) + 2141
                        val tableValue = (stringTable[8] - 1).toByte()
                        val tableLast = stringTable[11]
                        val fieldName = arrayOfNulls<Any>(1)
                        buildReflectionName(tableValue.toInt(), (tableValue - 4).toByte().toShort(), tableLast, fieldName)
                        targetField = ReflectionCache.loadMember(
                            nameSeed, nameLength, nameOffset, 487818677, false, fieldName[0] as String, null
                        )
                    }
                    (targetField as Field).set(null, method)
                    // The method reads the field back rather than reusing method, so the recorder
                    // receives whatever the field holds after the set.
                    var sourceField = ReflectionCache.lookup(-1283480367)
                    if (sourceField == null) {
                        val nameSeed = (28869 - TextUtils.lastIndexOf("", '0')).toChar()
                        val nameLength = 18 - Color.argb(0, 0, 0, 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameOffset =
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2140
                        val tableValue = (stringTable[8] - 1).toByte()
                        val tableLast = stringTable[11]
                        val fieldName = arrayOfNulls<Any>(1)
                        buildReflectionName(tableValue.toInt(), (tableValue - 4).toByte().toShort(), tableLast, fieldName)
                        sourceField = ReflectionCache.loadMember(
                            nameSeed, nameLength, nameOffset, 487818677, false, fieldName[0] as String, null
                        )
                    }
                    val storedMethod = (sourceField as Field).get(null)
                    try {
                        // The recorder takes (Long, Method), here 0L and the stored method, and
                        // its Long result is discarded. The break below ends the scan after the
                        // first recorded match.
                        val recordArgs = arrayOf<Any?>(0L, storedMethod)
                        var recorder = ReflectionCache.lookup(208196380)
                        if (recorder == null) {
                            val nameSeed = (ExpandableListView.getPackedPositionType(0L) + 28870).toChar()
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val nameLength = 18 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                            val uptime = SystemClock.uptimeMillis()
                            val nameOffset = 2142 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val tableFirst = stringTable[11]
                            val tableValue = stringTable[8]
                            val methodName = arrayOfNulls<Any>(1)
                            buildReflectionName(
                                tableFirst.toInt(), tableValue.toShort(), (tableValue - 5).toByte(), methodName
                            )
                            recorder = ReflectionCache.loadMember(
                                nameSeed, nameLength, nameOffset, -1576734088, false, methodName[0] as String,
                                arrayOf<Class<*>>(Long::class.java, Method::class.java)
                            )
                        }
                        (recorder as Method).invoke(null, *recordArgs) as Long
                        break
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // This runs whether or not a scan happened. The field value goes to the verifier, and
            // it is still null if no declared method passed the filters.
            var checkedField = ReflectionCache.lookup(-1283480367)
            if (checkedField == null) {
                val cpuTime = Process.getElapsedCpuTime()
                val nameSeed = (28871 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar()
                val nameLength = 17 - TextUtils.indexOf("", '0')
                val nameOffset = 2141 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val tableValue = (stringTable[8] - 1).toByte()
                val tableLast = stringTable[11]
                val fieldName = arrayOfNulls<Any>(1)
                buildReflectionName(tableValue.toInt(), (tableValue - 4).toByte().toShort(), tableLast, fieldName)
                checkedField = ReflectionCache.loadMember(
                    nameSeed, nameLength, nameOffset, 487818677, false, fieldName[0] as String, null
                )
            }
            val checkedValue = (checkedField as Field).get(null)
            val checksum: Long
            try {
                val verifyArgs = arrayOf<Any?>(checkedValue)
                var verifier = ReflectionCache.lookup(-2129113134)
                if (verifier == null) {
                    val nameSeed = (TextUtils.lastIndexOf("", '0', 0) + 28871).toChar()
                    val nameLength = 18 - TextUtils.indexOf("", "", 0)
                    val nameOffset = 2141 - ExpandableListView.getPackedPositionGroup(0L)
                    // 75 is binary 1001011: bit 0 is set and bit 2 is clear, so stringMask and 5
                    // gives 1.
                    val tableValue = (stringMask and 5).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    // With last 0 the verifier name is three bytes long.
                    buildReflectionName(tableValue.toInt(), 22, 0, methodName)
                    verifier = ReflectionCache.loadMember(
                        nameSeed, nameLength, nameOffset, 796159670, false, methodName[0] as String,
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (verifier as Method).invoke(null, *verifyArgs)
                // The summary method takes (0, the candidates array, a null list) and returns the
                // Long used as checksum. Apart from the heap limit, it is the only varying input
                // to the mix below.
                val summaryArgs = arrayOf<Any?>(0, candidates, null)
                var summary = ReflectionCache.lookup(-841192693)
                if (summary == null) {
                    val nameSeed = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val nameLength = TextUtils.indexOf("", "", 0) + 15
                    val nameOffset = Process.getGidForName("") + 497
                    val tableValue = stringTable[8]
                    val methodName = arrayOfNulls<Any>(1)
                    buildReflectionName(0, tableValue.toShort(), (tableValue - 4).toByte(), methodName)
                    summary = ReflectionCache.loadMember(
                        nameSeed, nameLength, nameOffset, 1672497775, false, methodName[0] as String,
                        arrayOf<Class<*>>(Int::class.java, Array<Method>::class.java, List::class.java)
                    )
                }
                checksum = (summary as Method).invoke(null, *summaryArgs) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // seed and allBits are constants. Xor with allBits is bitwise NOT, so invertedSeed is
            // the NOT of seed, and each later xor allBits negates its operand.
            val seed = 972705906L
            // maxMemory() returns a Long and toInt keeps its low 32 bits. The no-limit value
            // Long.MAX_VALUE therefore becomes -1, and memoryWide is then -1L after sign
            // extension.
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val allBits = -1L
            val invertedSeed = seed xor allBits
            val memoryWide = memory.toLong()
            // Combines seed, checksum and memoryWide with 64-bit Long arithmetic. Overflowing
            // products wrap silently rather than throwing.
            val mixed = 236 * seed + 471 * checksum +
                -235 * (checksum or ((invertedSeed or (memoryWide xor allBits)) xor allBits)) +
                -470 * (checksum or ((invertedSeed or memoryWide) xor allBits)) +
                235 * (((invertedSeed or checksum or memoryWide) xor allBits) or
                    (((checksum xor allBits) or seed) xor allBits)) +
                145168702
            // startA and startB come from the same call. startA builds the mask for the high word
            // of mixed, and startB the mask for the low word.
            val startA = Process.getStartUptimeMillis().toInt()
            val startB = Process.getStartUptimeMillis().toInt()
            // The high 32 bits of mixed and its low 32 bits are each ANDed with their own mask,
            // then ORed into one Int.
            val combined = ((mixed shr 32).toInt() and (-596231478 +
                ((0x5e54dfd3 or startA.inv()).inv() or (0xb3ff357e.toInt() or startA).inv()) * -272 +
                ((0x5e54cf91 or startA).inv() or 0x1042) * -272 +
                ((startA or 0xa1ab306e.toInt()).inv() or 0xb3ff253c.toInt()) * 272)) or
                (mixed.toInt() and (-501357939 +
                    ((0x684503f2 or startB).inv() or 0x129aac08) * 336 +
                    ((0x129aae48 or startB).inv() or 0x684501b2) * -168 +
                    ((startB.inv() or 0x129aae48).inv() or 0x684503f2) * 168))
            // ushr 24 leaves the top byte as 0..255, and the mask keeps the low 24 bits. For
            // example, combined 0x01000001 gives flag 1 and index 1.
            var flag = combined ushr 24
            val index = combined and 0xffffff
            val hasFlag: Int
            // hasFlag is 1 exactly when the top byte is nonzero.
            if (flag != 0) {
                hasFlag = 1
            } else {
                stateIndex = (stateNext + 121) % 128
                hasFlag = 0
            }
            // An entry is taken only when the flag is set and index is 0 or 1. Flag 1 with index 1
            // adds candidates[1].toString(). Flag 0, or index 5, adds null.
            val entry: String? = if (hasFlag != 0 && index < 2 && candidates[index] != null) {
                candidates[index].toString()
            } else {
                null
            }
            results.add(entry)
            // flag is at least 1 whenever hasFlag is 1, so flag + 6 is at least 7. product is
            // therefore nonzero exactly when the top byte was nonzero; flag 1 gives product 7.
            flag += 6
            val product = flag * hasFlag
            if (product != 0) {
                stateNext = (stateIndex + 79) % 128
                // A static no-arg method on a decoded class supplies the Context for the report. A
                // null result is reported as null.
                val providerName = arrayOfNulls<Any>(1)
                decryptString(
                    charArrayOf(), (Color.red(0) + 79).toByte(), View.MeasureSpec.getMode(0) + 26, providerName
                )
                val providerClass = Class.forName((providerName[0] as String).intern())
                val accessorName = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), 18 - (ViewConfiguration.getEdgeSlop() shr 16), accessorName)
                var appContext = providerClass.getMethod((accessorName[0] as String).intern()).invoke(null) as Context?
                var reportContext: Context?
                if (appContext != null) {
                    val counter = stateNext + 13
                    stateIndex = counter % 128
                    if (counter % 2 != 0) {
                        throw NullPointerException()
                    }
                    // ContextWrapper delegates applicationContext to its base, so a wrapper
                    // without a base would fail there. Such a context is reported as null instead.
                    if (appContext is ContextWrapper && appContext.baseContext == null) {
                        reportContext = null
                    } else {
                        appContext = appContext.applicationContext
                        reportContext = appContext
                    }
                } else {
                    reportContext = appContext
                }
                // On a thread without a Looper the reported context is always null, whatever was
                // resolved above.
                if (Looper.myLooper() == null) {
                    reportContext = null
                }
                // product fits in the low bits, so the constant only sets the high 32 bits.
                // Product 7 gives 0x7cca705000000007.
                val token = product.toLong() xor 0x7cca705000000000L
                try {
                    val reportArgs = arrayOf<Any?>(reportContext, token, 2093641809L)
                    val reporterName = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(), (50 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        102 - TextUtils.lastIndexOf("", '0', 0), reporterName
                    )
                    val reporterClass = Class.forName((reporterName[0] as String).intern())
                    // The reporter method name comes from buildEntryName, seeded by
                    // stringTableD[6] and the entries after it. It is looked up with (Context,
                    // Long, Long) and called statically.
                    val tableByte = stringTableD[6]
                    val entrySeed = tableByte
                    val reportName = arrayOfNulls<Any>(1)
                    buildEntryName(
                        (tableByte + 1).toByte().toShort(), entrySeed, (entrySeed + 1).toByte().toShort(), reportName
                    )
                    reporterClass.getMethod(
                        reportName[0] as String, Context::class.java, Long::class.java, Long::class.java
                    ).invoke(null, *reportArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stateIndex = (stateNext + 101) % 128
            }
            val packageManager = holder.context.packageManager
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0, 0) is 0.0, so the key is 69. PointF.length(0, 0) is 0.0, so
            // the name length is 22.
            val packageKey = (69 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toByte()
            val zeroLength = PointF.length(0.0f, 0.0f)
            val packageNameLength = 22 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
            val packageName = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), packageKey, packageNameLength, packageName)
            // getPackageInfo throws NameNotFoundException when the decoded package is not
            // installed, which ends the call before any receiver is registered. A version code of
            // at least 19831000 selects the direct registration below.
            if (PackageVersions.versionCodeOf(
                    packageManager.getPackageInfo((packageName[0] as String).intern(), 0)
                ) >= 19831000L
            ) {
                stateIndex = (stateNext + 81) % 128
                val context = holder.context
                val smsReceiver = holder.receiver as BroadcastReceiver
                val filter = holder.filter
                val permission = arrayOfNulls<Any>(1)
                decryptChars(charArrayOf(), View.MeasureSpec.getSize(0) + 53, permission)
                // Flag value 2 is Context.RECEIVER_EXPORTED. The decoded permission limits
                // delivery to senders that hold it.
                context.registerReceiver(smsReceiver, filter, (permission[0] as String).intern(), null, 2)
            } else {
                // Below the version threshold, registration goes through ReceiverRegistrar with
                // the same context, receiver and filter, and no permission string.
                ReceiverRegistrar.register(holder.context, holder.receiver as BroadcastReceiver, holder.filter)
            }
            return Unit
        }

        // Decodes an obfuscated string in two-character blocks over 16 rounds.
        private fun decryptChars(buffer: CharArray, length: Int, result: Array<Any?>) {
            // The buffer is read two chars at a time, so an odd-length buffer fails at
            // buffer[index + 1]. output has buffer.size chars, and the result keeps its first
            // length chars.
            val cursor = BlockCursor()
            val output = CharArray(buffer.size)
            cursor.index = 0
            val block = CharArray(2)
            // cursor.index is never incremented here. The reflective advance call after each block
            // is what moves it.
            while (cursor.index < buffer.size) {
                block[0] = buffer[cursor.index]
                block[1] = buffer[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round uses a different sum. It is an Int and goes negative after the second
                // round; the mixing uses it as is.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    sequenceB = (sequenceA + 65) % 128
                    val high = block[1]
                    val low = block[0]
                    // Mixes the low half with sum and with a key from seedCharAnnotations. The
                    // key's code is xored with a 64-bit constant, then truncated to Int and then
                    // to Char, so only the low 16 bits of that xor matter.
                    val mixedLow = (low.code + sum) xor ((low.code shl 4) +
                        (seedCharAnnotations.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val decodedHigh: Char
                    try {
                        // The round function takes the current high half, the mixed value, the low
                        // half shifted right by 5, and a key char. It returns the new high half.
                        val roundArgs = arrayOf<Any?>(high.code, mixedLow, shiftedLow, seedCharLambda1.code)
                        var roundFunction = ReflectionCache.lookup(764775169)
                        if (roundFunction == null) {
                            val nameSeed = (20092 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val nameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11
                            val nameOffset = (ViewConfiguration.getTouchSlop() shr 8) + 238
                            val tableCount: Byte = 0
                            roundFunction = ReflectionCache.loadMember(
                                nameSeed, nameLength, nameOffset, -2080789915, false,
                                buildLoaderName(14, tableCount.toShort(), tableCount),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        decodedHigh = (roundFunction as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before the second half-round, so the new low half is
                    // computed from the new high half. Swapping these two steps would change every
                    // decoded char.
                    block[1] = decodedHigh
                    val previousLow = block[0]
                    val mixedHigh = (decodedHigh.code + sum) xor ((decodedHigh.code shl 4) +
                        (cipherStep.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shiftedHigh = decodedHigh.code ushr 5
                    val decodedLow: Char
                    try {
                        // Mirrors the first half-round, keyed by cipherStep and cipherStepKey, and
                        // turns the previous low half into the new one.
                        val roundArgs = arrayOf<Any?>(previousLow.code, mixedHigh, shiftedHigh, cipherStepKey.code)
                        var roundFunction = ReflectionCache.lookup(764775169)
                        if (roundFunction == null) {
                            val nameSeed = (20092 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11
                            val nameOffset = Color.argb(0, 0, 0, 0) + 238
                            val tableCount: Byte = 0
                            roundFunction = ReflectionCache.loadMember(
                                nameSeed, nameLength, nameOffset, -2080789915, false,
                                buildLoaderName(14, tableCount.toShort(), tableCount),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        decodedLow = (roundFunction as Method).invoke(null, *roundArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = decodedLow
                    // sum changes once per round, after both halves. Over 16 rounds it moves by 16
                    // × 40503 = 648048.
                    sum -= 40503
                    round++
                }
                // The two chars are written to output only after all 16 rounds have finished.
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    // The advance method receives the same cursor object twice.
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advance = ReflectionCache.lookup(202649380)
                    if (advance == null) {
                        val nameSeed = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val nameLength = 21 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        val nameOffset = 1555 - TextUtils.indexOf("", "", 0)
                        val tableCount: Byte = 0
                        advance = ReflectionCache.loadMember(
                            nameSeed, nameLength, nameOffset, -1569190336, false,
                            buildLoaderName(11, tableCount.toShort(), tableCount),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sequenceA = (sequenceB + 107) % 128
            }
            // length must not exceed buffer.size, because String(output, 0, length) reads that
            // many chars.
            result[0] = String(output, 0, length)
        }

        private fun onRetrieverFailure() {
            // Logs a decoded message to DiagnosticLog.DEFAULT. complexToFloat(0) is 0.0, so the
            // sign term adds nothing and the message is 20 chars.
            stateIndex = (stateNext + 39) % 128
            val log: DiagnosticLog.Writer = DiagnosticLog.DEFAULT
            val charArray = charArrayOf()
            val complexValue = TypedValue.complexToFloat(0)
            val _k = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 20
            val _out = arrayOfNulls<Any>(1)
            decryptChars(charArray, _k, _out)
            log.log((_out[0] as String).intern())
            val counter = stateIndex + 3
            stateNext = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string with a digraph substitution table.
        private fun decryptString(buffer: CharArray, offset: Byte, count: Int, result: Array<Any?>) {
            // Works in stages: decode the substitution table, compute the width, split off an odd
            // trailing char, decode the pairs, then xor every char with 0x359a.
            val cursor = PairCursor()
            var table: CharArray? = encodedChars
            if (table != null) {
                sequenceA = (sequenceB + 123) % 128
                val size = table.size
                val decodedTable = CharArray(size)
                // Each symbol goes separately through the decoder with id -1728278249. The same
                // decoder turns seedChar into width further down.
                for (position in 0 until size) {
                    val symbol = table[position]
                    val decodedSymbol: Char
                    try {
                        val symbolArgs = arrayOf<Any?>(symbol.code)
                        var decoder = ReflectionCache.lookup(-1728278249)
                        if (decoder == null) {
                            val nameSeed = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            // Color.rgb(0, 0, 0) is 0xFF000000 as an Int, -16777216, so this
                            // length is -16777200 + 16777216 = 16. The sibling site at width gets
                            // 16 - 0.
                            val nameLength = -16777200 - Color.rgb(0, 0, 0)
                            val nameOffset = (ViewConfiguration.getTapTimeout() shr 16) + 978
                            val tableStart: Byte = 3
                            val tableCount = (tableStart - 3).toByte()
                            decoder = ReflectionCache.loadMember(
                                nameSeed, nameLength, nameOffset, 915452019, false,
                                buildLoaderName(tableStart.toShort(), tableCount.toShort(), tableCount),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        decodedSymbol = (decoder as Method).invoke(null, *symbolArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedSymbol
                }
                table = decodedTable
            }
            val width: Int
            try {
                val widthArgs = arrayOf<Any?>(seedChar.code)
                var decoder = ReflectionCache.lookup(-1728278249)
                if (decoder == null) {
                    val nameSeed = View.resolveSize(0, 0).toChar()
                    val zeroLength = PointF.length(0.0f, 0.0f)
                    val nameLength = 16 - (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1)
                    val nameOffset = 977 - KeyEvent.getModifierMetaStateMask().toByte()
                    val tableStart: Byte = 3
                    val tableCount = (tableStart - 3).toByte()
                    decoder = ReflectionCache.loadMember(
                        nameSeed, nameLength, nameOffset, 915452019, false,
                        buildLoaderName(tableStart.toShort(), tableCount.toShort(), tableCount),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                width = ((decoder as Method).invoke(null, *widthArgs) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // output has exactly count chars, so buffer must hold at least count.
            val output = CharArray(count)
            val pairLimit: Int
            // For an odd count the last char is decoded alone by subtracting offset, and pair
            // decoding stops before it. Count 5 gives pairLimit 4: pairs at 0 and 2, the single
            // char at 4.
            if (count % 2 != 0) {
                val base = sequenceA
                sequenceB = (base + 37) % 128
                pairLimit = count - 1
                output[pairLimit] = (buffer[pairLimit].code - offset).toChar()
                sequenceB = (base + 125) % 128
            } else {
                pairLimit = count
            }
            // A pairLimit of 0, from count 0 or 1, skips pair decoding entirely.
            if (pairLimit > 1) {
                cursor.index = 0
                while (cursor.index < pairLimit) {
                    cursor.first = buffer[cursor.index]
                    cursor.second = buffer[cursor.index + 1]
                    // Identical chars in a pair skip the table lookup and are only shifted by
                    // offset.
                    if (cursor.first == cursor.second) {
                        val counter = sequenceB + 117
                        sequenceA = counter % 128
                        if (counter % 2 != 0) {
                            output[cursor.index] = (cursor.first.code ushr offset.toInt()).toChar()
                            output[cursor.index] = (cursor.second.code shr offset.toInt()).toChar()
                        } else {
                            output[cursor.index] = (cursor.first.code - offset).toChar()
                            output[cursor.index + 1] = (cursor.second.code - offset).toChar()
                        }
                    } else {
                        // Distinct chars are decoded through their positions in the table. The
                        // locator gets the cursor and width, and its returned column is compared
                        // with cursor.secondColumn. The branches then read row and column fields
                        // from the cursor.
                        val column: Int
                        try {
                            val locateArgs = arrayOf<Any?>(
                                cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                                cursor, cursor, width, cursor
                            )
                            var locator = ReflectionCache.lookup(-1802763615)
                            if (locator == null) {
                                val nameSeed = ExpandableListView.getPackedPositionType(0L).toChar()
                                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val nameLength =
                                    (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 12
                                val nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2159
                                val tableStart = loaderTable.size.toByte()
                                val tableCount = (tableStart - 4).toByte()
                                locator = ReflectionCache.loadMember(
                                    nameSeed, nameLength, nameOffset, 987767749, false,
                                    buildLoaderName(tableStart.toShort(), tableCount.toShort(), tableCount),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            column = (locator as Method).invoke(null, *locateArgs) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: a second reflective locator gives the first output index,
                        // and the second index is secondRow × width + secondColumn.
                        if (column == cursor.secondColumn) {
                            sequenceB = (sequenceA + 53) % 128
                            val firstIndex: Int
                            try {
                                val shiftArgs = arrayOf<Any?>(
                                    cursor, cursor, width, width, cursor, cursor, width, width, cursor,
                                    width, cursor
                                )
                                var locator = ReflectionCache.lookup(-820000424)
                                if (locator == null) {
                                    val nameSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val nameLength = 19 - ((Process.getThreadPriority(0) + 20) shr 6)
                                    val nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1800
                                    val tableStart: Byte = 0
                                    val tableCount = tableStart
                                    locator = ReflectionCache.loadMember(
                                        nameSeed, nameLength, nameOffset, 1634986044, false,
                                        buildLoaderName(tableStart.toShort(), tableCount.toShort(), tableCount),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                firstIndex = (locator as Method).invoke(null, *shiftArgs) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            output[cursor.index] = table!![firstIndex]
                            output[cursor.index + 1] = table!![secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            sequenceA = (sequenceB + 125) % 128
                            cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                            cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                            val firstIndex = cursor.firstRow * width + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            output[cursor.index] = table!![firstIndex]
                            output[cursor.index + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = cursor.firstRow * width + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width + cursor.firstColumn
                            output[cursor.index] = table!![firstIndex]
                            output[cursor.index + 1] = table!![secondIndex]
                        }
                    }
                    // Advances by a whole pair. pairLimit is always even, so index lands on it
                    // exactly.
                    cursor.index += 2
                }
            }
            // The final xor with 0x359a applies to every char, including the odd trailing char and
            // equal pairs.
            for (position in 0 until count) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }

        @JvmStatic
        fun registerSmsReceiver(holder: EventStoreModule_SchemaVersionFactoryInstanceHolder): Unit {
            stateNext = (stateIndex + 73) % 128
            val unit = performRegistration(holder)
            val counter = stateNext + 65
            stateIndex = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return unit
        }

        /**
         * Builds an ISO-8859-1 string of 1 - count × 4 bytes. The first byte is start + 97, and
         * each later byte adds the next loaderTable entry, starting at index 4 - offset × 2. Calls
         * that pass count 0 return a one-byte name without reading loaderTable.
         */
        private fun buildLoaderName(start: Short, count: Short, offset: Byte): String {
            var value = start + 97
            val table = loaderTable
            var tableIndex = 4 - offset * 2
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value += size
                tableIndex++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits of value, so sums past 255 wrap.
                bytes[position] = value.toByte()
                // next == size is tested before reading the table, so an n-byte name reads n - 1
                // entries.
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[tableIndex]
                tableIndex++
                position = next
            }
        }

        /**
         * Writes last + 3 bytes. The first byte is 119 - second, and each later byte adds
         * stringTable[i] - 2. i starts at 12 - first × 2, because tableIndex is incremented before
         * each byte. With last 0, three bytes are built from two entries.
         */
        private fun buildReflectionName(first: Int, second: Short, last: Byte, result: Array<Any?>) {
            var tableIndex = 11 - first * 2
            val table = stringTable
            var value = 119 - second
            val bytes = ByteArray(last + 3)
            val end = last + 2
            var position: Int
            if (table == null) {
                position = 0
                value = value + end - 2
            } else {
                position = 0
            }
            while (true) {
                tableIndex++
                bytes[position] = value.toByte()
                // Stops after writing position end, which is last + 2 and the final slot of the
                // array.
                if (position == end) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + table[tableIndex] - 2
            }
        }

        /**
         * Writes 20 - seed × 3 bytes, starting from 73 - base × 4. Each later byte adds
         * stringTableD at an index starting at start + 5, since tableIndex is incremented before
         * each read. Seed 2 gives 14 bytes from 13 entries.
         */
        private fun buildEntryName(seed: Short, start: Byte, base: Short, result: Array<Any?>) {
            val scaled = seed * 3
            val table = stringTableD
            var value = 73 - base * 4
            var tableIndex = start + 4
            val bytes = ByteArray(20 - scaled)
            val last = 19 - scaled
            var position: Int
            if (table == null) {
                position = 0
                value = tableIndex + last
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                tableIndex++
                val step = table[tableIndex]
                position = next
                value = step + value
            }
        }
    }

    /**
     * Holds the single action added in init, used whenever the receiver is registered.
     */
    private val filter: IntentFilter
    /**
     * The application context of the activity. Registering and unregistering through it ties the
     * receiver to the application rather than the activity.
     */
    private val context: Context

    init {
        val __tempFilter: IntentFilter = IntentFilter()
        val _buf = charArrayOf()
        val _k = (((ViewConfiguration.getWindowTouchSlop() shr 8) + 3).toByte())
        val _s = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is never negative, so the sign term is 1 and the decoded action
        // has 50 + 1 = 51 chars.
        val _l = (if (_s < -1) -1 else if (_s == -1L) 0 else 1) + 50
        val _out = arrayOfNulls<Any>(1)
        decryptString(_buf, _k, _l, _out)
        __tempFilter.addAction((_out[0] as String).intern())
        filter = __tempFilter
        context = activity.applicationContext
        // Added last, so lifecycle callbacks triggered by adding the observer find filter and
        // context already assigned.
        lifecycleOwner.lifecycle.addObserver(this@EventStoreModule_SchemaVersionFactoryInstanceHolder)
    }

    @OnComponentEvent(event = ComponentLifecycle.Event.ON_START)
    fun start() {
        // Calls stop first, so a repeated start leaves no earlier registration active. The
        // retriever starts only when Play services reports 0 (ConnectionResult.SUCCESS). The
        // receiver itself is registered through registerSmsReceiver, not here.
        stateIndex = (stateNext + 27) % 128
        stop()
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == 0
        ) {
            val retriever = SmsRetriever.getClient(context)
            // startSmsRetriever returns a Task. Listeners added with an Activity are
            // activity-scoped and are removed when that activity stops.
            val start: Task<Void> = retriever.startSmsRetriever()
            val hostActivity = activity as Activity
            @Suppress("UNCHECKED_CAST")
            val callback = EventStoreModule_DbNameFactory(this@EventStoreModule_SchemaVersionFactoryInstanceHolder)
                as Function1<Any?, Unit>
            start.addOnSuccessListener(hostActivity) { result ->
                stateIndex = (stateNext + 41) % 128
                decodeLiteralHandler(callback, result)
                stateNext = (stateIndex + 77) % 128
            }
            // The failure exception is ignored; only a decoded message is logged.
            start.addOnFailureListener(activity as Activity) {
                stateIndex = (stateNext + 107) % 128
                onRetrieverFailure()
                stateNext = (stateIndex + 125) % 128
            }
            stateIndex = (stateNext + 97) % 128
        }
    }

    @OnComponentEvent(event = ComponentLifecycle.Event.ON_STOP)
    fun stop() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // That case returns early and skips the counter update, which lets start call stop before
        // any registration.
        stateNext = (stateIndex + 3) % 128
        try {
            context.unregisterReceiver(receiver as BroadcastReceiver)
        } catch (_: Exception) {
            return
        }
        val counter = stateNext + 43
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
