/*
 * Keeps a mutable set of strings on top of a CaseInsensitiveMap<Boolean>, storing each element as
 * a key mapped to true and answering queries through the map or its keys view. Nearly every member
 * also advances two shared companion counters modulo 128, so all instances and both toArray
 * overloads touch the same static state. The generic toArray runs a reflective check before
 * copying. It compares stored clock fields against a current clock reading, then either reuses a
 * cached state array or calls a checker for a fresh one and stores it back. Member names for those
 * calls are produced at run time by the companion's decoders and cached through MemberCache.
 */
package io.ktor.util

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.collectionToArray
import guard.DecoderState
import guard.MemberCache

/**
 * Membership is decided by backingMap's key lookup, so two strings the map treats as one key count
 * as one element. addName never writes when the key is already present, so a later duplicate
 * leaves the stored key untouched.
 */
@InternalAPI
public class CaseInsensitiveSet() : MutableSet<String> {
    /**
     * The body runs only after this(), so backingMap's initializer has already run even though the
     * property is declared below. An empty iterable leaves the set empty.
     */
    public constructor(elements: Iterable<String>) : this() {
        addAll(elements)
    }

    /**
     * Every element lives here as a key, and addName is the only writer, always storing true. That
     * is why remove can use an == true test to report whether a key was present.
     */
    private val backingMap: CaseInsensitiveMap<Boolean> = CaseInsensitiveMap()

    /**
     * Reads size from backingMap after stepping the shared counters. For example, with counterB at
     * 1, the sum 1 + 67 = 68 sets counterA to 68.
     */
    public override val size: Int
        get() {
            val nextCounter = counterB + 67
            counterA = nextCounter % 128
            val map = backingMap
            if (nextCounter % 2 != 0) {
                map.size
                throw NullPointerException()
            }
            val result = map.size
            val afterCounter = counterA + 115
            counterB = afterCounter % 128
            if (afterCounter % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * The result comes from addName: true when the key was new, false when backingMap already held
     * it.
     */
    override fun add(element: String): Boolean {
        val nextCounter = counterB + 109
        counterA = nextCounter % 128
        if (nextCounter % 2 != 0) {
            addName(element)
            throw NullPointerException()
        }
        return addName(element)
    }

    /**
     * Checks before writing so an existing key is neither replaced nor counted twice. Adding the
     * same string twice returns true, then false, and size stays 1.
     */
    private fun addName(name: String): Boolean {
        val nextCounter = counterB + 61
        counterA = nextCounter % 128
        if (backingMap.containsKey(name)) {
            val afterCounter = counterB + 35
            counterA = afterCounter % 128
            if (afterCounter % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        backingMap[name] = true
        return true
    }

    /**
     * Relies on the value the map removes: a stored true yields true. An absent key gives null,
     * which fails the == true test and yields false.
     */
    public override fun remove(element: String): Boolean {
        val nextCounter = counterA + 47
        counterB = nextCounter % 128
        val removed = backingMap.remove(element) == true
        val afterCounter = counterA + 51
        counterB = afterCounter % 128
        return removed
    }

    /**
     * Adds elements one at a time through addName rather than putting them all into the map at
     * once. The result becomes true as soon as any single element was new. For example, ["a", "a"]
     * on an empty set returns true and leaves size 1, while an empty collection returns false.
     */
    public override fun addAll(elements: Collection<String>): Boolean {
        var changed = false
        for (element in elements) {
            val nextCounter = counterB + 93
            counterA = nextCounter % 128
            if (addName(element)) {
                val afterCounter = counterA + 5
                counterB = afterCounter % 128
                changed = true
            }
        }
        return changed
    }

    /**
     * Empties backingMap, so size becomes 0 and isEmpty becomes true; the counters still advance
     * either way.
     */
    public override fun clear() {
        val nextCounter = counterB + 45
        counterA = nextCounter % 128
        backingMap.clear()
        val afterCounter = counterB + 25
        counterA = afterCounter % 128
        if (afterCounter % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Delegates to the keys view of backingMap and returns that view's result, so which elements
     * match follows the view's own comparison rules.
     */
    public override fun removeAll(elements: Collection<String>): Boolean {
        val nextCounter = counterA + 13
        counterB = nextCounter % 128
        val removed = backingMap.keys.removeAll(elements)
        val afterCounter = counterA + 59
        counterB = afterCounter % 128
        return removed
    }

    /**
     * Same delegation as removeAll: the keys view decides which keys are kept and whether anything
     * changed.
     */
    public override fun retainAll(elements: Collection<String>): Boolean {
        val nextCounter = counterA + 7
        counterB = nextCounter % 128
        val retained = backingMap.keys.retainAll(elements)
        val afterCounter = counterB + 63
        counterA = afterCounter % 128
        return retained
    }

    /**
     * Membership is backingMap.containsKey, so the same key rules apply as in add and remove.
     */
    public override fun contains(element: String): Boolean {
        val nextCounter = counterA + 99
        counterB = nextCounter % 128
        val found = backingMap.containsKey(element)
        val afterCounter = counterA + 97
        counterB = afterCounter % 128
        if (afterCounter % 2 == 0) {
            throw NullPointerException()
        }
        return found
    }

    /**
     * Matches each argument the way the keys view's containsAll does, not through this class's
     * contains.
     */
    public override fun containsAll(elements: Collection<String>): Boolean {
        val nextCounter = counterB + 105
        counterA = nextCounter % 128
        val keys = backingMap.keys
        if (nextCounter % 2 != 0) {
            keys.containsAll(elements)
            throw NullPointerException()
        }
        return keys.containsAll(elements)
    }

    /**
     * Emptiness is read straight from backingMap.
     */
    public override fun isEmpty(): Boolean {
        val nextCounter = counterB + 3
        counterA = nextCounter % 128
        val map = backingMap
        if (nextCounter % 2 != 0) {
            map.isEmpty()
            throw NullPointerException()
        }
        return map.isEmpty()
    }

    /**
     * Hands out the keys view's iterator, so calling remove() on it acts on that view without
     * going through this class's remove.
     */
    public override fun iterator(): MutableIterator<String> {
        val nextCounter = counterA + 101
        counterB = nextCounter % 128
        val keys = backingMap.keys
        if (nextCounter % 2 == 0) {
            keys.iterator()
            throw NullPointerException()
        }
        return keys.iterator()
    }

    /**
     * collectionToArray(this) reads through this set's own size and iterator to build an Object
     * array.
     */
    fun toArray(): Array<Any?> {
        val nextCounter = counterA + 73
        counterB = nextCounter % 128
        val result = collectionToArray(this)
        if (nextCounter % 2 == 0) {
            val overflow = 64 / 0
        }
        return result
    }

    // Runs a reflective integrity check against stored timestamps before copying the elements.
    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T>): Array<T> {
        // This lookup id names a static long holding a clock value shifted right by 11. When
        // MemberCache has nothing cached, resolve builds the member from a name char, a length, an
        // offset and a name produced by decodeByteName.
        var shiftedStampField = MemberCache.lookup(-295687591)
        if (shiftedStampField == null) {
            val nameChar = (3277 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            // Color.alpha(0) is 0, so nameLength here is 10.
            val nameLength = 10 - Color.alpha(0)
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val nameOffset = 328 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val bytes = nameTable
            val lengthByte = bytes[13]
            val offsetByte = (-bytes[25]).toByte()
            shiftedStampField = MemberCache.resolve(
                nameChar, nameLength, nameOffset, 1074531133, false,
                decodeByteName(lengthByte, (lengthByte - 1).toByte(), offsetByte.toShort()), null
            )
        }
        // The read uses a null receiver, so the resolved member must be a static long field.
        val storedStamp = (shiftedStampField as Field).getLong(null)
        // Each length or shift below is a small constant adjusted by a platform value, either
        // shifted right or reduced to a sign of -1, 0 or 1. For example, clockLength is 21 plus
        // the sign of the scroll friction.
        val clockShift = (96 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
        val friction = ViewConfiguration.getScrollFriction()
        val clockLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 21
        // The clock class and its method are named at run time by decodeCharName, and both
        // reflective lookups must succeed before any comparison happens.
        val clockClass = Class.forName(decodeCharName(charArrayOf(), clockShift, clockLength))
        val clockMethodShift = ((ViewConfiguration.getLongPressTimeout() shr 16) + 85).toByte()
        val clockMethodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 15
        // The method is invoked with a null receiver and its result cast to Long, so it must be
        // static, take no arguments and return a long.
        val currentStamp = clockClass.getDeclaredMethod(
            decodeCharName(charArrayOf(), clockMethodShift, clockMethodLength)
        ).invoke(null) as Long
        // This second id names the static long holding the raw clock value saved at the last
        // refresh in the slow branch.
        var rawStampField = MemberCache.lookup(831616330)
        if (rawStampField == null) {
            val nameChar = (3277 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val nameLength = 9 - KeyEvent.getModifierMetaStateMask().toByte()
            val nameOffset = TextUtils.lastIndexOf("", '0') + 330
            val bytes = nameTable
            val lengthByte = (bytes[13] - 1).toByte()
            val seedByte = bytes[4]
            val offsetByte = bytes[26]
            rawStampField = MemberCache.resolve(
                nameChar, nameLength, nameOffset, -1610787794, false,
                decodeByteName(lengthByte, seedByte, offsetByte.toShort()), null
            )
        }
        val checkState: Array<Any?>
        // Keeps only the low 11 bits of the raw value, since (x shl 53) ushr 53 is x mod 2048 for
        // non-negative x, and subtracts them before shifting by 11. Take raw 10000, which is 4 *
        // 2048 + 1808, with stored value 4. Any current value from 10000 to 12047 gives (current -
        // 1808) shr 11 = 4 and takes the cached branch. A current value of 12048 gives 5 and
        // forces the slow branch.
        if (storedStamp == ((currentStamp - (((rawStampField as Field).getLong(null) shl 53) ushr 53)) shr 11)) {
            val nextCounter = counterB + 13
            counterA = nextCounter % 128
            // The state is an Array<Any?> of four slots: index 0 holds an Array<String>, and
            // indices 1 to 3 hold one-element IntArrays. Every cast below depends on that layout.
            var stateField = MemberCache.lookup(-1329157962)
            if (stateField == null) {
                val volume = AudioTrack.getMaxVolume()
                val nameChar = ((if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 3276).toChar()
                val uptime = SystemClock.uptimeMillis()
                val nameLength = 11 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                val nameOffset = TextUtils.indexOf("", "") + 329
                val lengthByte = (maskB and 0x14).toByte()
                val bytes = nameTable
                val seedByte = bytes[0]
                val offsetByte = (bytes[13] - 1).toByte()
                stateField = MemberCache.resolve(
                    nameChar, nameLength, nameOffset, 514492882, false,
                    decodeByteName(lengthByte, seedByte, offsetByte.toShort()), null
                )
            }
            // The state is read with a null receiver, so it must be a static field. The only write
            // of it in this code is in the slow branch.
            val stored = (stateField as Field).get(null) as Array<Any?>
            // Builds a fresh array rather than writing into the cached one. Slots 1 and 3 are
            // copied by value, and the names array in slot 0 is shared by reference.
            checkState = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            checkState[1] = firstSlot
            checkState[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            checkState[3] = thirdSlot
            val storedFirst = (stored[1] as IntArray)[0]
            val storedThird = (stored[3] as IntArray)[0]
            val names = stored[0] as Array<String>
            firstSlot[0] = storedFirst
            thirdSlot[0] = storedThird
            // Slot 2 is re-derived from this object's identity hash, so its value depends on which
            // instance makes the call.
            val identity = System.identityHashCode(this)
            val mixed = -809922970 + ((0x4da78ffe or identity).inv() or 0x5040680) * -756 +
                (identity.inv() or 0x4da78ffe) * 756 - 498581954
            // The shift triple 13, 17, 5 is the xorshift32 step, applied to the mixed value
            // instead of storing it directly.
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (checkState[2] as IntArray)[0] = folded xor (folded shl 5)
            checkState[0] = names
        } else {
            // This slow branch runs when the stamps do not match. It gathers a Context, a hash of
            // this set and a tag name for the checker call.
            val providerShift = (66 - Color.alpha(0)).toByte()
            val providerLength = 26 - Gravity.getAbsoluteGravity(0, 0)
            val providerClass = Class.forName(decodeCharName(charArrayOf(), providerShift, providerLength))
            val getterShift = ((KeyEvent.getMaxKeyCode() shr 16) + 79).toByte()
            val getterLength = View.combineMeasuredStates(0, 0) + 18
            var context = providerClass.getMethod(
                decodeCharName(charArrayOf(), getterShift, getterLength)
            ).invoke(null) as Context?
            if (context != null) {
                // A ContextWrapper with no base context is treated as no context, because its
                // applicationContext would have nothing to delegate to. Otherwise the application
                // context replaces whatever the reflected getter returned.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            val hashShift = (29 - ExpandableListView.getPackedPositionGroup(0L)).toByte()
            val hashLength = View.MeasureSpec.getMode(0) + 16
            val hashClass = Class.forName(decodeCharName(charArrayOf(), hashShift, hashLength))
            val hashMethodShift = (15 - TextUtils.indexOf("", "", 0, 0)).toByte()
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val hashMethodLength = 17 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
            // The hash method takes one Any argument and is invoked statically with this set as
            // that argument.
            val hash = hashClass.getMethod(
                decodeCharName(charArrayOf(), hashMethodShift, hashMethodLength), Any::class.java
            ).invoke(null, this) as Int
            val nanos = SystemClock.elapsedRealtimeNanos()
            val tagShift = (20 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toByte()
            val tagLength = 64 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            // A one-element String array carries the tag name just decoded; it becomes the
            // checker's second argument.
            val tags = arrayOfNulls<String>(1)
            tags[0] = decodeCharName(charArrayOf(), tagShift, tagLength)
            checkState = try {
                // The argument order must match the parameter list given to getMethod: Context,
                // String array, then three Ints. Those Ints are the hash, 17, and the same
                // constant that appears in the fast branch's identity mix.
                val args = arrayOfNulls<Any>(5)
                args[4] = -498581954
                args[3] = 17
                args[2] = hash
                args[1] = tags
                args[0] = context
                val bytes = offsetTable
                val classStart = bytes[27]
                val classOffset = (-bytes[60]).toByte()
                // Both the checker's class name and its method name come from decodeIntName over
                // offsetTable. The bytes at indices 27 and 60 swap roles between the two calls.
                val checkerClass = Class.forName(decodeIntName(classStart.toInt(), classOffset.toInt(), classOffset))
                val methodStart = (-bytes[60]).toByte()
                val methodOffset = bytes[27]
                checkerClass.getMethod(
                    decodeIntName(methodStart.toInt(), methodOffset.toInt(), methodOffset),
                    Context::class.java, Array<String>::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target in InvocationTargetException.
                // Rethrowing the cause surfaces the checker's own exception, and a failure with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
            val resultThird = (checkState[3] as IntArray)[0]
            val resultFirst = (checkState[1] as IntArray)[0]
            // Results are written back only when a Context was found. With a null context, the
            // fresh array is used for this call but the static fields keep their old values.
            if (context != null) {
                // Storing the result into the same static field the fast branch reads lets a later
                // call skip the checker while the stamps match.
                var stateSlot = MemberCache.lookup(-1329157962)
                if (stateSlot == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val nameChar = (3278 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10
                    val nameOffset = 329 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val lengthByte = (maskB and 0x14).toByte()
                    val bytes = nameTable
                    val seedByte = bytes[0]
                    val offsetByte = (bytes[13] - 1).toByte()
                    stateSlot = MemberCache.resolve(
                        nameChar, nameLength, nameOffset, 514492882, false,
                        decodeByteName(lengthByte, seedByte, offsetByte.toShort()), null
                    )
                }
                (stateSlot as Field).set(null, checkState)
                val clockValue: Long = try {
                    val refreshShift = (96 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
                    val refreshLength = 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val refreshClass = Class.forName(decodeCharName(charArrayOf(), refreshShift, refreshLength))
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val refreshMethodShift = (84 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toByte()
                    val refreshMethodLength = (ViewConfiguration.getTapTimeout() shr 16) + 15
                    refreshClass.getDeclaredMethod(
                        decodeCharName(charArrayOf(), refreshMethodShift, refreshMethodLength)
                    ).invoke(null) as Long
                } catch (e: Exception) {
                    // If the clock call fails, the state field has already been updated but
                    // neither stamp field has. The original exception is replaced by a bare
                    // RuntimeException.
                    throw RuntimeException()
                }
                var rawStampSlot = MemberCache.lookup(831616330)
                if (rawStampSlot == null) {
                    val nameChar = (Gravity.getAbsoluteGravity(0, 0) + 3277).toChar()
                    val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 10
                    val nameOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 330
                    val bytes = nameTable
                    val lengthByte = (bytes[13] - 1).toByte()
                    val seedByte = bytes[4]
                    val offsetByte = bytes[26]
                    rawStampSlot = MemberCache.resolve(
                        nameChar, nameLength, nameOffset, -1610787794, false,
                        decodeByteName(lengthByte, seedByte, offsetByte.toShort()), null
                    )
                }
                (rawStampSlot as Field).set(null, clockValue)
                // Writes the raw value, then raw shr 11, which is exactly the pair the fast-branch
                // comparison expects. For example, clockValue 10000 stores 10000 and 4, which
                // match current readings from 10000 through 12047.
                val shiftedStamp = clockValue shr 11
                var shiftedStampSlot = MemberCache.lookup(-295687591)
                if (shiftedStampSlot == null) {
                    val nameChar = (3277 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val nameLength = 10 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val cpuTime = android.os.Process.getElapsedCpuTime()
                    val nameOffset = 330 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                    val bytes = nameTable
                    val lengthByte = bytes[13]
                    val offsetByte = (-bytes[25]).toByte()
                    shiftedStampSlot = MemberCache.resolve(
                        nameChar, nameLength, nameOffset, 1074531133, false,
                        decodeByteName(lengthByte, (lengthByte - 1).toByte(), offsetByte.toShort()), null
                    )
                }
                (shiftedStampSlot as Field).set(null, shiftedStamp)
            }
        }
        // Comparing slot 1 with slot 3 chooses between two rebuild paths. In both, a new four-slot
        // array is built from checkState rather than modifying it.
        val expectedThird = (checkState[3] as IntArray)[0]
        val actualFirst = (checkState[1] as IntArray)[0]
        val verified: Array<Any?>
        if (actualFirst == expectedThird) {
            verified = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            verified[1] = firstSlot
            verified[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            verified[3] = thirdSlot
            val previous = (checkState[2] as IntArray)[0]
            val first = (checkState[1] as IntArray)[0]
            val third = (checkState[3] as IntArray)[0]
            val names = checkState[0] as Array<String>
            firstSlot[0] = first
            thirdSlot[0] = third
            val identity = System.identityHashCode(this)
            // Adds the previous slot-2 value to a term derived from this object's identity hash,
            // then applies the same xorshift steps, so the new value chains from the old one.
            val mixed = previous + (303092686 + ((0xd9359bef.toInt() or identity).inv() or 0x22c02000) * 336 +
                ((identity or 0x2be1326e).inv() or 0xd0148981.toInt()) * -168 +
                ((identity.inv() or 0x2be1326e).inv() or 0xd9359bef.toInt()) * 168)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (verified[2] as IntArray)[0] = folded xor (folded shl 5)
            verified[0] = names
            val nextCounter = counterB + 101
            counterA = nextCounter % 128
        } else {
            val copies = ArrayList<String>()
            val listedNames = checkState[0] as Array<String>?
            if (listedNames != null) {
                val nextCounter = counterB + 71
                counterA = nextCounter % 128
                var position: Int
                if (nextCounter % 2 != 0) {
                    position = 1
                } else {
                    position = 0
                }
                while (position < listedNames.size) {
                    val loopCounter = counterA + 83
                    counterB = loopCounter % 128
                    if (loopCounter % 2 == 0) {
                        copies.add(listedNames[position])
                        position += 84
                        continue
                    }
                    copies.add(listedNames[position])
                    position++
                }
            }
            Toast.makeText(null, actualFirst / ((actualFirst - 1) * actualFirst % 2), 0).show()
            verified = arrayOfNulls(4)
            val firstSlot = IntArray(1)
            verified[1] = firstSlot
            verified[2] = IntArray(1)
            val thirdSlot = IntArray(1)
            verified[3] = thirdSlot
            val previous = (checkState[2] as IntArray)[0]
            val first = (checkState[1] as IntArray)[0]
            val third = (checkState[3] as IntArray)[0]
            val names = checkState[0] as Array<String>
            firstSlot[0] = first
            thirdSlot[0] = third
            // This path mixes in elapsedRealtime truncated to an Int instead of the identity hash,
            // so the resulting slot-2 value varies with the time of the call.
            val uptime = SystemClock.elapsedRealtime().toInt()
            val inverted = uptime.inv()
            val mixed = previous + (-715254754 + (0x19e77690 or inverted).inv() * -560 +
                (uptime or 0xdffff691.toInt()).inv() * -560 +
                ((0x38c41fee or inverted).inv() or 0x1236010) * 560)
            val shifted = (mixed shl 13) xor mixed
            val folded = shifted xor (shifted ushr 17)
            (verified[2] as IntArray)[0] = folded xor (folded shl 5)
            verified[0] = names
        }
        val seed = (verified[2] as IntArray)[0]
        val squared = seed * seed
        val scaled = -(176412700 * seed)
        // The expression (a and b) + (a or b) equals a + b in wrapping Int arithmetic, and so does
        // (a xor b) + ((a and b) shl 1) on the line below. So sum is squared + scaled, and
        // combined is sum + scaledAgain + 1315350372.
        val sum = (squared and scaled) + (squared or scaled)
        val scaledAgain = -(seed * 1670307192)
        val combined = (sum xor scaledAgain) + ((scaledAgain and sum) shl 1) - -1315350372
        val high = combined shr 27
        val highQuotient = (((high or 0xffffffc1.toInt()) shl 1) - (high xor 0xffffffc1.toInt())) / 32
        val reduced = -((combined - ((highQuotient and 1) + (highQuotient or 1)).inv() - 1) xor
            (((combined shr 29) - 15) / 8 + 1))
        val adjusted = (reduced xor 2) + ((reduced and 2) shl 1)
        val top = adjusted shr 20
        val topQuotient = (((top or 0xffffe001.toInt()) shl 1) - (top xor 0xffffe001.toInt())) / 4096
        val incremented = ((topQuotient or 1) shl 1) - (topQuotient xor 1)
        val check = 12528 / (((-(((incremented or 1) shl 1) - (incremented xor 1))) and adjusted) * 696)
        // The elements come from this set's own iterator via collectionToArray. It fills the given
        // array when that array is large enough, and otherwise allocates one with the same
        // component type.
        return collectionToArray(this, array as Array<Any?>) as Array<T>
    }

    /**
     * Holds the static tables and counters shared by every instance. The set methods step counterA
     * and counterB, decodeCharName steps its own pair of counters, and the byte and char tables
     * feed the name decoders.
     */
    private companion object {
        private val shiftTable: ByteArray = byteArrayOf()
        private val seedF: Int = 49
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1
        private val offsetTable: ByteArray = byteArrayOf()
        private val seedE: Int = 88
        private val nameTable: ByteArray = byteArrayOf()
        private val maskB: Int = 248
        /**
         * Each update sets one counter to (other counter + a positive constant) % 128. Starting
         * from 0 and 1, both counters therefore stay within 0 to 127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var charTable: CharArray = charArrayOf()
        /**
         * This value is passed through the reflected int-to-char member before use. The resulting
         * char's code is the grid width for decodeCharName's pair lookups.
         */
        private var charKey: Char = '\ue474'

        // Decodes a name by pairwise substitution over the character table, then XOR-masks each char.
        private fun decodeCharName(input: CharArray, shift: Byte, length: Int): String {
            // One DecoderState carries the current pair's index, characters, rows and columns, and
            // the reflected helpers receive it among their arguments. This function itself assigns
            // only index, first, second and, in the same-row case, the two columns.
            val state = DecoderState()
            var table = charTable
            // Each table char is remapped through the reflected one-Int member into a new array,
            // so charTable itself is left unchanged.
            if (table != null) {
                val nextCounter = decodeCounterB + 29
                decodeCounterA = nextCounter % 128
                val size: Int
                val decoded: CharArray
                if (nextCounter % 2 != 0) {
                    size = table.size
                    decoded = CharArray(size)
                } else {
                    size = table.size
                    decoded = CharArray(size)
                }
                for (position in 0 until size) {
                    val current = table[position]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var member = MemberCache.lookup(-1728278249)
                        if (member == null) {
                            val nameChar = TextUtils.getTrimmedLength("").toChar()
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val nameLength = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 17
                            val nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 978
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            member = MemberCache.resolve(
                                nameChar, nameLength, nameOffset, 915452019, false,
                                decodeMethodName(low.toInt(), high.toShort(), (high + 3).toByte()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (member as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = mapped
                }
                table = decoded
            }
            val key = charKey
            val keyValue: Char = try {
                val args = arrayOf<Any?>(key.code)
                var member = MemberCache.lookup(-1728278249)
                if (member == null) {
                    val nameChar = View.MeasureSpec.getSize(0).toChar()
                    val nameLength = ImageFormat.getBitsPerPixel(0) + 17
                    val nameOffset = 978 - TextUtils.getOffsetBefore("", 0)
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    member = MemberCache.resolve(
                        nameChar, nameLength, nameOffset, 915452019, false,
                        decodeMethodName(low.toInt(), high.toShort(), (high + 3).toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (member as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one char without a partner; it is only shifted down by shift,
            // and the pair loop stops before it. For example, length 7 gives pairEnd 6: pairs
            // start at 0, 2 and 4, and position 6 is handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                val nextCounter = decodeCounterA + 23
                decodeCounterB = nextCounter % 128
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pairs skip the grid entirely and are only shifted, like the
                    // unpaired final char.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyValue.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyValue.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyValue.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyValue.code
                            args[1] = state
                            args[0] = state
                            var member = MemberCache.lookup(-1802763615)
                            if (member == null) {
                                val nameChar = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                                val nameLength = 12 - TextUtils.getCapsMode("", 0, 0)
                                val distance = PointF.length(0.0f, 0.0f)
                                val nameOffset = 2159 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1)
                                val low: Byte = -1
                                member = MemberCache.resolve(
                                    nameChar, nameLength, nameOffset, 987767749, false,
                                    decodeMethodName(low.toInt(), (low + 1).toByte().toShort(), shiftTable.size.toByte()),
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (member as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this column-match case, a reflected helper supplies the first char's
                        // index. The second uses row * width + column: with width 5, row 2 and
                        // column 3, that gives 13.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyValue.code
                                args[8] = state
                                args[7] = keyValue.code
                                args[6] = keyValue.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyValue.code
                                args[2] = keyValue.code
                                args[1] = state
                                args[0] = state
                                var member = MemberCache.lookup(-820000424)
                                if (member == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val nameChar = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                    val nameLength = Color.blue(0) + 19
                                    val nameOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1800
                                    val low: Byte = -1
                                    val high = (low + 1).toByte()
                                    member = MemberCache.resolve(
                                        nameChar, nameLength, nameOffset, 1634986044, false,
                                        decodeMethodName(low.toInt(), high.toShort(), high),
                                        arrayOf<Class<*>>(
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                            Any::class.java, Int::class.java, Any::class.java
                                        )
                                    )
                                }
                                (member as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowCounter = decodeCounterA + 77
                            decodeCounterB = rowCounter % 128
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advancing by two keeps index even, and pairEnd is even, so index + 1 always
                    // stays below pairEnd.
                    state.index += 2
                }
            }
            var position = 0
            while (position < length) {
                val maskCounter = decodeCounterA + 107
                decodeCounterB = maskCounter % 128
                if (maskCounter % 2 == 0) {
                    output[position] = (output[position].code xor 0x73f4).toChar()
                    position += 127
                    continue
                }
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            return String(output)
        }

        /**
         * Produces length * 4 + 1 bytes, starting at seed + 97 and subtracting successive
         * shiftTable bytes. position is incremented before each write, so table reads begin at
         * start + 5. For example, start -1 and length 4 give 17 bytes, with the first table read
         * at index 4. Bytes become chars one to one through ISO-8859-1.
         */
        private fun decodeMethodName(start: Int, length: Short, seed: Byte): String {
            var value = seed + 97
            val last = length * 4
            val table = shiftTable
            var position = start + 4
            val bytes = ByteArray(last + 1)
            var index: Int
            if (table == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table[position]
                index++
                value += -step
            }
        }

        /**
         * Uses the same running-difference scheme over nameTable: length + 4 bytes, the first
         * being 119 - seed, each later one subtracting the next table byte. Reading starts at 11 -
         * offset. For example, maskB and 0x14 is 16 (248 & 20), so the state-field lookups ask for
         * 20 bytes.
         */
        private fun decodeByteName(length: Byte, seed: Byte, offset: Short): String {
            val table = nameTable
            var position = 10 - offset
            var value = 119 - seed
            val bytes = ByteArray(length + 4)
            val last = length + 3
            var index: Int
            if (table == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -table[position] + value
                index = following
            }
        }

        /**
         * Builds 44 - 24 * start bytes, beginning at seed * 26 + 73, with each later byte adding
         * the next offsetTable byte plus 3. Reading starts at 47 - 43 * offset. For example, start
         * 0 gives 44 bytes and start 1 gives 20.
         */
        private fun decodeIntName(start: Int, offset: Int, seed: Byte): String {
            var position = 47 - offset * 43
            var value = seed * 26 + 73
            val skipped = start * 24
            val table = offsetTable
            val bytes = ByteArray(44 - skipped)
            val last = 43 - skipped
            var index = -1
            if (table == null) {
                value = value + last + 3
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = value + table[position] + 3
                position++
            }
        }
    }
}
