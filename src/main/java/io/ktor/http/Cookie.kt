/*
 * Holds an HTTP cookie's attributes as read-only properties, with component functions for
 * destructuring, field-wise equals and hashCode, a readable toString, and a copy that builds a new
 * Cookie. Most accessors also step two counters shared by every instance, stateA and stateB, kept
 * in 0..127 by modulo 128. Several of them throw when the new counter value has a given parity, so
 * whether a read succeeds depends on the calls made before it. Before copy constructs its result,
 * it loads or rebuilds a state array through reflection, compares two of its entries, reports a
 * mismatch and passes the array to a cached method. The class and member names for those
 * reflective steps come from the companion object's decoders, which turn tables into strings at
 * call time.
 */
package io.ktor.http

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.DecodeState
import guard.ReflectionHelper
import io.ktor.util.date.GMTDate
import java.lang.reflect.Method

/**
 * Constructor parameters map one-to-one onto the properties below. The defaults are URI encoding,
 * maxAge 0, no expiry, domain or path, both flags false and no extensions.
 */
public class Cookie public constructor(name: String, value: String, encoding: CookieEncoding = CookieEncoding.URI_ENCODING, maxAge: Int = 0, expires: GMTDate? = null, domain: String? = null, path: String? = null, secure: Boolean = false, httpOnly: Boolean = false, extensions: Map<String, String?> = emptyMap()) {

    public val name: String = name
        get() {
            // This getter never throws. It reads stateB once and writes stateA twice, so the first
            // write is overwritten: with stateB = 1, stateA ends at (1 + 89) % 128 = 90.
            val base = stateB
            stateA = (base + 47) % 128
            val result = field
            stateA = (base + 89) % 128
            return result
        }

    public val value: String = value
        get() {
            // Throws NullPointerException when stateB + 73 is odd. For example, stateB = 1 gives
            // 74, which is even, so stateA becomes 74 and the value is returned.
            val next = stateB + 73
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    public val encoding: CookieEncoding = encoding
        get() {
            // Both writes to stateB start from the same stateA snapshot, so only base + 9
            // survives. The getter throws ArithmeticException when that sum is even; stateA = 0
            // gives 9, so it returns.
            val base = stateA
            stateB = (base + 81) % 128
            val result = field
            val next = base + 9
            stateB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    /**
     * Java callers see this getter as getMaxAgeInt instead of the default getMaxAge.
     */
    @get:JvmName("getMaxAgeInt")
    public val maxAge: Int = maxAge
        get() {
            // Throws NullPointerException when stateA + 111 is even. With stateA = 0 the sum is
            // 111, so the field is returned and stateB is left at 111.
            val next = stateA + 111
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    public val expires: GMTDate? = expires
        get() {
            // Uses the same parity rule as maxAge, with step 91. stateA = 0 gives 91 and the
            // getter returns; stateA = 1 gives 92 and it throws NullPointerException.
            val next = stateA + 91
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    public val domain: String? = domain
        get() {
            // Both checks use one stateB snapshot, and base + 47 and base + 97 share parity, so
            // either both pass or the first throws. With stateB = 1 the sums are 48 and 98, both
            // even, so domain is returned and stateA is left at 98.
            val base = stateB
            val next = base + 47
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val result = field
            val next1 = base + 97
            stateA = next1 % 128
            if (next1 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    public val path: String? = path
        get() {
            // Throws when stateA + 3 is even, which means whenever stateA is odd. stateA = 0
            // passes and sets stateB to 3.
            val next = stateA + 3
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    public val secure: Boolean = secure
        get() {
            // Throws when stateA + 7 is even, so, as with path, only an even stateA lets the read
            // through.
            val next = stateA + 7
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    public val httpOnly: Boolean = httpOnly
        get() {
            // Both sums come from one stateA snapshot and share parity. stateA = 0 gives 33 and
            // 41, both odd, so stateB ends at 41 and the flag is returned; an odd stateA throws
            // NullPointerException at the first check.
            val base = stateA
            val next = base + 33
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val result = field
            val next1 = base + 41
            stateB = next1 % 128
            if (next1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    public val extensions: Map<String, String?> = extensions
        get() {
            // The write of base + 85 to stateB is always overwritten by base + 77. The getter
            // throws NullPointerException when base + 77 is even.
            val base = stateA
            stateB = (base + 85) % 128
            val result = field
            val next = base + 77
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Each default parameter reads this cookie's property through its getter. Evaluating the
     * defaults therefore moves stateA and stateB, and can throw before the body runs. The state
     * check runs and a new Cookie is returned only when stateA + 53 is odd.
     */
    public fun copy(name: String = this.name, value: String = this.value, encoding: CookieEncoding = this.encoding, maxAge: Int = this.maxAge, expires: GMTDate? = this.expires, domain: String? = this.domain, path: String? = this.path, secure: Boolean = this.secure, httpOnly: Boolean = this.httpOnly, extensions: Map<String, String?> = this.extensions): Cookie {
        val next = stateA + 53
        stateB = next % 128
        if (next % 2 != 0) {
            // A stored stamp decides whether the state array is taken from the cached holder or rebuilt
            val stampClass = ReflectionHelper.resolveClass(887 - TextUtils.getOffsetAfter("", 0), (TextUtils.indexOf("", '0') + 1).toChar(), 20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
            val tableA = stringTableA
            // The negated tableA[11] is used as count, start and offset for decodeStringA. The
            // decoded text names the static long field that is read as the stamp.
            val stampKey = (-tableA[11]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeStringA(stampKey.toShort(), stampKey, stampKey.toShort(), stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            // state stays null and resolved stays false until one of the two paths below fills
            // them. The non-null assertion after both paths depends on one of them assigning
            // state.
            var state: Array<Any?>? = null
            var resolved = false
            // A stamp of -1 skips straight to the rebuild path.
            if (stamp != -1L) {
                val clockLength = 22 - TextUtils.indexOf("", "", 0, 0)
                val clockOffset = (94 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
                val clockClassName = arrayOfNulls<Any>(1)
                decodePairs(clockLength, clockOffset, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = (KeyEvent.getMaxKeyCode() shr 16) + 15
                val clockMethodOffset = ((ViewConfiguration.getEdgeSlop() shr 16) + 35).toByte()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodePairs(clockMethodLength, clockMethodOffset, charArrayOf(), clockMethodName)
                // The cached state is reused only while the decoded static no-argument method
                // returns at most stamp + 1873. For example, with stamp 10000 a reading of 11500
                // reuses it, while 12000 falls through to a rebuild. The method must return a
                // boxed Long, or the cast fails.
                if (stamp + 1873L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                    val holderClass = ReflectionHelper.resolveClass(887 - View.getDefaultSize(0, 0), Color.argb(0, 0, 0, 0).toChar(), 20 - TextUtils.indexOf("", "", 0)) as Class<*>
                    val holderKey = (tableA[11] + 1).toByte()
                    val holderName = arrayOfNulls<Any>(1)
                    decodeStringA(holderKey.toShort(), holderKey, holderKey.toShort(), holderName)
                    // Reads the static holder field named with key tableA[11] + 1, the same field
                    // the rebuild path writes.
                    val holder = holderClass.getField(holderName[0] as String).get(null)
                    try {
                        // The cached method receives (holder, -843085768, 0), and its result
                        // replaces state. resolved becomes true only after that call returns.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -843085768
                        args[0] = holder
                        // Method objects are memoised in ReflectionHelper.methodCache under a
                        // fixed int key. Class resolution and getMethod therefore run only on the
                        // first lookup; every lookup of this method in copy uses the same key.
                        var method = ReflectionHelper.methodCache.get(1153775876)
                        if (method == null) {
                            val start = Process.getGidForName("") + 1763
                            val marker = View.combineMeasuredStates(0, 0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            // The sign of getPackedPositionForGroup(0) is folded into -1, 0 or 1
                            // before 19 is added for the third argument.
                            method = (ReflectionHelper.resolveClass(start, marker, (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 19) as Class<*>)
                                .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(1153775876, method)
                        }
                        @Suppress("UNCHECKED_CAST")
                        state = (method as Method).invoke(null, *args) as Array<Any?>?
                        resolved = true
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target. Rethrowing
                        // the cause surfaces the target's own exception; a throwable with no cause
                        // is rethrown as it is.
                        throw e.cause ?: e
                    }
                }
            }
            // The rebuild path is reached when the stamp is -1 or when the clock reading has moved
            // past stamp + 1873.
            if (!resolved) {
                // The decoded class provides a static no-argument method returning a Context,
                // which may be null. Only a non-null result is swapped for its application
                // context.
                val contextLength = TextUtils.indexOf("", '0', 0) + 27
                val uptimeMillis = SystemClock.uptimeMillis()
                val contextOffset = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 5).toByte()
                val contextClassName = arrayOfNulls<Any>(1)
                decodePairs(contextLength, contextOffset, charArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodLength = Color.green(0) + 18
                val contextMethodOffset = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 113).toByte()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodePairs(contextMethodLength, contextMethodOffset, charArrayOf(), contextMethodName)
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                    val bump = stateB + 125
                    stateA = bump % 128
                }
                // This counter step runs whether or not a context was found.
                val bump = stateA + 123
                stateB = bump % 128
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = -843085768
                    // The builder is called as (context, maxAge, -843085768) and returns the new
                    // state array. Here maxAge is the copy parameter, not the property.
                    args[1] = maxAge
                    args[0] = context
                    val tableC = stringTableC
                    val classFirst = tableC[65]
                    val classSecond = tableC[39]
                    val builderClassName = arrayOfNulls<Any>(1)
                    // The builder's class name is decoded with tableC[65] as start and tableC[39]
                    // as base. Its method name is decoded with tableC[23], and the negated
                    // tableC[45] both as base and, ORed with 0x12, as offset.
                    decodeStringC(classFirst, classSecond.toShort(), 96, builderClassName)
                    val builderClass = Class.forName(builderClassName[0] as String)
                    val methodFirst = tableC[23]
                    val methodSecond = (-tableC[45]).toByte()
                    val builderMethodName = arrayOfNulls<Any>(1)
                    decodeStringC(methodFirst, methodSecond.toShort(), (methodSecond.toInt() or 0x12).toByte().toInt(), builderMethodName)
                    @Suppress("UNCHECKED_CAST")
                    state = builderClass.getMethod(builderMethodName[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The rebuilt state is cached only when there is a context. It is stored in the
                // holder field, then the stamp field gets a fresh clock reading, so a later copy
                // within 1873 units can take the reuse path.
                if (context != null) {
                    val bump1 = stateA + 115
                    stateB = bump1 % 128
                    val holderClass = ReflectionHelper.resolveClass(887 - (ViewConfiguration.getJumpTapTimeout() shr 16), View.resolveSize(0, 0).toChar(), 19 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                    val holderKey = (tableA[11] + 1).toByte()
                    val holderName = arrayOfNulls<Any>(1)
                    decodeStringA(holderKey.toShort(), holderKey, holderKey.toShort(), holderName)
                    holderClass.getField(holderName[0] as String).set(null, state)
                    // Any Exception while looking up or calling the clock is replaced by a bare
                    // RuntimeException, without the original as cause.
                    val longValue: Long = try {
                        val clockLength = KeyEvent.getModifierMetaStateMask().toByte() + 23
                        val clockOffset = (95 - TextUtils.indexOf("", "")).toByte()
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodePairs(clockLength, clockOffset, charArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodLength = KeyEvent.getModifierMetaStateMask().toByte() + 16
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val clockMethodOffset = (36 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toByte()
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodePairs(clockMethodLength, clockMethodOffset, charArrayOf(), clockMethodName)
                        clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampStart = 887 - (ViewConfiguration.getTouchSlop() shr 8)
                    val stampMarker = TextUtils.indexOf("", "", 0).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val stampHolderClass = ReflectionHelper.resolveClass(stampStart, stampMarker, 19 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)) as Class<*>
                    // The stamp field is located with the same negated tableA[11] key used when it
                    // was read at the top of copy.
                    val newStampKey = (-tableA[11]).toByte()
                    val newStampName = arrayOfNulls<Any>(1)
                    decodeStringA(newStampKey.toShort(), newStampKey, newStampKey.toShort(), newStampName)
                    stampHolderClass.getField(newStampName[0] as String).set(null, longValue)
                }
            }
            // Entries 0 and 1 of the state must each hold an IntArray, and only their first
            // elements are compared. Entry 2's first element becomes the flag passed on.
            val resolvedState = state!!
            val expected = (resolvedState[1] as IntArray)[0]
            val actual = (resolvedState[0] as IntArray)[0]
            // When the values match, the state goes straight to the cached method with (state,
            // flag, 0).
            if (actual == expected) {
                val flag = (resolvedState[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = resolvedState
                    var method = ReflectionHelper.methodCache.get(1153775876)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(1762 - (ViewConfiguration.getEdgeSlop() shr 16), (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), 19 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1153775876, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Mismatch: report it, then hand the state back
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The signs of getScrollFriction() and convertQuartSecToDecDegrees(0) adjust the
                // length and offset passed to decodePairs.
                val contextLength = 27 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val contextOffset = (6 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
                val contextClassName = arrayOfNulls<Any>(1)
                decodePairs(contextLength, contextOffset, charArrayOf(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val contextMethodLength = 18 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val contextMethodOffset = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 114).toByte()
                val contextMethodName = arrayOfNulls<Any>(1)
                decodePairs(contextMethodLength, contextMethodOffset, charArrayOf(), contextMethodName)
                // The context is fetched again here, because this branch can follow the reuse
                // path, which never fetched one.
                var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                if (context != null) {
                    val bump = stateA + 39
                    stateB = bump % 128
                    context = context.applicationContext
                }
                // On a thread without a Looper, the reporter receives a null context.
                if (Looper.myLooper() == null) {
                    context = null
                }
                // The Int XOR is sign-extended before the second XOR. For example, expected 5 and
                // actual 3 give 6, so the low 32 bits are 6 and the high bits are 0x16dbff5c. A
                // negative XOR instead fills the high half with ones before it is mixed.
                val mixed = (expected xor actual).toLong() xor 0x16dbff5c00000000L
                try {
                    val args = arrayOfNulls<Any>(3)
                    // The reporter's static method takes (Context, long, long) and is called as
                    // (context, mixed, 383516636L).
                    args[2] = 383516636L
                    args[1] = mixed
                    args[0] = context
                    val tableC = stringTableC
                    val classFirst = tableC[19]
                    val classSecond = (-tableC[99]).toByte()
                    val classThird = (tableC[50] + 1).toByte()
                    val reporterClassName = arrayOfNulls<Any>(1)
                    decodeStringC(classFirst, classSecond.toShort(), classThird.toInt(), reporterClassName)
                    val reporterClass = Class.forName(reporterClassName[0] as String)
                    val methodSecond = tableC[19]
                    val reporterMethodName = arrayOfNulls<Any>(1)
                    // The method name is decoded with start 37, so decodeStringC produces 41 − 37
                    // = 4 bytes.
                    decodeStringC(37, methodSecond.toShort(), methodSecond.toInt(), reporterMethodName)
                    reporterClass.getMethod(reporterMethodName[0] as String, Context::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the state goes to the same cached method with the same (state,
                // flag, 0) arguments as in the matching case.
                val flag = (resolvedState[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = resolvedState
                    var method = ReflectionHelper.methodCache.get(1153775876)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(1762 - Color.green(0), TextUtils.indexOf("", "", 0, 0).toChar(), (Process.myPid() shr 22) + 19) as Class<*>)
                            .getMethod("RemoteActionCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(1153775876, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Both outcomes of the comparison end at this constructor call with the copy's
            // parameters. Only an exception from a reflective step prevents it.
            return Cookie(name, value, encoding, maxAge, expires, domain, path, secure, httpOnly, extensions)
        }
        // This path runs when stateA + 53 is even. The stamp field is resolved and read as above,
        // its value is discarded, and a NullPointerException is always thrown, so copy never
        // returns here.
        val stampClass = ReflectionHelper.resolveClass((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 887, (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), 20 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
        val stampKey = (-stringTableA[11]).toByte()
        val stampName = arrayOfNulls<Any>(1)
        decodeStringA(stampKey.toShort(), stampKey, stampKey.toShort(), stampName)
        stampClass.getField(stampName[0] as String).getLong(null)
        throw NullPointerException()
    }

    override fun toString(): String {
        // The text is built first, so all ten getters run and any of them may throw.
        val text = StringBuilder("Cookie(name=").append(name).append(", value=").append(value).append(", encoding=")
            .append(encoding).append(", maxAge=").append(maxAge).append(", expires=").append(expires)
            .append(", domain=").append(domain).append(", path=").append(path).append(", secure=").append(secure)
            .append(", httpOnly=").append(httpOnly).append(", extensions=").append(extensions).append(')')
            .toString()
        // After the text is built, a NullPointerException is thrown when stateB + 99 is odd.
        val next = stateB + 99
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the ten properties as h = h × 31 + part in declaration order, starting from name's
     * hash. A null expires, domain or path contributes 0, and secure and httpOnly contribute 1
     * when true and 0 when false. The counter writes in the branches do not affect the result.
     */
    override fun hashCode(): Int {
        val nameHash = name.hashCode()
        val valueHash = value.hashCode()
        val encodingHash = encoding.hashCode()
        val maxAgeHash = maxAge.hashCode()
        val expires = this.expires
        val expiresHash: Int
        if (expires == null) {
            val bump = stateA + 51
            stateB = bump % 128
            expiresHash = 0
        } else {
            expiresHash = expires.hashCode()
        }
        val domain = this.domain
        val domainHash: Int
        if (domain == null) {
            val bump = stateB + 81
            stateA = bump % 128
            domainHash = 0
        } else {
            domainHash = domain.hashCode()
        }
        val path = this.path
        var pathHash = 0
        if (path != null) {
            pathHash = path.hashCode()
        }
        var secureHash = if (this.secure) 1 else 0
        // httpOnlyHash starts at 1 and is lowered to 0 only when the flag is false. This gives the
        // same 1/0 mapping as secureHash.
        var httpOnlyHash = 1
        if (secureHash != 0) {
            val bump = stateA + 75
            stateB = bump % 128
            secureHash = 1
        }
        val httpOnlyFlag = if (this.httpOnly) 1 else 0
        if (httpOnlyFlag == 0) {
            val bump = stateB + 13
            stateA = bump % 128
            httpOnlyHash = httpOnlyFlag
        }
        // Example: if every part is 0 except secure true and extensions hash 7, the result is (1 ×
        // 31 + 0) × 31 + 7 = 968.
        return ((((((((nameHash * 31 + valueHash) * 31 + encodingHash) * 31 + maxAgeHash) * 31 + expiresHash) * 31 + domainHash) * 31 + pathHash)
            * 31 + secureHash) * 31 + httpOnlyHash) * 31 + extensions.hashCode()
    }

    /**
     * Returns true for the same reference. For another Cookie it compares properties in
     * declaration order and returns false at the first difference; nullable properties match only
     * when both are null or both equal. Any non-Cookie, including null, gives false. Every
     * property read on either cookie runs its getter, so a comparison can throw.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Cookie) {
            if (name != other.name) {
                val bump = stateB + 73
                stateA = bump % 128
                return false
            }
            if (value != other.value) {
                return false
            }
            if (encoding != other.encoding) {
                val bump = stateB + 35
                stateA = bump % 128
                return false
            }
            if (maxAge != other.maxAge) {
                return false
            }
            if (expires != other.expires) {
                val bump = stateB + 33
                stateA = bump % 128
                return false
            }
            if (domain != other.domain) {
                return false
            }
            if (path != other.path) {
                return false
            }
            if (secure != other.secure) {
                val bump = stateB + 85
                stateA = bump % 128
                return false
            }
            if (httpOnly != other.httpOnly) {
                val bump = stateA + 103
                stateB = bump % 128
                return false
            }
            if (extensions != other.extensions) {
                val bump = stateB + 125
                stateA = bump % 128
                return false
            }
            return true
        }
        val bump = stateA + 85
        stateB = bump % 128
        val bump1 = stateB + 77
        stateA = bump1 % 128
        return false
    }

    /**
     * Destructuring follows constructor order, from component1 (name) to component10 (extensions).
     * This function returns httpOnly and throws ArithmeticException when stateA + 55 is even,
     * which means when stateA is odd.
     */
    public operator fun component9(): Boolean {
        val base = stateA
        stateB = (base + 19) % 128
        val result = httpOnly
        val next = base + 55
        stateB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns secure. Throws NullPointerException when stateB + 125 is odd, which means when
     * stateB is even.
     */
    public operator fun component8(): Boolean {
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return secure
    }

    /**
     * Adds no throw of its own: both writes use one stateB snapshot, and base + 57 is the one that
     * survives. Reading path can still throw.
     */
    public operator fun component7(): String? {
        val base = stateB
        stateA = (base + 111) % 128
        val result = path
        stateA = (base + 57) % 128
        return result
    }

    /**
     * Returns domain, leaving stateB at base + 103 from the stateA snapshot. The domain getter
     * itself can still throw.
     */
    public operator fun component6(): String? {
        val base = stateA
        stateB = (base + 21) % 128
        val result = domain
        stateB = (base + 103) % 128
        return result
    }

    /**
     * Both checks use one stateB snapshot, and base + 99 and base + 59 share parity. An odd stateB
     * passes both; an even one throws NullPointerException at the first check.
     */
    public operator fun component5(): GMTDate? {
        val base = stateB
        val next = base + 99
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = expires
        val next1 = base + 59
        stateA = next1 % 128
        if (next1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * maxAge is read before the first check, so that getter's own writes to stateB happen first.
     * base + 27 and base + 117 share parity, so an odd stateA throws ArithmeticException at the
     * first check.
     */
    public operator fun component4(): Int {
        val base = stateA
        val next = base + 27
        stateB = next % 128
        val result = maxAge
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next1 = base + 117
        stateB = next1 % 128
        if (next1 % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns encoding. Throws NullPointerException when stateB + 99 is odd, which means when
     * stateB is even.
     */
    public operator fun component3(): CookieEncoding {
        val next = stateB + 99
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return encoding
    }

    /**
     * The value getter runs between the two writes and rewrites stateA. With stateB = 1: stateA
     * becomes 122, the getter sets it to 74, then stateB = (74 + 119) % 128 = 65.
     */
    public operator fun component2(): String {
        val next = stateB + 121
        stateA = next % 128
        val result = value
        stateB = (stateA + 119) % 128
        return result
    }

    /**
     * Throws ArithmeticException when stateA + 13 is even, after extensions has been read.
     */
    public operator fun component10(): Map<String, String?> {
        val base = stateA
        val next = base + 13
        stateB = next % 128
        val result = extensions
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        stateB = (base + 59) % 128
        return result
    }

    /**
     * Returns name. Throws NullPointerException when stateA + 85 is even, which means when stateA
     * is odd.
     */
    public operator fun component1(): String {
        val base = stateA
        stateB = (base + 71) % 128
        val result = name
        val next = base + 85
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Holds state shared by every Cookie. stateA and stateB are the parity counters stepped by the
     * accessors, cursorA and cursorB are stepped by decodePairs, and the tables feed the decoders.
     */
    private companion object {
        private val emptyTableBytes: ByteArray
        private val keyE: Int
        private val keyB: Int
        private val seedH: Int
        private val stringTableA: ByteArray
        private val stringTableC: ByteArray
        private var charTable: CharArray
        private var keyChar: Char
        private var cursorA: Int
        private var cursorB: Int
        /**
         * The counters start at 0 and 1. Every update takes % 128 of a non-negative sum, so both
         * stay in 0..127.
         */
        private var stateA: Int
        private var stateB: Int

        init {
            emptyTableBytes = byteArrayOf()
            seedH = 109
            cursorA = 0
            cursorB = 1
            stringTableC = byteArrayOf()
            keyE = 144
            stringTableA = byteArrayOf()
            keyB = 182
            stateA = 0
            stateB = 1
            charTable = charArrayOf()
            keyChar = '\ue3cb'
        }

        // Decodes pairs of characters against the substitution table, then unmasks them
        private fun decodePairs(length: Int, offset: Byte, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the pair position and the row, column and width values. The
            // reflected helpers fill these in, and the branches below read them.
            val decodeState = DecodeState()
            // Each table char is mapped through a static helper taking one int, memoised under key
            // -1673569558. The mapped chars go into a fresh array, so charTable itself is left as
            // it is.
            var table = charTable
            if (table != null) {
                val next = cursorB + 79
                cursorA = next % 128
                val size = table.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val ch = table[i]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method = ReflectionHelper.methodCache.get(-1673569558)
                        if (method == null) {
                            val helperClass = ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 828, (TextUtils.indexOf("", '0', 0, 0) + 49960).toChar(), 25 - Color.alpha(0)) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeStringG(0, 0, 1, methodName)
                            method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-1673569558, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = mapped
                }
                table = decoded
            }
            // keyChar goes through the same mapping. Its code serves as the row width in every
            // index calculation below.
            val key = keyChar
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionHelper.methodCache.get(-1673569558)
                if (method == null) {
                    val start = (Process.myTid() shr 22) + 827
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val helperClass = ReflectionHelper.resolveClass(start, (49959 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(), 25 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeStringG(0, 0, 1, methodName)
                    method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-1673569558, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves one trailing char outside the pairs, and it is only shifted
            // down by offset. For example, length 5 handles pairs 0-1 and 2-3, and index 4 becomes
            // chars[4] − offset.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (chars[evenLength].code - offset).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                decodeState.pos = 0
                while (decodeState.pos < evenLength) {
                    decodeState.first = chars[decodeState.pos]
                    decodeState.second = chars[decodeState.pos + 1]
                    // Identical pairs skip the table: both chars are just shifted down by offset.
                    if (decodeState.first == decodeState.second) {
                        result[decodeState.pos] = (decodeState.first.code - offset).toChar()
                        result[decodeState.pos + 1] = (decodeState.second.code - offset).toChar()
                    } else {
                        // The helper receives decodeState and the key code in a fixed 13-argument
                        // pattern. Its int result is compared with decodeState.col to choose among
                        // three cases.
                        val located: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = decodeState
                            args[11] = keyValue.code
                            args[10] = decodeState
                            args[9] = decodeState
                            args[8] = keyValue.code
                            args[7] = decodeState
                            args[6] = decodeState
                            args[5] = keyValue.code
                            args[4] = decodeState
                            args[3] = decodeState
                            args[2] = keyValue.code
                            args[1] = decodeState
                            args[0] = decodeState
                            var method = ReflectionHelper.methodCache.get(1400363238)
                            if (method == null) {
                                val helperClass = ReflectionHelper.resolveClass(Process.getGidForName("") + 567, View.resolveSizeAndState(0, 0, 0).toChar(), (Process.myTid() shr 22) + 11) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeStringG(0, 0, 3, methodName)
                                method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionHelper.methodCache.put(1400363238, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Case 1 takes the first output's index from a second helper. The second
                        // output comes from table[width × key + col].
                        if (located == decodeState.col) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = decodeState
                                args[9] = keyValue.code
                                args[8] = decodeState
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = decodeState
                                args[4] = decodeState
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = decodeState
                                args[0] = decodeState
                                var method = ReflectionHelper.methodCache.get(1994899988)
                                if (method == null) {
                                    val helperClass = ReflectionHelper.resolveClass(485 - TextUtils.getOffsetBefore("", 0), ((Process.myTid() shr 22) + 33937).toChar(), 34 - View.getDefaultSize(0, 0)) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeStringG(0, 0, 0, methodName)
                                    method = helperClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionHelper.methodCache.put(1994899988, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = decodeState.width * keyValue.code + decodeState.col
                            result[decodeState.pos] = table[firstIndex]
                            result[decodeState.pos + 1] = table[secondIndex]
                        } else if (decodeState.row == decodeState.width) {
                            val bump = cursorA + 65
                            cursorB = bump % 128
                            decodeState.rowAlt = (decodeState.rowAlt + keyValue.code - 1) % keyValue.code
                            decodeState.col = (decodeState.col + keyValue.code - 1) % keyValue.code
                            val firstIndex = decodeState.row * keyValue.code + decodeState.rowAlt
                            val secondIndex = decodeState.width * keyValue.code + decodeState.col
                            result[decodeState.pos] = table[firstIndex]
                            result[decodeState.pos + 1] = table[secondIndex]
                        } else {
                            // Case 3 takes row × key + col and width × key + rowAlt, so the column
                            // values are swapped between the two outputs.
                            val firstIndex = decodeState.row * keyValue.code + decodeState.col
                            val secondIndex = decodeState.width * keyValue.code + decodeState.rowAlt
                            result[decodeState.pos] = table[firstIndex]
                            result[decodeState.pos + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair. The loop stops once pos reaches evenLength, so the
                    // trailing odd char is never read as part of a pair.
                    decodeState.pos += 2
                }
            }
            // Every char, including the trailing odd one, is finally XORed with 0x359a. The text
            // is returned through out[0], since the function itself returns nothing.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val text = String(result)
            val bump = cursorB + 103
            cursorA = bump % 128
            out[0] = text
        }

        /**
         * Builds 14 − count × 10 bytes. The first byte is 115 − start, and each next byte
         * subtracts table[index] + 2 from the previous value. index is incremented before each
         * read, so the first read is at 7 − offset × 3. For example, count 1 gives 4 bytes and
         * three table reads.
         */
        private fun decodeStringA(count: Short, start: Byte, offset: Short, out: Array<Any?>) {
            val table = stringTableA
            var current = 115 - start
            val scaled = count * 10
            var index = 6 - offset * 3
            val bytes = ByteArray(14 - scaled)
            val last = 13 - scaled
            var pos = -1
            if (table == null) {
                current = index + -current - 2
                pos = -1
            }
            while (true) {
                pos++
                index++
                bytes[pos] = current.toByte()
                if (pos == last) {
                    // String(bytes, 0) uses the hibyte constructor, so each char is the byte's
                    // unsigned value in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current = current + -table[index] - 2
            }
        }

        /**
         * Builds 41 − start bytes. The first byte is 114 − base, and each next byte adds 3 −
         * table[index]. index is incremented before every write and starts at 99 − offset, so the
         * first table read is at 101 − offset.
         */
        private fun decodeStringC(start: Byte, base: Short, offset: Int, out: Array<Any?>) {
            val table = stringTableC
            var index = 99 - offset
            var current = 114 - base
            val length = 41 - start
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                pos = 0
                current = current + -length + 3
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = current.toByte()
                if (++pos == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current = current + -table[index] + 3
            }
        }

        /**
         * Builds 1 − count × 3 bytes, starting at 111 − base and adding table[index] for each
         * further byte. With count 0, as in every call shown, the length is 1: the single byte 111
         * − base is written and the function returns before reading the table.
         */
        private fun decodeStringG(start: Byte, count: Byte, base: Short, out: Array<Any?>) {
            val table = emptyTableBytes
            val length = 1 - count * 3
            var current = 111 - base
            var index = start * 3 + 4
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                var nextIndex = index
                nextIndex++
                pos = 0
                current = index + length
                index = nextIndex
            } else {
                pos = 0
            }
            while (true) {
                val nextPos = pos + 1
                bytes[pos] = current.toByte()
                if (nextPos == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                index++
                pos = nextPos
                current += step
            }
        }
    }

}
