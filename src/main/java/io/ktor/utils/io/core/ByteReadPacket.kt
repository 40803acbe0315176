package io.ktor.utils.io.core

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.android.gms.internal.mlkit_common.zzcp

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Random

import guard.DecodeCursor
import guard.MemberCache

fun ByteReadPacket(bytes: ByteArray, offset: Int = 0, length: Int = bytes.size): ByteReadPacket {
    return ByteReadPacket(ByteBuffer.wrap(bytes, offset, length), PacketRelease(bytes))
}

class PacketRelease(val array: ByteArray) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val step = addState + 5
        writeState = step % 128
        invoke(value as ByteBuffer)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun invoke(buffer: ByteBuffer) {
        val step = writeState + 51
        addState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private val seedValue = 101
        private var opIndex = 0
        private var opResult = 1
        private val stringTable = byteArrayOf()
        private val tableSize = 248
        private var writeState = 0
        private var addState = 1
        private val charD = '\ue46c'
        private val charB = '\u43a8'
        private val charC = '\uef1f'
        private val charA = '\u7857'

        // Decodes an encrypted char array in two-char blocks; each round runs through reflectively resolved helpers.
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val result = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val step = opIndex + 3
                opResult = step % 128
                block[0] = chars[cursor.position]
                block[1] = chars[cursor.position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (charC.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val firstKey = charA
                    val upper: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        var method = MemberCache.get(764775169)
                        if (method == null) {
                            val c = (KeyEvent.getDeadChar(0, 0) + 20092).toChar()
                            val count = (ViewConfiguration.getTouchSlop() shr 8) + 11
                            val id = 238 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val b = (-1).toByte()
                            val b1 = (b + 1).toByte()
                            method = MemberCache.load(c, count, id, -2080789915, false,
                                decodeString(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = upper
                    val lower = block[0]
                    val mixedUpper = (upper.code + sum) xor
                        ((upper.code shl 4) + (charD.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val shiftedUpper = upper.code ushr 5
                    val secondKey = charB
                    val next: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = shiftedUpper
                        args[1] = mixedUpper
                        args[0] = lower.code
                        var method = MemberCache.get(764775169)
                        if (method == null) {
                            val c = (-16757124 - Color.rgb(0, 0, 0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val count = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10
                            val id = 238 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val b = (-1).toByte()
                            val b1 = (b + 1).toByte()
                            method = MemberCache.load(c, count, id, -2080789915, false,
                                decodeString(b, b1.toInt(), b1.toInt()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = next
                    sum -= 40503
                    val roundStep = opIndex + 55
                    opResult = roundStep % 128
                }
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    var method = MemberCache.get(202649380)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val count = 21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val id = 1554 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        val b = (-1).toByte()
                        val b1 = (-b).toByte()
                        method = MemberCache.load(c, count, id, -1569190336, false,
                            decodeString(b, b1.toInt(), (b1 - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 0, length)
        }

        @JvmStatic
        fun resolveFlags(context: Context?, flags: Int, options: Int, salt: Int): Array<Any?> {
            val notFlags = flags.inv()
            val orMask = notFlags or 0xee01388b.toInt()
            val clearedMask = ((0x834242e2.toInt() and notFlags) or (0x834242e2.toInt() xor notFlags)).inv()
            val mergedMask = (clearedMask and 0x10bc8514) or (clearedMask xor 0x10bc8514)
            val invertedFlags = flags.inv()
            val inverseMask = ((0xee01388b.toInt() and invertedFlags) or (invertedFlags xor 0xee01388b.toInt())).inv()
            val leftBase = 1762255696 + ((orMask and 0x7cbdbd1d) or (orMask xor 0x7cbdbd1d)).inv() * 52 +
                ((inverseMask and mergedMask) or (mergedMask xor inverseMask)) * -52
            val highMask = ((0x11fec774 and notFlags) or (0x11fec774 xor notFlags)).inv()
            val leftAdd = -(-(((highMask and 0x82000082.toInt()) or (highMask xor 0x82000082.toInt())) * 52))
            val lowMask = ((0xde3c3ba xor flags) or (0xde3c3ba and flags)).inv()
            val sideMask = ((notFlags xor 0x707bcaf7) or (0x707bcaf7 and notFlags)).inv()
            if (((leftBase or leftAdd) shl 1) - (leftAdd xor leftBase) >
                1754068984 - (-(-(((lowMask and 0x707bcaf7) or (0x707bcaf7 xor lowMask)) * 56))).inv() +
                ((0xde3c3ba and sideMask) or (0xde3c3ba xor sideMask)) * 56
            ) {
                val trap = 76 / 0
            }
            val state = writeState
            val stateStep = (state xor 0x7b) + ((state and 0x7b) shl 1)
            addState = stateStep % 128
            val baseFlags: Int
            if (context != null) {
                val contextStep = state + 95
                addState = contextStep % 128
                if (contextStep % 2 == 0) {
                    val trap = 48 / 0
                }
                val nextStep = state + 3
                addState = nextStep % 128
                val info: Any? = try {
                    val className = charArrayOf(
                        '\u840a', '\u30fe', '\u3c61', '\ub462', '\uc1a9', '\u7154', '\uf264', '\u20f5',
                        '\ud1f3', '\u55bb', '\u1727', '\u5c70', '\u8362', '\u980f', '\u3e6c', '\u0e7a',
                        '\ubd33', '\ubbcc', '\u1727', '\u5c70', '\u1462', '\ubb95', '\u109f', '\u15ee'
                    )
                    val groupPos = -ExpandableListView.getPackedPositionGroup(0L)
                    val marker = zzcp.setContentView()
                    val groupBase = groupPos * -159 - 3657
                    val groupInv = groupPos.inv()
                    val groupMix = ((groupInv xor 0x17) or (groupInv and 0x17)) * 160
                    val groupSum = ((groupBase or groupMix) shl 1) - (groupMix xor groupBase)
                    val markerInv = marker.inv()
                    val groupTerm = -(-((((markerInv xor groupPos) or (markerInv and groupPos)).inv() or
                        ((groupPos xor 0x17) or (groupPos and 0x17)).inv()) * -160))
                    val groupTotal = (groupSum xor groupTerm) + ((groupSum and groupTerm) shl 1)
                    val markerMask = ((0xffffffe8.toInt() xor markerInv) or (markerInv and 0x17.inv())).inv()
                    val markerTerm = -(-(((markerMask and groupPos) or (groupPos xor markerMask)) * 160))
                    val classOut = arrayOfNulls<Any>(1)
                    decode(className, (groupTotal and markerTerm) + (markerTerm or groupTotal), classOut)
                    val type = Class.forName(classOut[0] as String)
                    val methodName = charArrayOf(
                        '\u1734', '\u1f5d', '\u98e1', '\u3957', '\ua91f', '\u6779', '\u202f', '\u3f9a',
                        '\uf5e1', '\ube9c', '\u69a9', '\udc0c', '\u8abb', '\u067c', '\u2929', '\u009c',
                        '\ufe4b', '\ub516'
                    )
                    val childPos = ExpandableListView.getPackedPositionChild(0L)
                    val childBase = childPos * 51 - 931
                    val childMix = ((childPos xor flags) or (childPos and flags)) * -50
                    val childSum = (childBase xor childMix) + ((childBase and childMix) shl 1)
                    val childInv = childPos.inv()
                    val childMask = (childInv and 0x13.inv()) or (childInv xor 0xffffffec.toInt())
                    val childClear = ((childMask and flags) or (childMask xor flags)).inv()
                    val childOr = 0xffffffec.toInt() or invertedFlags
                    val childNot = ((childOr xor childPos) or (childOr and childPos)).inv()
                    val childTerm = -(-(((childClear xor childNot) or (childNot and childClear)) * 50))
                    val childLow = (0xffffffec.toInt() or notFlags).inv() or (0xffffffec.toInt() or childPos).inv()
                    val childHigh = ((invertedFlags and childPos) or (invertedFlags xor childPos)).inv()
                    val methodOut = arrayOfNulls<Any>(1)
                    decode(methodName, (childSum xor childTerm) + ((childSum and childTerm) shl 1) -
                        (((childLow and childHigh) or (childLow xor childHigh)) * 50).inv() - 1, methodOut)
                    type.getMethod(methodOut[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val ownerName = charArrayOf()
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreeSign = -(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val ownerMarker = zzcp.setContentView()
                val degreeBase = degreeSign * -661 - 22474
                val ownerMarkerInv = ownerMarker.inv()
                val degreeInv = degreeSign.inv()
                val degreeMask = ((degreeInv xor 0xffffffdd.toInt()) or (degreeInv and 0x22.inv())).inv()
                val degreeTerm = -(-(((ownerMarkerInv xor degreeMask) or (ownerMarkerInv and degreeMask)) * 1324))
                val degreeNor = ((degreeSign xor ownerMarker) or (degreeSign and ownerMarker)).inv()
                val markerNor = ((ownerMarker and 0x22) or (ownerMarker xor 0x22)).inv()
                val degreeNot = degreeSign.inv()
                val degreeLow = ((0x22 and degreeNot) or (degreeNot xor 0x22)).inv()
                val degreeHigh = ((degreeSign and 0x22.inv()) or (0xffffffdd.toInt() xor degreeSign)).inv()
                val ownerOut = arrayOfNulls<Any>(1)
                decode(ownerName, ((degreeBase or degreeTerm) shl 1) - (degreeBase xor degreeTerm) +
                    ((markerNor and degreeNor) or (degreeNor xor markerNor)) * -1324 -
                    (-(-(((degreeLow and degreeHigh) or (degreeLow xor degreeHigh)) * 662))).inv() - 1, ownerOut)
                val owner = Class.forName(ownerOut[0] as String)
                val fieldName = charArrayOf()
                val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                val pixelBase = bitsPerPixel * -375
                val pixelSum = (pixelBase xor 0xfffff736.toInt()) + ((pixelBase and 0x8c9.inv()) shl 1)
                val pixelInv = bitsPerPixel.inv()
                val pixelMask = ((pixelInv xor 0xfffffff9.toInt()) or (pixelInv and 6.inv())).inv()
                val pixelFlags = (pixelMask and flags) or (flags xor pixelMask)
                val pixelNor = ((bitsPerPixel xor 6) or (bitsPerPixel and 6)).inv()
                val pixelTerm = ((pixelFlags xor pixelNor) or (pixelFlags and pixelNor)) * 376
                val pixelLow = (notFlags or bitsPerPixel).inv()
                val pixelHigh = (bitsPerPixel or 6).inv()
                val pixelNot = ((pixelInv xor flags) or (pixelInv and flags)).inv()
                val fieldOut = arrayOfNulls<Any>(1)
                decode(fieldName, (pixelSum xor pixelTerm) + ((pixelSum and pixelTerm) shl 1) +
                    ((pixelHigh and pixelLow) or (pixelLow xor pixelHigh)) * -376 -
                    (-(-(((pixelNot and 6) or (pixelNot xor 6)) * 376))).inv() - 1, fieldOut)
                val flagBit = owner.getField(fieldOut[0] as String).getInt(info) and 2
                val negFlag = -flagBit
                val signMask = ((flagBit and negFlag) or (flagBit xor negFlag)) shr 31
                baseFlags = (signMask and ((flags and 1).inv() and (flags or 1))) or (signMask.inv() and flags)
            } else {
                baseFlags = flags
            }
            val states: Set<Any?> = try {
                var method = MemberCache.get(-1356482643)
                if (method == null) {
                    val c = (50148 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val count = ExpandableListView.getPackedPositionChild(0L) + 15
                    val id = 1743 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val table = stringTable
                    val first = (table[10] + 1).toByte()
                    val last = table[12]
                    val out = arrayOfNulls<Any>(1)
                    decodeTableString(first.toShort(), (first.toInt() and 0xf0).toByte().toShort(), last.toShort(), out)
                    method = MemberCache.load(c, count, id, 21599945, false, out[0] as String, arrayOf<Class<*>>())
                }
                @Suppress("UNCHECKED_CAST")
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var stateField = MemberCache.get(-169364276)
            if (stateField == null) {
                val c = ((ViewConfiguration.getTouchSlop() shr 8) + 50149).toChar()
                val cpuTime = Process.getElapsedCpuTime()
                val count = 15 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val id = 1744 - TextUtils.indexOf("", "", 0)
                val table = stringTable
                val first = table[12]
                val second = table[14]
                val out = arrayOfNulls<Any>(1)
                decodeTableString(first.toShort(), second.toShort(), (second.toInt() ushr 1).toByte().toShort(), out)
                stateField = MemberCache.load(c, count, id, 1535874472, false, out[0] as String, null)
            }
            val matched: Boolean
            if (!states.contains((stateField as Field).get(null))) {
                val step = addState + 81
                writeState = step % 128
                if (step % 2 != 0) {
                    var altField = MemberCache.get(1641189286)
                    if (altField == null) {
                        val c = (50149 - TextUtils.indexOf("", "", 0)).toChar()
                        val count = 14 - View.MeasureSpec.getSize(0)
                        val id = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1744
                        val b = stringTable[22]
                        val b1 = (tableSize and 0x14).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeTableString(b.toShort(), (b.toInt() or 0x22).toByte().toShort(), b1.toShort(), out)
                        altField = MemberCache.load(c, count, id, -809587006, false, out[0] as String, null)
                    }
                    val contains = states.contains((altField as Field).get(null))
                    val trap = 60 / 0
                    matched = contains
                } else {
                    var altField = MemberCache.get(1641189286)
                    if (altField == null) {
                        val c = (50148 - TextUtils.indexOf("", '0', 0)).toChar()
                        val count = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val id = 1744 - View.combineMeasuredStates(0, 0)
                        val b = stringTable[22]
                        val b1 = (tableSize and 0x14).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeTableString(b.toShort(), (b.toInt() or 0x22).toByte().toShort(), b1.toShort(), out)
                        altField = MemberCache.load(c, count, id, -809587006, false, out[0] as String, null)
                    }
                    matched = states.contains((altField as Field).get(null))
                }
            } else {
                matched = true
            }
            val resolvedFlags: Int
            if (matched && Build.VERSION.SDK_INT == 30) {
                val current = addState
                val next = (current and 0x5f) + (current or 0x5f)
                writeState = next % 128
                resolvedFlags = flags
            } else {
                // Any failing probe below counts as level 0.
                val level: Int = try {
                    if (Build.VERSION.SDK_INT > 33) {
                        val current = addState
                        val step = (current and 0x65) + (current or 0x65)
                        writeState = step % 128
                        val stamp: Long
                        if (step % 2 != 0) {
                            val propertyName = charArrayOf(
                                '\u3b44', '\u09d3', '\u03bc', '\u75d4', '\u9f3e', '\udc09', '\u19f3', '\u51b0',
                                '\u6001', '\uf61b', '\u070d', '\u0369', '\u62a5', '\u5f55', '\ue6d4', '\u2e49',
                                '\uf5d3', '\u7ae9', '\u7bed', '\ud035', '\uf2fb', '\ua230', '\u93fd', '\ud5f4',
                                '\u691f', '\u9079', '\ud6dd', '\uba07'
                            )
                            val length = 125 % ExpandableListView.getPackedPositionGroup(1L)
                            val nameOut = arrayOfNulls<Any>(1)
                            decode(propertyName, length, nameOut)
                            val name = nameOut[0] as String
                            stamp = try {
                                var method = MemberCache.get(1876247736)
                                if (method == null) {
                                    val c = (Process.getGidForName("") + 1).toChar()
                                    val count = (ViewConfiguration.getTouchSlop() shr 8) + 12
                                    val id = 2207 - AndroidCharacter.getMirror('0').code
                                    val b = stringTable[22]
                                    val b1 = (tableSize and 0x14).toByte()
                                    val out = arrayOfNulls<Any>(1)
                                    decodeTableString(b.toShort(), (b.toInt() or 0x22).toByte().toShort(), b1.toShort(), out)
                                    method = MemberCache.load(c, count, id, -1044814372, false, out[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, name) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val propertyName = charArrayOf(
                                '\u3b44', '\u09d3', '\u03bc', '\u75d4', '\u9f3e', '\udc09', '\u19f3', '\u51b0',
                                '\u6001', '\uf61b', '\u070d', '\u0369', '\u62a5', '\u5f55', '\ue6d4', '\u2e49',
                                '\uf5d3', '\u7ae9', '\u7bed', '\ud035', '\uf2fb', '\ua230', '\u93fd', '\ud5f4',
                                '\u691f', '\u9079', '\ud6dd', '\uba07'
                            )
                            val length = 27 - (-ExpandableListView.getPackedPositionGroup(0L)).inv()
                            val nameOut = arrayOfNulls<Any>(1)
                            decode(propertyName, length, nameOut)
                            val name = nameOut[0] as String
                            stamp = try {
                                var method = MemberCache.get(1876247736)
                                if (method == null) {
                                    val c = (Color.rgb(0, 0, 0) + 16777216).toChar()
                                    val count = View.MeasureSpec.getMode(0) + 12
                                    val id = 2159 - View.resolveSizeAndState(0, 0, 0)
                                    val b = stringTable[22]
                                    val b1 = (tableSize and 0x14).toByte()
                                    val out = arrayOfNulls<Any>(1)
                                    decodeTableString(b.toShort(), (b.toInt() or 0x22).toByte().toShort(), b1.toShort(), out)
                                    method = MemberCache.load(c, count, id, -1044814372, false, out[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, name) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val base = -457825541L
                        val freeMemory = Runtime.getRuntime().freeMemory()
                        val factor = 367L
                        val negFactor = -366L
                        val allBits = -1L
                        val invertedStamp = stamp xor allBits
                        val memoryBits = freeMemory.toInt().toLong()
                        val mixed = factor * base + factor * stamp + (base or stamp) * negFactor +
                            negFactor * (base or ((invertedStamp or memoryBits) xor allBits)) +
                            366 * ((allBits xor (invertedStamp or base or memoryBits)) or
                                (((base xor allBits) or stamp) xor allBits)) + -91445944
                        val high = (mixed shr 32).toInt()
                        val randomValue = Random().nextInt(1764282053)
                        val inverseRandom = randomValue.inv()
                        val randomStep = addState + 125
                        writeState = randomStep % 128
                        (high and (-642163300 +
                            ((0xdc9c202c.toInt() or randomValue).inv() or 0x224255d3 or (0x3367ffd7 or inverseRandom).inv()) * 886 +
                            ((inverseRandom or 0x2363dfd3).inv() or 0x324675d7) * -1772 +
                            (inverseRandom or 0x324675d7).inv() * 886)) or
                            (mixed.toInt() and ((0xa377634 or flags).inv() * 420 + 1223038153 +
                                ((0xa377634 or notFlags).inv() or 0x163420) * 420))
                    } else {
                        val expected = charArrayOf('\u2244', '\u51d4')
                        val red = Color.red(0)
                        val expectedOut = arrayOfNulls<Any>(1)
                        decode(expected, (red and 1) + (red or 1), expectedOut)
                        val expectedValue = expectedOut[0] as String
                        val propertyName = charArrayOf(
                            '\u477c', '\u93bd', '\u34af', '\ube5b', '\uf5d3', '\u7ae9', '\u7bed', '\ud035',
                            '\uf2fb', '\ua230', '\u93fd', '\ud5f4', '\uc945', '\ucb96'
                        )
                        val step = writeState + 77
                        addState = step % 128
                        val actual: Any?
                        if (step % 2 == 0) {
                            val length = 12 shl Drawable.resolveOpacity(0, 0)
                            val nameOut = arrayOfNulls<Any>(1)
                            decode(propertyName, length, nameOut)
                            val name = nameOut[0] as String
                            actual = try {
                                var method = MemberCache.get(373103358)
                                if (method == null) {
                                    val c = (View.getDefaultSize(0, 0) + 26292).toChar()
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val count = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 5
                                    val id = (Process.myTid() shr 22) + 2136
                                    val table = stringTable
                                    val b = (table[24] - 1).toByte()
                                    val b1 = table[12]
                                    val b2 = (-table[27]).toByte()
                                    val out = arrayOfNulls<Any>(1)
                                    decodeTableString(b.toShort(), b1.toShort(), b2.toShort(), out)
                                    method = MemberCache.load(c, count, id, -1202635878, false, out[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, name)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val opacity = -(-Drawable.resolveOpacity(0, 0))
                            val nameOut = arrayOfNulls<Any>(1)
                            decode(propertyName, (opacity xor 0xd) + ((opacity and 0xd) shl 1), nameOut)
                            val name = nameOut[0] as String
                            actual = try {
                                var method = MemberCache.get(373103358)
                                if (method == null) {
                                    val c = (26291 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                    val count = 4 - ExpandableListView.getPackedPositionChild(0L)
                                    val id = View.resolveSize(0, 0) + 2136
                                    val table = stringTable
                                    val b = (table[24] - 1).toByte()
                                    val b1 = table[12]
                                    val b2 = (-table[27]).toByte()
                                    val out = arrayOfNulls<Any>(1)
                                    decodeTableString(b.toShort(), b1.toShort(), b2.toShort(), out)
                                    method = MemberCache.load(c, count, id, -1202635878, false, out[0] as String,
                                        arrayOf<Class<*>>(String::class.java))
                                }
                                (method as Method).invoke(null, name)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val next = addState + 79
                        writeState = next % 128
                        if (expectedValue == actual) {
                            val current = writeState
                            val matchStep = ((current or 0x1d) shl 1) - (current xor 0x1d)
                            addState = matchStep % 128
                            1
                        } else {
                            val current = writeState
                            val missStep = (current xor 0x37) + ((current and 0x37) shl 1)
                            addState = missStep % 128
                            0
                        }
                    }
                } catch (e: Exception) {
                    0
                }
                val negLevel = -level
                val levelSign = ((level and negLevel) or (level xor negLevel)) shr 31
                val keptFlags = levelSign.inv() and flags
                val toggledFlags = levelSign and ((flags and 0xa).inv() and (flags or 0xa))
                val levelFlags = (toggledFlags and keptFlags) or (keptFlags xor toggledFlags)
                val optionBit = options and 0x20
                val current = writeState
                val optionStep = (current xor 3) + ((current and 3) shl 1)
                addState = optionStep % 128
                val negOption = -optionBit
                val optionSign = ((optionBit and negOption) or (optionBit xor negOption)) shr 31
                val maskedFlags = levelFlags and optionSign.inv()
                val optionFlags = optionSign and flags
                resolvedFlags = (maskedFlags and optionFlags) or (maskedFlags xor optionFlags)
            }
            val changed = (notFlags and baseFlags) or (baseFlags.inv() and flags)
            var current = addState
            val finalStep = current + 115
            writeState = finalStep % 128
            val negChanged = -changed
            val changedSign = ((changed and negChanged) or (changed xor negChanged)) shr 31
            val finalFlags = (resolvedFlags and changedSign.inv()) or (changedSign and baseFlags)
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[2] = IntArray(1)
            val parityStep = (current and 0x6d) + (current or 0x6d)
            writeState = parityStep % 128
            val spread: Int
            if (parityStep % 2 != 0) {
                val diff = (flags and finalFlags).inv() and (flags or finalFlags)
                spread = ((diff or -diff) * 102) and 0x7e
            } else {
                val diff = flags xor finalFlags
                val negDiff = -diff
                spread = (((diff and negDiff) or (diff xor negDiff)) shr 31) and 0x10
            }
            current += 7
            writeState = current % 128
            (if (current % 2 != 0) second else first)[0] = flags
            second[0] = finalFlags
            result[3] = null
            val noise = Random().nextInt(888353854).inv()
            val offset = -1761570368 + ((0xf987dbbe.toInt() or noise).inv() or 0x8811902) * -828 +
                (noise or 0xf987dbbe.toInt()) * -828 - 325762500
            val hash = salt + (((offset or spread) shl 1) - (offset xor spread))
            val hashLeft = hash shl 13
            val mixedHash = (hash.inv() and hashLeft) or (hashLeft.inv() and hash)
            val hashRight = mixedHash ushr 17
            val scrambled = (mixedHash or hashRight) and (mixedHash and hashRight).inv()
            val scrambledLeft = scrambled shl 5
            (result[2] as IntArray)[0] = (scrambled.inv() and scrambledLeft) or (scrambledLeft.inv() and scrambled)
            return result
        }

        private fun decodeString(offset: Byte, start: Int, count: Int): String {
            val table = keyBytes
            var index = offset + 4
            var value = 111 - start * 3
            val last = count * 4
            val out = ByteArray(last + 1)
            var pos: Int
            if (table == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val current = table[index]
                pos = next
                value = -current + value
            }
        }

        private fun decodeTableString(base: Short, offset: Short, size: Short, out: Array<Any?>) {
            var value = 115 - base
            var index = 38 - offset
            val table = stringTable
            val bytes = ByteArray(20 - size)
            val last = 19 - size
            var pos = -1
            if (table == null) {
                value = index + -value - 2
                pos = -1
            }
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[index] - 2
            }
        }
    }
}
