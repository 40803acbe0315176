package o

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Reports uncaught exceptions and then hands each one to whatever default handler existed when
 * this instance was constructed. That earlier handler is captured before this one is installed.
 */
class CrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {

	/**
	 * This is null when no default handler was set, and then report ends without forwarding.
	 */
	private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

	override fun uncaughtException(thread: Thread, throwable: Throwable) {
		// Reporting always runs on the main thread. A main-thread crash is reported inline. A
		// crash on another thread is posted to the main looper, so that thread returns at once and
		// reporting plus forwarding happen later.
		if (Looper.getMainLooper().thread == Thread.currentThread()) {
			report(thread, throwable)
		} else {
			Handler(Looper.getMainLooper()).post { report(thread, throwable) }
		}
	}

	private fun report(thread: Thread, throwable: Throwable) {
		// Only the throwable itself and its immediate cause are checked; a
		// SportsLogNetworkException nested deeper falls through to the logging branch.
		if (throwable is SportsLogNetworkException ||
			(throwable.cause is SportsLogNetworkException)
		) {
			val action = arrayOfNulls<Any>(1)
			// decodeString writes its result into slot 0 of the one-element array, which is then
			// cast to String and interned.
			decodeString(intArrayOf(), false, byteArrayOf(), action)
			LocalBroadcastManager.getInstance(context).sendBroadcast(Intent((action[0] as String).intern()))
		} else {
			val loggerName = arrayOfNulls<Any>(1)
			decodeString(intArrayOf(), true, byteArrayOf(), loggerName)
			val logger = Logger.tag((loggerName[0] as String).intern())
			val message = arrayOfNulls<Any>(1)
			decodeString(intArrayOf(), false, byteArrayOf(), message)
			logger.error(throwable, (message[0] as String).intern())
		}
		// Forwarding follows both the broadcast branch and the logging branch.
		defaultHandler?.uncaughtException(thread, throwable)
	}

	companion object {
		private val ENCODED_BYTES: ByteArray = byteArrayOf()

		private val SEED_LIMIT: Int = 150

		/**
		 * This is filled once by initCharTable from the companion's init block, and decodeString
		 * only reads it.
		 */
		private var charTable: CharArray? = null

		init {
			initCharTable()
		}

		// Decodes an obfuscated string literal and stores it in output[0].
		@JvmStatic
		private fun decodeString(
			params: IntArray,
			reverse: Boolean,
			charPool: ByteArray?,
			output: Array<Any?>,
		) {
			// The cursor holds the loop index. In the charPool loop it is advanced only by the
			// reflected call that receives the cursor twice.
			val context = DecodeCursor()
			// params is read by position: start offset into the table, output length, a value
			// subtracted from each char, and a left-rotation amount.
			val seed: Int = params[0]
			val len: Int = params[1]
			val mixA: Int = params[2]
			val mixB: Int = params[3]
			// When a table exists, every char is mapped through a reflected one-int method into a
			// fresh array, leaving charTable itself unchanged.
			var buffer: CharArray? = charTable
			if (buffer != null) {
				val origin: CharArray = buffer
				val size = origin.size
				val decodedTable = CharArray(size)
				var idx = 0
				while (idx < size) {
					decodedTable[idx] = try {
						// The method comes from ReflectionCache.find by key, and resolve is called
						// only when find returns null. The Method is then invoked statically with
						// a null receiver.
						var oo = ReflectionCache.find(1198161193)
						if (oo == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							oo = ReflectionCache.resolve(
								(40637 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
								KeyEvent.getDeadChar(0, 0) + 25,
								TextUtils.indexOf("", '0', 0) + 580,
								-385459123,
								false,
								decodeLiteral(0, 0, 6),
								arrayOf<Class<*>>(Integer.TYPE)
							)
						}
						(oo as Method).invoke(null, origin[idx].code) as Char
					} catch (e: Throwable) {
						// Rethrowing the cause unwraps InvocationTargetException, so the reflected
						// method's own exception propagates.
						throw e.cause ?: e
					}
					idx++
				}
				buffer = decodedTable
			}

			var out = CharArray(len)
			// This needs seed + len to be at most the table size; otherwise arraycopy throws.
			System.arraycopy(buffer, seed, out, 0, len)
			// Each position goes through one of two reflected two-int methods, chosen by whether
			// its pool byte is 1. Each method also receives the previous transformed char (0 for
			// the first). charPool must hold at least len bytes.
			if (charPool != null) {
				val temp = CharArray(len)
				context.position = 0
				var previousChar: Char = 0.toChar()
				while (context.position < len) {
					if (charPool[context.position] == 1.toByte()) {
						val index = context.position
						val current = out[context.position]
						temp[index] = try {
							var oo = ReflectionCache.find(-1030280631)
							if (oo == null) {
								val scrollFriction = ViewConfiguration.getScrollFriction()
								val first = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
								val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
								val second = 28 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
								val complexToFloat = TypedValue.complexToFloat(0)
								val third = 604 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
								oo = ReflectionCache.resolve(
									first,
									second,
									third,
									1828391725,
									false,
									decodeLiteral(0, 0, 7),
									arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
								)
							}
							(oo as Method).invoke(null, current.code, previousChar.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					} else {
						val index = context.position
						val current = out[context.position]
						temp[index] = try {
							var oo = ReflectionCache.find(2085726883)
							if (oo == null) {
								val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
								val first = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
								val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
								val second = 9 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
								val third = 1689 - (ViewConfiguration.getTapTimeout() shr 16)
								oo = ReflectionCache.resolve(
									first,
									second,
									third,
									-767718457,
									false,
									decodeLiteral(0, 0, 3),
									arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
								)
							}
							(oo as Method).invoke(null, current.code, previousChar.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					// The chain carries the transformed value forward, not the copied one.
					previousChar = temp[context.position]
					// Advances the cursor position.
					try {
						var oo = ReflectionCache.find(987746591)
						if (oo == null) {
							val first = (48 - AndroidCharacter.getMirror('0').code).toChar()
							val elapsedRealtime = SystemClock.elapsedRealtime()
							val second = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 22
							val third = 768 - View.MeasureSpec.makeMeasureSpec(0, 0)
							oo = ReflectionCache.resolve(
								first,
								second,
								third,
								-1800146821,
								false,
								decodeLiteral(0, 0, 0),
								arrayOf<Class<*>>(Any::class.java, Any::class.java)
							)
						}
						(oo as Method).invoke(null, context, context)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				out = temp
			}
			// This rotates left by mixB, which must not exceed len. For example, with "abcde" and
			// mixB 2, i is 3, so "ab" moves to the end and "cde" moves to the front, giving
			// "cdeab".
			if (mixB > 0) {
				val temp = CharArray(len)
				System.arraycopy(out, 0, temp, 0, len)
				val i = len - mixB
				System.arraycopy(temp, 0, out, i, mixB)
				System.arraycopy(temp, mixB, out, 0, i)
			}
			// Reversal runs after rotation, so swapping these two steps would give a different
			// string.
			if (reverse) {
				val temp = CharArray(len)
				context.position = 0
				while (context.position < len) {
					temp[context.position] = out[len - context.position - 1]
					context.position = context.position + 1
				}
				out = temp
			}
			if (mixA > 0) {
				context.position = 0
				while (context.position < len) {
					// Each char code is lowered by mixA; with mixA 3, 'd' becomes 'a'.
					out[context.position] = (out[context.position].code - mixA).toChar()
					context.position = context.position + 1
				}
			}
			output[0] = String(out)
		}

		@JvmStatic
		private fun decodeLiteral(lengthKey: Short, offsetKey: Int, seedKey: Short): String {
			val source: ByteArray? = ENCODED_BYTES
			val length = 1 - lengthKey * 4
			var value = 4 - offsetKey * 4
			var delta = 105 - seedKey
			val decoded = ByteArray(length)
			var index: Int
			var sourceIndex: Int
			if (source == null) {
				index = 0
				sourceIndex = value
			} else {
				sourceIndex = value
				value = delta
				index = 1
				decoded[0] = value.toByte()
				// When the length is 1, the method returns here, before any byte of ENCODED_BYTES
				// is read.
				if (index == length) {
					return String(decoded, Charsets.ISO_8859_1)
				}
				delta = source[sourceIndex].toInt()
			}
			while (true) {
				value -= delta
				sourceIndex++
				decoded[index++] = value.toByte()
				if (index == length) {
					break
				}
				// The source reaches this line as non-null only because ENCODED_BYTES is a
				// non-null val.
				delta = source!![sourceIndex].toInt()
			}
			return String(decoded, Charsets.ISO_8859_1)
		}

		@JvmStatic
		private fun initCharTable() {
			charTable = charArrayOf()
		}
	}
}
