/*
 * Holds six independent boolean flags and gives them value semantics through equals, hashCode and
 * a toString that joins a decoded label with each flag. The first property and hashCode both build
 * a one-element args array holding the instance and pass it to dispatch, which evaluates a 32-bit
 * expression and hands args to either readFirstFlag or computeHash. Most accessors also rewrite
 * the companion counters cursor and state, which are kept in 0..127 and shared by every instance.
 * toString calls decode once per flag, and decode reads the companion character table and runs
 * each character through methods obtained from MethodCache.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.bouncycastle.cms.jcajce.JceKeyTransAuthEnvelopedRecipient

/**
 * Immutable holder: the six constructor flags are private vals and are never reassigned, so two
 * instances built from the same arguments stay equal for their whole lifetime.
 */
class Priority(
	private val firstFlag: Boolean,
	private val secondFlag: Boolean,
	private val thirdFlag: Boolean,
	private val fourthFlag: Boolean,
	private val fifthFlag: Boolean,
	private val checkedFlag: Boolean
) {

	val first: Boolean
		get() {
			val args = arrayOf<Any?>(this)
			val bias = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
			val jitter = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
			val drift = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
			// Both selector constants are fixed here, but the four other operands come from
			// JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer, so the branch dispatch picks
			// depends on those values; the result is cast to Boolean.
			return dispatch(
				JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer(),
				jitter,
				2010140245,
				args,
				-2010140245,
				drift,
				bias
			) as Boolean
		}

	val second: Boolean
		get() {
			val t = 2 % 2
			// Worked trace from the initial counters cursor = 0 and state = 1: state becomes (0 +
			// 99) % 128 = 99, then the also block sets cursor to (99 + 13) % 128 = 112, and
			// secondFlag is returned unchanged.
			state = (cursor + 99) % 128
			return secondFlag.also {
				val t2 = state + 13
				cursor = t2 % 128
				val t3 = t2 % 2
			}
		}

	val third: Boolean
		get() {
			// The flag value never depends on the counters; only the side effects do, and when
			// (cursor + 65) is even the getter throws instead of returning.
			val t = 2 % 2
			state = (cursor + 65) % 128
			return thirdFlag.also {
				if ((cursor + 65) % 2 == 0) throw NullPointerException()
			}
		}

	val fourth: Boolean
		get() {
			val t = 2 % 2
			// Unlike its neighbours, this getter writes cursor first from state, then overwrites
			// cursor again inside also, so the first write has no lasting effect.
			cursor = (state + 77) % 128
			return fourthFlag.also {
				val t2 = state + 49
				cursor = t2 % 128
				val t3 = t2 % 2
			}
		}

	val fifth: Boolean
		get() {
			val t = 2 % 2
			state = (cursor + 25) % 128
			return fifthFlag.also {
				if ((cursor + 25) % 2 == 0) throw NullPointerException()
			}
		}

	val checked: Boolean
		get() {
			val t = 2 % 2
			state = (cursor + 13) % 128
			return checkedFlag.also {
				val t2 = state + 25
				cursor = t2 % 128
				val t3 = t2 % 2
			}
		}

	val isActive: Boolean
		get() {
			val t = 2 % 2
			// Returns true only when all six flags are true; any false flag falls through to the
			// final return false without touching the counters.
			if (firstFlag) {
				if (fifthFlag) {
					if (thirdFlag) {
						if (secondFlag) {
							state = (cursor + 63) % 128
							if (fourthFlag) {
								if (checkedFlag) {
									cursor = (state + 41) % 128
									val t2 = cursor + 87
									state = t2 % 128
									if (t2 % 2 == 0) throw NullPointerException()
									return true
								}
							}
						}
					}
				}
			}
			return false
		}

	companion object {
		/**
		 * Stays null until initEncodedChars runs from the companion init block; decode skips its
		 * table transform when it is null.
		 */
		private var encodedChars: CharArray? = null
		private val nameKey = byteArrayOf()
		private val nameBase = 196
		/**
		 * Counters used only by decode, kept separate from cursor and state, which the instance
		 * accessors use.
		 */
		private var decodeCursor = 0
		private var decodeState = 1
		/**
		 * Shared across all Priority instances and threads with no synchronization, so their
		 * values depend on the order of every earlier accessor call.
		 */
		private var cursor = 0
		private var state = 1
		private var phase = 0
		private var offset = 1

		init {
			// Runs once when the companion is first touched, so the character table is set before
			// any toString can reach decode.
			initEncodedChars()
			offset = (phase + 103) % 128
		}

		/**
		 * Convenience factory: every flag false, and unlike the other overload it leaves the
		 * counters alone.
		 */
		fun create(): Priority {
			return Priority(false, false, false, false, false, false)
		}

		@JvmStatic
		fun create(
			firstFlag: Boolean,
			secondFlag: Boolean,
			thirdFlag: Boolean,
			fourthFlag: Boolean,
			fifthFlag: Boolean,
			checkedFlag: Boolean
		): Priority {
			val t = 2 % 2
			val result = Priority(
				firstFlag,
				secondFlag,
				thirdFlag,
				fourthFlag,
				fifthFlag,
				checkedFlag
			)
			// With state = 1, (1 + 101) = 102 is even, so the freshly built instance is returned;
			// an odd sum throws before returning it.
			cursor = (state + 101) % 128
			if ((state + 101) % 2 != 0) throw NullPointerException()
			return result
		}

		// Routes to readFirstFlag or computeHash depending on the mixed selector arguments.
		@JvmStatic
		fun dispatch(
			entropy: Int,
			jitter: Int,
			selector: Int,
			args: Array<Any?>,
			inverse: Int,
			drift: Int,
			bias: Int
		): Any {
			// All arithmetic is on Int and wraps on overflow, so the branch depends on the exact
			// 32-bit products rather than on their mathematical values.
			val notInverse = inverse.inv()
			val notSelector = selector.inv()
			val mixed = (notInverse or notSelector or bias).inv() or (inverse or selector or bias).inv()
			val notBias = bias.inv()
			val mixedSelector = (notSelector or inverse).inv() or (notSelector or notBias).inv()
			val mixedBias = (bias or selector).inv() or (notInverse or notBias).inv()
			// square and poly feed back into the final test, so every operand, including the two
			// selector constants from callers, affects which handler runs.
			val sum = inverse + selector + jitter + -564018846 * drift + 483938512 * entropy
			val square = sum * sum
			val poly = inverse * 1456092922 - 824780772 + selector * 1456095553 + mixed * -877 +
				mixedSelector * -1754 + mixedBias * 877 + jitter * 1456093799 +
				drift * 578355822 + entropy * 1098359728 + square * 1868693504
			// Only an exact result of 1 routes to computeHash; every other value routes to
			// readFirstFlag, and both handlers expect a Priority at args[0].
			return if (1473915126 * inverse + 752877568 + -1516524009 * selector + 996813045 * mixed +
				1993626090 * mixedSelector + -996813045 * mixedBias + 477102080 * jitter +
				1390411776 * drift + 452984832 * entropy + -1135738880 * square +
				poly * poly * 2110914560 != 1
			) readFirstFlag(args) else computeHash(args)
		}

		private fun readFirstFlag(args: Array<Any?>): Any {
			val priority = args[0] as Priority
			val t = 2 % 2
			// Both counter updates are based on the same captured state, so the second write to
			// cursor replaces the first rather than building on it.
			val stateValue = state
			val next = stateValue + 99
			cursor = next % 128
			val parity = next % 2
			val result = priority.firstFlag
			if (parity != 0) throw NullPointerException()
			val next2 = stateValue + 121
			cursor = next2 % 128
			val parity2 = next2 % 2
			return result
		}

		private fun computeHash(args: Array<Any?>): Any {
			val priority = args[0] as Priority
			val t = 2 % 2
			val next = cursor + 99
			state = next % 128
			val parity = next % 2
			// Combines the flags in declaration order with multiplier 31; Boolean.hashCode gives
			// 1231 for true and 1237 for false, so each flag position contributes at a different
			// power of 31 and equal instances hash equally.
			val result = ((((priority.firstFlag.hashCode() * 31 + priority.secondFlag.hashCode()) * 31 +
				priority.thirdFlag.hashCode()) * 31 + priority.fourthFlag.hashCode()) * 31 +
				priority.fifthFlag.hashCode()) * 31 + priority.checkedFlag.hashCode()
			val next2 = state + 17
			cursor = next2 % 128
			val parity2 = next2 % 2
			return result
		}

		// Decodes a label from the shared character table into out[0].
		private fun decode(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
			val t = 2 % 2
			val holder = IndexHolder()
			// params is read as start, length, shift and rotation, so callers must pass at least
			// four entries and start + length must fit inside the table.
			val start = params[0]
			val length = params[1]
			val shift = params[2]
			val rotation = params[3]
			var chars = encodedChars
			if (chars != null) {
				val size = chars.size
				val copy = CharArray(size)
				var index = 0
				// Builds a transformed copy of the whole table, one character per reflective call,
				// and never modifies encodedChars itself.
				while (index < size) {
					val step = decodeCursor + 117
					decodeState = step % 128
					if (step % 2 == 0) {
						val current = chars[index]
						val value = try {
							val callArgs = arrayOf<Any?>(current.code)
							var method = MethodCache.find(1198161193)
							if (method == null) {
								val key = (KeyEvent.keyCodeFromString("") + 40637).toChar()
								val nameLength = 24 - TextUtils.lastIndexOf("", '0')
								val nameOffset = Color.blue(0) + 579
								val b: Byte = 0
								method = MethodCache.resolve(
									key, nameLength, nameOffset, -385459123, false,
									decodeName(b, (b.toInt() or 6).toShort(), b.toShort()),
									arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
								)
							}
							(method as Method).invoke(null, *callArgs) as Char
						} catch (e: Throwable) {
							// Reflective invoke wraps thrown exceptions, so the cause is rethrown
							// to surface the original exception; with no cause the wrapper itself
							// is thrown.
							throw e.cause ?: e
						}
						copy[index] = value
						index--
						continue
					}
					val current = chars[index]
					val value = try {
						val callArgs = arrayOf<Any?>(current.code)
						var method = MethodCache.find(1198161193)
						if (method == null) {
							val key = (TextUtils.indexOf("", '0', 0) + 40638).toChar()
							val nameLength = 25 - Gravity.getAbsoluteGravity(0, 0)
							val nameOffset = TextUtils.getOffsetBefore("", 0) + 579
							val b: Byte = 0
							method = MethodCache.resolve(
								key, nameLength, nameOffset, -385459123, false,
								decodeName(b, (b.toInt() or 6).toShort(), b.toShort()),
								arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
							)
						}
						(method as Method).invoke(null, *callArgs) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					copy[index] = value
					index++
				}
				chars = copy
			}
			var result = CharArray(length)
			System.arraycopy(chars, start, result, 0, length)
			// Each output character is passed together with the previously produced character, so
			// the result is chained: changing one character changes how the next one is computed.
			if (mask != null) {
				val masked = CharArray(length)
				holder.index = 0
				var previous = '\u0000'
				while (holder.index < length) {
					// The mask byte picks which of two reflected methods handles this position; 1
					// uses one lookup id and any other value uses the other.
					if (mask[holder.index] == 1.toByte()) {
						val step = decodeCursor + 55
						decodeState = step % 128
						val parity = step % 2
						val position = holder.index
						val current = result[holder.index]
						val value = try {
							val callArgs = arrayOfNulls<Any>(2)
							callArgs[1] = previous.code
							callArgs[0] = current.code
							var method = MethodCache.find(-1030280631)
							if (method == null) {
								val key = TextUtils.getCapsMode("", 0, 0).toChar()
								val nameLength = (ViewConfiguration.getTouchSlop() shr 8) + 29
								val nameOffset = TextUtils.getCapsMode("", 0, 0) + 604
								val b: Byte = 0
								method = MethodCache.resolve(
									key, nameLength, nameOffset, 1828391725, false,
									decodeName(b, (b.toInt() or 7).toShort(), b.toShort()),
									arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
								)
							}
							(method as Method).invoke(null, *callArgs) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						masked[position] = value
						val step2 = decodeCursor + 53
						decodeState = step2 % 128
						val parity2 = step2 % 2
					} else {
						val position = holder.index
						val current = result[holder.index]
						val value = try {
							val callArgs = arrayOfNulls<Any>(2)
							callArgs[1] = previous.code
							callArgs[0] = current.code
							var method = MethodCache.find(2085726883)
							if (method == null) {
								val minVolume = AudioTrack.getMinVolume()
								val key = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
								val nameLength = Gravity.getAbsoluteGravity(0, 0) + 8
								val nameOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 1689
								val b: Byte = 0
								val b1 = (b + 3).toByte()
								method = MethodCache.resolve(
									key, nameLength, nameOffset, -767718457, false,
									decodeName(b, b1.toShort(), (b1 - 3).toByte().toShort()),
									arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
								)
							}
							(method as Method).invoke(null, *callArgs) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						masked[position] = value
					}
					// previous takes the character just produced, not the input one, which is what
					// carries the chain forward.
					previous = masked[holder.index]
					// Nothing else in this loop changes holder.index, so progress through the loop
					// depends entirely on this call receiving holder.
					try {
						val callArgs = arrayOf<Any?>(holder, holder)
						var method = MethodCache.find(987746591)
						if (method == null) {
							val key = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
							val packed = ExpandableListView.getPackedPositionForChild(0, 0)
							val nameLength = 22 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
							val nameOffset = TextUtils.indexOf("", '0', 0, 0) + 769
							val b: Byte = 0
							val b1 = b
							method = MethodCache.resolve(
								key, nameLength, nameOffset, -1800146821, false,
								decodeName(b, b1.toShort(), b1.toShort()),
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)
						}
						(method as Method).invoke(null, *callArgs)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				result = masked
			}
			// Left rotation by rotation places: with length 5 and rotation 2, "abcde" becomes
			// "cdeab", since the first two characters move to the end.
			if (rotation > 0) {
				val rotated = CharArray(length)
				System.arraycopy(result, 0, rotated, 0, length)
				val split = length - rotation
				System.arraycopy(rotated, 0, result, split, rotation)
				System.arraycopy(rotated, rotation, result, 0, split)
			}
			if (reverse) {
				val step = decodeState + 115
				decodeCursor = step % 128
				val reversed: CharArray
				if (step % 2 != 0) {
					reversed = CharArray(length)
					holder.index = 1
				} else {
					reversed = CharArray(length)
					holder.index = 0
				}
				while (holder.index < length) {
					val step2 = decodeCursor + 115
					decodeState = step2 % 128
					val next: Int
					if (step2 % 2 == 0) {
						reversed[holder.index] = result[length % holder.index % 1]
						next = holder.index
					} else {
						// Mirrors positions: with length 4, index 0 reads result[3] and index 3
						// reads result[0].
						reversed[holder.index] = result[length - holder.index - 1]
						next = holder.index + 1
					}
					holder.index = next
				}
				val step3 = decodeState + 123
				decodeCursor = step3 % 128
				val parity = step3 % 2
				result = reversed
			}
			if (shift > 0) {
				val step = decodeCursor + 103
				decodeState = step % 128
				val parity = step % 2
				var position = 0
				while (true) {
					holder.index = position
					if (holder.index >= length) {
						break
					}
					val step2 = decodeCursor + 69
					decodeState = step2 % 128
					val parity2 = step2 % 2
					// Subtracts the shift from every character code; with shift 3, 'd' becomes
					// 'a'.
					result[holder.index] = result[holder.index] - params[2]
					position = holder.index + 1
				}
			}
			// The result is written into out[0] rather than returned, so callers must read and
			// cast that slot.
			out[0] = String(result)
		}

		@JvmStatic
		internal fun initEncodedChars() {
			// Replaces the table on every call; any later decode uses whatever array was set last.
			encodedChars = charArrayOf()
		}

		// Builds a reflective method name from nameKey.
		private fun decodeName(b: Byte, s: Short, s1: Short): String {
			// The output length is 1 - 3 * s1, so s1 = 0 yields a single byte and the loop returns
			// before reading nameKey.
			var index = 4 - b * 3
			var value = 105 - s
			val key = nameKey
			val span = s1 * 3
			val bytes = ByteArray(1 - span)
			val last = 0 - span
			var position = -1
			if (key == null) {
				value = index + -last
				index++
			}
			while (true) {
				position++
				bytes[position] = value.toByte()
				if (position == last) {
					return java.lang.String(bytes, 0).toString()
				}
				value += -key[index]
				index++
			}
		}
	}

	/**
	 * Compares flags in declaration order and returns false at the first mismatch, matching
	 * exactly the fields computeHash combines, which keeps equal objects hashing equally.
	 */
	override fun equals(other: Any?): Boolean {
		val t = 2 % 2
		if (this === other) {
			cursor = (state + 121) % 128
			return true
		}
		if (other !is Priority) {
			cursor = (state + 89) % 128
			return false
		}
		if (firstFlag != other.firstFlag) return false
		if (secondFlag != other.secondFlag) return false
		if (thirdFlag != other.thirdFlag) {
			state = (cursor + 95) % 128
			if ((cursor + 95) % 2 == 0) throw ArithmeticException("/ by zero")
			return false
		}
		if (fourthFlag != other.fourthFlag) return false
		if (fifthFlag != other.fifthFlag) {
			cursor = (state + 31) % 128
			return false
		}
		return checkedFlag == other.checkedFlag
	}

	/**
	 * Uses the same dispatch path as first, but with a different selector pair, and casts the
	 * result to Int.
	 */
	override fun hashCode(): Int {
		val args = arrayOf<Any?>(this)
		val bias = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
		val jitter = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
		val drift = JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer()
		return dispatch(
			JceKeyTransAuthEnvelopedRecipient.IconCompatParcelizer(),
			jitter,
			-267247948,
			args,
			267247949,
			drift,
			bias
		) as Int
	}

	override fun toString(): String {
		val t = 2 % 2
		// Each label is produced by its own decode call with its own params, mask and reverse
		// choice; the last three labels are decoded reversed.
		val firstParams = intArrayOf()
		val firstMask = byteArrayOf(
			0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1,
			1
		)
		val firstOut = arrayOfNulls<Any>(1)
		decode(firstParams, false, firstMask, firstOut)
		// Interning keeps one shared String per label text, so repeated toString calls reuse those
		// instances.
		val sb = StringBuilder((firstOut[0] as String).intern())
			.append(firstFlag)
		val secondParams = intArrayOf()
		val secondMask = byteArrayOf(0, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1)
		val secondOut = arrayOfNulls<Any>(1)
		decode(secondParams, false, secondMask, secondOut)
		sb.append((secondOut[0] as String).intern())
			.append(secondFlag)
		val thirdParams = intArrayOf()
		val thirdMask = byteArrayOf()
		val thirdOut = arrayOfNulls<Any>(1)
		decode(thirdParams, false, thirdMask, thirdOut)
		sb.append((thirdOut[0] as String).intern())
			.append(thirdFlag)
		val fourthParams = intArrayOf()
		val fourthMask = byteArrayOf()
		val fourthOut = arrayOfNulls<Any>(1)
		decode(fourthParams, true, fourthMask, fourthOut)
		sb.append((fourthOut[0] as String).intern())
			.append(fourthFlag)
		val fifthParams = intArrayOf()
		val fifthMask = byteArrayOf()
		val fifthOut = arrayOfNulls<Any>(1)
		decode(fifthParams, true, fifthMask, fifthOut)
		sb.append((fifthOut[0] as String).intern())
			.append(fifthFlag)
		val checkedParams = intArrayOf()
		val checkedMask = byteArrayOf()
		val checkedOut = arrayOfNulls<Any>(1)
		decode(checkedParams, true, checkedMask, checkedOut)
		val result = sb.append((checkedOut[0] as String).intern())
			.append(checkedFlag)
			.append(')')
			.toString()
		// The counter update happens after the string is fully built, so a failure in any decode
		// call leaves state untouched.
		state = (cursor + 71) % 128
		return result
	}
}
