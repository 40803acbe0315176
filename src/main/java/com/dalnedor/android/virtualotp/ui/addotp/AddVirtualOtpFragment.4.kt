package com.dalnedor.android.virtualotp.ui.addotp

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.android.virtualotp.ui.KoinFragment
import runtime.ClassRegistry
import runtime.ScheduleConfig
import java.lang.reflect.Method

class AddVirtualOtpFragment : KoinFragment() {

    companion object {
        private lateinit var encodedBytesD: ByteArray
        private lateinit var encodedBytesA: ByteArray
        private var recentIndexA = 0
        private var recentIndexB = 0
    }

    private val injectedDependency: Lazy<*>
    private val scheduleConfig: Lazy<ScheduleConfig>

    private fun getScheduleConfig(): ScheduleConfig {
        val unusedRemainder = 2 % 2
        val pointLength = PointF.length(0.0f, 0.0f)
        val stateHolderClass = ClassRegistry.resolveClass(
            11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63206).toChar(),
            337 - TextUtils.getOffsetAfter("", 0)
        ) as Class<*>
        val keyBytes = encodedBytesA
        val timeKey = keyBytes[12]
        val negatedTimeKey = (-timeKey).toByte()
        val timeFieldName = arrayOfNulls<Any>(1)
        decodeStringB(timeKey.toShort(), negatedTimeKey.toShort(), (negatedTimeKey - 1).toByte(), timeFieldName)
        val lastUpdate = stateHolderClass.getField(timeFieldName[0] as String).getLong(null)

        val state = run lookup@{
            if (lastUpdate != -1L) {
                val cacheCounter = recentIndexB + 7
                recentIndexA = cacheCounter % 128
                val cacheParity = cacheCounter % 2
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 22, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 15 - View.MeasureSpec.getMode(0), clockMethodName)
                // Reuse the stored state while its timestamp is still recent
                if (lastUpdate + 1922L >=
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
                ) {
                    val holderIndex = ExpandableListView.getPackedPositionGroup(0L) + 11
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val storedStateClass = ClassRegistry.resolveClass(
                        holderIndex,
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 63205).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 338
                    ) as Class<*>
                    val stateKey = keyBytes[4]
                    val negatedKey = (-keyBytes[12]).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeStringB(stateKey.toShort(), (stateKey - 3).toByte().toShort(), negatedKey, stateFieldName)
                    val storedState = storedStateClass.getField(stateFieldName[0] as String).get(null)
                    try {
                        val writeArgs = arrayOf<Any?>(storedState, 497437261, 0)
                        var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                        if (writeMethod == null) {
                            val writerIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
                            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            writeMethod = (ClassRegistry.resolveClass(
                                writerIndex,
                                (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
                                1652 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>).getMethod(
                                "write",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassRegistry.methodCache.put(-1223000465, writeMethod)
                        }
                        return@lookup (writeMethod as Method).invoke(null, *writeArgs) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Otherwise rebuild the state and store it together with the current time
            val appFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val appClassName = arrayOfNulls<Any>(1)
            decryptText(
                -1085499663 - (KeyEvent.getMaxKeyCode() shr 16),
                (KeyEvent.normalizeMetaState(0) - 48).toShort(),
                1814443567 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (if (appFraction > 0.0f) 1 else if (appFraction == 0.0f) 0 else -1) + 16,
                (-9 - TextUtils.lastIndexOf("", '0')).toByte(),
                appClassName
            )
            val appClass = Class.forName((appClassName[0] as String).intern())
            val appMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), 17 - TextUtils.indexOf("", '0', 0, 0), appMethodName)
            var context = appClass.getMethod((appMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val contextCounter = recentIndexB + 39
                recentIndexA = contextCounter % 128
                val contextParity = contextCounter % 2
                context = context.applicationContext
            }
            val codeClassName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), Process.getGidForName("") + 17, codeClassName)
            val codeClass = Class.forName((codeClassName[0] as String).intern())
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 16, codeMethodName)
            val fragmentCode = codeClass.getMethod((codeMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this@AddVirtualOtpFragment) as Int
            val refreshCounter = recentIndexA + 119
            recentIndexB = refreshCounter % 128
            val refreshParity = refreshCounter % 2
            val newState = try {
                val buildArgs = arrayOf<Any?>(context, fragmentCode, 0, 497437261)
                val builderClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 41 - TextUtils.indexOf("", "", 0), builderClassName)
                val builderClass = Class.forName((builderClassName[0] as String).intern())
                val builderKey = encodedBytesD[14]
                val builderKeyLow = (builderKey - 1).toByte()
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeStringD(builderKey.toShort(), builderKeyLow.toInt(), builderKeyLow, builderMethodName)
                builderClass.getMethod(
                    builderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *buildArgs) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
            val groupPositionAgain = ExpandableListView.getPackedPositionForGroup(0)
            val stateStoreClass = ClassRegistry.resolveClass(
                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 11,
                (63206 - (if (groupPositionAgain < 0L) -1 else if (groupPositionAgain == 0L) 0 else 1)).toChar(),
                337 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>
            val storeKey = keyBytes[4]
            val negatedStoreKey = (-keyBytes[12]).toByte()
            val storeFieldName = arrayOfNulls<Any>(1)
            decodeStringB(storeKey.toShort(), (storeKey - 3).toByte().toShort(), negatedStoreKey, storeFieldName)
            stateStoreClass.getField(storeFieldName[0] as String).set(null, newState)
            val currentTime = try {
                val timeClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 21 - Process.getGidForName(""), timeClassName)
                val timeClass = Class.forName((timeClassName[0] as String).intern())
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 15, timeMethodName)
                timeClass.getDeclaredMethod((timeMethodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val timeStoreIndex = (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 12
            val timeStoreChar = (63206 - TextUtils.indexOf("", "")).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val timeStoreClass = ClassRegistry.resolveClass(
                timeStoreIndex,
                timeStoreChar,
                338 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            ) as Class<*>
            val storeTimeKey = keyBytes[12]
            val negatedStoreTimeKey = (-storeTimeKey).toByte()
            val storeTimeFieldName = arrayOfNulls<Any>(1)
            decodeStringB(
                storeTimeKey.toShort(),
                negatedStoreTimeKey.toShort(),
                (negatedStoreTimeKey - 1).toByte(),
                storeTimeFieldName
            )
            timeStoreClass.getField(storeTimeFieldName[0] as String).set(null, currentTime)
            newState
        }

        val expectedCheck = (state!![1] as IntArray)[0]
        val actualCheck = (state[0] as IntArray)[0]
        if (actualCheck == expectedCheck) {
            // The check values agree: write the state back
            val matchCounter = recentIndexB + 75
            recentIndexA = matchCounter % 128
            if (matchCounter % 2 != 0) {
                val writeValue = (state[2] as IntArray)[0]
                try {
                    val writeArgs = arrayOf<Any?>(state, writeValue, 1)
                    var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                    if (writeMethod == null) {
                        writeMethod = (ClassRegistry.resolveClass(
                            Color.rgb(0, 0, 0) + 16777234,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1652
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(-1223000465, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val writeValue = (state[4] as IntArray)[0]
                try {
                    val writeArgs = arrayOf<Any?>(state, writeValue, 0)
                    var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                    if (writeMethod == null) {
                        val writerIndex = (ViewConfiguration.getLongPressTimeout() shr 16) + 18
                        val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        writeMethod = (ClassRegistry.resolveClass(
                            writerIndex,
                            (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1).toChar(),
                            1652 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod(
                            "write",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache.put(-1223000465, writeMethod)
                    }
                    (writeMethod as Method).invoke(null, *writeArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // The check values differ: collect the state, report it and write it back
            val collectedResults: MutableList<Any?> = ArrayList()
            val firstResult = try {
                val readArgs = arrayOf<Any?>(state)
                var readMethod: Any? = ClassRegistry.methodCache.get(1427767631)
                if (readMethod == null) {
                    readMethod = (ClassRegistry.resolveClass(
                        18 - (Process.myPid() shr 22),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        Color.green(0) + 1652
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(1427767631, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collectedResults.add(firstResult)
            val secondResult = try {
                val readArgs = arrayOf<Any?>(state)
                var readMethod: Any? = ClassRegistry.methodCache.get(-43812200)
                if (readMethod == null) {
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    readMethod = (ClassRegistry.resolveClass(
                        (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 19,
                        View.combineMeasuredStates(0, 0).toChar(),
                        1652 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("setContentView", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(-43812200, readMethod)
                }
                (readMethod as Method).invoke(null, *readArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collectedResults.add(secondResult)
            val reportFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val reportFloat = TypedValue.complexToFloat(0)
            val contextClassName = arrayOfNulls<Any>(1)
            decryptText(
                -1085499664 - MotionEvent.axisFromString(""),
                (ExpandableListView.getPackedPositionType(0L) - 48).toShort(),
                (if (reportFraction > 0.0f) 1 else if (reportFraction == 0.0f) 0 else -1) + 1814443567,
                KeyEvent.getDeadChar(0, 0) + 16,
                (-8 - (if (reportFloat > 0.0f) 1 else if (reportFloat == 0.0f) 0 else -1)).toByte(),
                contextClassName
            )
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf(), -16777198 - Color.rgb(0, 0, 0), contextMethodName)
            var reportContext = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (reportContext != null) {
                val reportCounter = recentIndexB + 21
                recentIndexA = reportCounter % 128
                if (reportCounter % 2 != 0) {
                    reportContext.applicationContext
                    throw NullPointerException()
                }
                reportContext = reportContext.applicationContext
            }
            if (Looper.myLooper() == null) {
                val looperCounter = recentIndexA + 107
                recentIndexB = looperCounter % 128
                val looperParity = looperCounter % 2
                reportContext = null
            }
            val reportCode = (expectedCheck xor actualCheck).toLong() xor -0x51A2395B00000000L
            try {
                val reportArgs = arrayOf<Any?>(reportContext, reportCode, -1369586003L)
                val uptime = SystemClock.uptimeMillis()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val reporterClassName = arrayOfNulls<Any>(1)
                decryptText(
                    (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1085499639,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 30).toShort(),
                    1814443574 - TextUtils.indexOf("", '0', 0),
                    (ViewConfiguration.getTapTimeout() shr 16) + 46,
                    (123 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toByte(),
                    reporterClassName
                )
                val reporterClass = Class.forName((reporterClassName[0] as String).intern())
                val reporterKey = encodedBytesD[14]
                val reporterKeyLow = (reporterKey - 1).toByte()
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeStringD(reporterKey.toShort(), reporterKeyLow.toInt(), reporterKeyLow, reporterMethodName)
                reporterClass.getMethod(
                    reporterMethodName[0] as String,
                    Context::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val writeValue = (state[4] as IntArray)[0]
            try {
                val writeArgs = arrayOf<Any?>(state, writeValue, 0)
                var writeMethod: Any? = ClassRegistry.methodCache.get(-1223000465)
                if (writeMethod == null) {
                    writeMethod = (ClassRegistry.resolveClass(
                        17 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        Color.red(0) + 1652
                    ) as Class<*>).getMethod(
                        "write",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassRegistry.methodCache.put(-1223000465, writeMethod)
                }
                (writeMethod as Method).invoke(null, *writeArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return scheduleConfig.value
    }

}
