/*
 * Keeps at most one dialog for a lifecycle-aware host. Showing a new dialog first dismisses the
 * old one, then builds the new one from the factory with the host as context and displays it only
 * when the host is at least RESUMED. The controller registers itself as a lifecycle observer when
 * it is built. On the destroy event it dismisses the dialog and unregisters. Each step also logs a
 * message to DebugLog.sink, built by buildString from a char-by-char transform whose step helpers
 * are looked up through MethodCache and called by reflection.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.common.base.Java8Compatibility

import java.lang.reflect.Method

/**
 * Shows a dialog made by a [DialogFactory] while the host is resumed and dismisses it when the
 * host is destroyed.
 */
class DialogController(private val owner: HostActivity) : DialogPresenter,
  LifecycleListener {
  private var dialog: ManagedDialog? = null

  /**
   * Registering in init keeps the controller observing the owner until close removes it.
   */
  init {
    owner.lifecycle.addObserver(this)
  }

  override fun showDialog(factory: DialogFactory): Boolean {
    val out = arrayOfNulls<Any>(1)
    buildString(Color.argb(0, 0, 0, 0).toChar(), charArrayOf(), charArrayOf(),
      SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1, charArrayOf(), out)
    DebugLog.sink.log((out[0] as String).intern())
    // Locking on the controller keeps dismiss, create and show together, so two concurrent calls
    // cannot leave an older dialog undismissed.
    return synchronized(this) {
      dismissDialog()
      // The new dialog is stored even when the host is not resumed; it is then kept but not shown,
      // and showDialog returns false.
      dialog = factory.create(owner as Context)
      showIfResumed()
    }
  }

  private fun showIfResumed(): Boolean {
    val i = 2 % 2
    // stateA and stateB are folded modulo 128 on each call; for example, a stateA of 120 gives
    // 139, so stateB becomes 11.
    val i1 = stateA + 19
    stateB = i1 % 128
    if (i1 % 2 == 0) {
      owner.lifecycle.getCurrentState().isAtLeast(HostLifecycle.Stage.RESUMED)
      throw NullPointerException()
    }
    // Showing is gated on RESUMED, so no dialog is displayed over a host that is paused or
    // stopped.
    if (owner.lifecycle.getCurrentState().isAtLeast(HostLifecycle.Stage.RESUMED)) {
      val i2 = stateB + 79
      stateA = i2 % 128
      val i3 = i2 % 2
      dialog?.show()
      val out = arrayOfNulls<Any>(1)
      buildString(KeyEvent.getDeadChar(0, 0).toChar(), charArrayOf(), charArrayOf(),
        1107410864 + ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf(), out)
      DebugLog.sink.log((out[0] as String).intern())
      return true
    }

    return false
  }

  private fun dismissDialog() {
    val i = 2 % 2
    val i1 = stateA + 23
    stateB = i1 % 128
    if (i1 % 2 != 0) {
      // The host activity is passed to CallRouter.dispatch, and the dialog is dismissed only when
      // that call returns true; the reference is cleared either way.
      val args = arrayOf<Any?>(owner as Activity)
      val firstToken = Java8Compatibility.write()
      val secondToken = Java8Compatibility.write()
      val thirdToken = Java8Compatibility.write()
      if (CallRouter.dispatch(secondToken, args, firstToken, Java8Compatibility.write(), thirdToken,
          -1059678395, 1059678395) as Boolean) {
        dialog?.dismiss()
      }
      dialog = null
      val out = arrayOfNulls<Any>(1)
      buildString((TextUtils.indexOf("", '0') + 56985).toChar(), charArrayOf(), charArrayOf(),
        TypedValue.complexToFloat(0).compareTo(0.0f) + 580663319, charArrayOf(), out)
      DebugLog.sink.log((out[0] as String).intern())
      val i3 = stateA + 33
      stateB = i3 % 128
      if (i3 % 2 == 0) {
        val i4 = 67 / 0
      }
      return
    }
    val args = arrayOf<Any?>(owner as Activity)
    val firstToken = Java8Compatibility.write()
    val secondToken = Java8Compatibility.write()
    val thirdToken = Java8Compatibility.write()
    CallRouter.dispatch(secondToken, args, firstToken, Java8Compatibility.write(), thirdToken, -1059678395,
      1059678395) as Boolean
    throw NullPointerException()
  }

  /**
   * Runs on the owner's destroy transition; dismissing under the same lock as showDialog keeps a
   * show from racing with teardown.
   */
  @OnHostEvent(event = HostLifecycle.Transition.ON_DESTROY)
  private fun close() {
    val out = arrayOfNulls<Any>(1)
    buildString(Gravity.getAbsoluteGravity(0, 0).toChar(), charArrayOf(), charArrayOf(),
      696384291 - (ViewConfiguration.getEdgeSlop() shr 16), charArrayOf(), out)
    DebugLog.sink.log((out[0] as String).intern())
    synchronized(this) { dismissDialog() }
    // Removing the observer last means no further lifecycle events reach a controller whose dialog
    // is gone.
    owner.lifecycle.removeObserver(this)
  }

  companion object {
    private val dataBytes: ByteArray = byteArrayOf()
    private val xorKey: Int = 145
    private var counterA: Int = 0;
    private var counterB: Int = 1;
    private var stateA: Int = 0;
    private var stateB: Int = 1;
    /**
     * These masks are XORed into every output char in buildString, each after first being XORed
     * with the same 64-bit constant.
     */
    private var maskLong: Long = 6273151620528240458L
    private var maskInt: Int = -2125268464
    private var maskChar: Char = '\ufa10'

    /**
     * Produces 1 - 4*s1 bytes: the first is s + 112, and each later byte is a running value
     * reduced by the next dataBytes entry, read from index s2 + 5 onward.
     */
    private fun decodeString(s: Short, s1: Short, s2: Short): String {
      val length = 1 - s1 * 4
      val bs = dataBytes
      var index = s2 + 4
      var outVal = s + 112
      val data = ByteArray(length)
      var i = 0

      while (true) {
        data[i] = outVal.toByte()
        i++
        index++
        if (i == length) {
          // Each byte becomes one char with a zero high byte
          return String(CharArray(length) { (data[it].toInt() and 0xff).toChar() })
        }
        outVal += -bs[index]
      }
    }

    /** Decodes an obfuscated string and stores it in out[0]. */
    private fun buildString(key: Char, prefixChars: CharArray, cipherChars: CharArray, offset: Int, keyChars: CharArray, out: Array<Any?>) {
      val i1 = 2 % 2
      val state = CipherState()
      val d = CharArray(prefixChars.size)
      val alphaChars = CharArray(keyChars.size)
      // Working copies leave the caller's arrays unchanged while d and alphaChars are mutated
      // during the loop.
      System.arraycopy(prefixChars, 0, d, 0, prefixChars.size)
      System.arraycopy(keyChars, 0, alphaChars, 0, keyChars.size)
      // Seeds the transform from key and offset before any step runs.
      d[0] = (d[0].code xor key.code).toChar()
      alphaChars[2] = alphaChars[2] + offset
      val decryptedChars = CharArray(cipherChars.size)
      state.index = 0
      // One pass runs per cipher char; state.index is the shared cursor, and every reflected
      // helper also receives it.
      while (state.index < cipherChars.size) {
        val i2 = counterA + 103
        counterB = i2 % 128
        val i3 = i2 % 2
        val first = try {
          // Each helper is fetched from MethodCache by id and resolved only when that lookup
          // returns null.
          var method = MethodCache.lookup(-567144126)
          if (method == null) {
            val c1 = Drawable.resolveOpacity(0, 0).toChar()
            val i4 = 20 - View.resolveSize(0, 0)
            val i5 = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1934
            val b: Byte = 0
            val b1: Byte = b
            method = MethodCache.resolve(c1, i4, i5, 1885220902, false,
              decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
          }
          (method as Method).invoke(null, state) as Int
        } catch (t: Throwable) {
          // Rethrowing the cause surfaces the helper's own exception instead of the reflection
          // wrapper around it.
          throw t.cause ?: t
        }
        val second = try {
          var method = MethodCache.lookup(682775917)
          if (method == null) {
            val c1 = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 59169).toChar()
            val i4 = 13 - AudioTrack.getMaxVolume().compareTo(0.0f)
            val i5 = 467 - TextUtils.indexOf("", '0', 0)
            val b = (dataBytes[3] - 1).toByte()
            val b1 = (b - 3).toByte()
            method = MethodCache.resolve(c1, i4, i5, -2032241655, false,
              decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()), arrayOf<Class<*>>(Any::class.java))
          }
          (method as Method).invoke(null, state) as Int
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        // first indexes alphaChars, and second indexes d and alphaChars; the third helper gets
        // state, a d char times 32718 and a key char, and acts only through state.
        val i4 = d[state.index % 4].code * 32718
        val c1 = alphaChars[first]
        try {
          var method = MethodCache.lookup(1799465764)
          if (method == null) {
            val c2 = (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar()
            val i5 = 20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val i6 = 1933 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val b: Byte = 2
            val b1 = (b - 2).toByte()
            method = MethodCache.resolve(c2, i5, i6, -986871232, false,
              decodeString(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort()),
              arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, state, i4, c1.code)
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        val i5 = d[second].code * 32718
        val c2 = alphaChars[first]
        val charValue = try {
          var method = MethodCache.lookup(1934756526)
          if (method == null) {
            val c3 = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val i6 = Color.red(0) + 17
            val i7 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2045
            val b: Byte = 0
            method = MethodCache.resolve(c3, i6, i7, -583128118, false,
              decodeString(7.toShort(), b.toShort(), (b - 1).toByte().toShort()),
              arrayOf<Class<*>>(Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, i5, c2.code) as Char
        } catch (t: Throwable) {
          throw t.cause ?: t
        }
        // Writes the fourth helper's char back into the key array and state.value into d, so each
        // step feeds the next.
        alphaChars[second] = charValue
        d[second] = state.value
        val position = state.index
        val c3 = cipherChars[state.index]
        // The output char is the low 16 bits of the XOR of the updated d char, the cipher char and
        // the three masks.
        decryptedChars[position] = (d[second].code.toLong() xor c3.code.toLong() xor (maskLong xor 0x1b15ee698152fa10L)
          xor (maskInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong()
          xor (maskChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
      }
      val decryptedString = String(decryptedChars)
      val i2 = counterB + 55
      counterA = i2 % 128
      if (i2 % 2 != 0) {
        throw NullPointerException()
      }
      // The result is handed back through out[0] rather than a return value, and callers cast it
      // to String.
      out[0] = decryptedString
    }
  }
}
