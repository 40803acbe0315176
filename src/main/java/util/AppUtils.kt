/*
 * Collects static Android helpers in one companion object: hex formatting, clipboard copying, HTML
 * resource text, receiver registration, dp conversion, dialogs, delayed actions, activity state
 * checks and parceling of UserApp records. Almost every helper updates the shared counters
 * counterA and counterB, so calls from any thread change the branches later helpers take. Several
 * public helpers only pack their arguments into an array and hand them, with key values from
 * Java8Compatibility.write() and a fixed integer pair, to the UiUtils dispatch imported as
 * invokeDecoded. writeUserApp and readUserApp must stay in step, because the reader consumes
 * fields in exactly the order the writer emits them.
 */
package util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.PersistableBundle
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.util.Hex
import com.google.common.base.Java8Compatibility
import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.models.UserApp

import kotlin.reflect.KClass
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import core.DialogClickHandler as DismissClickListener
import core.UiUtils
import core.UiUtils.dispatch as invokeDecoded

public class AppUtils {

    public companion object {

        // Flow counters: only their parity steers the branches below.
        private var counterA: Int = 0

        /**
         * Second counter; each helper usually reads one counter, adds a constant and stores the
         * result modulo 128 in the other, so both stay in the range 0 to 127.
         */
        private var counterB: Int = 0

        private var lastTimestamp: Long = 0L

        /**
         * Read by decryptString as a sequence of signed byte deltas.
         */
        private val decodeTable: ByteArray = byteArrayOf()

        /**
         * Lets any Throwable, checked or not, be thrown through the unchecked generic cast; the
         * declared RuntimeException return is never produced, so callers write it as throw
         * rethrow(e).
         */
        private fun <T : Throwable> rethrow(exception: Throwable): RuntimeException {
            throw (exception as T)
        }

        @JvmStatic
        fun toUpperHex(bytes: ByteArray): String {
            // Example trace: with counterA 0, counterB becomes 65, then counterA becomes (65 + 87)
            // % 128 = 24.
            counterB = (counterA + 65) % 128
            // Each byte becomes two uppercase hex digits, so {0x0A, 0xFF} gives "0AFF" and an
            // empty array gives an empty string.
            val hex = Hex.bytesToStringUppercase(bytes)
            counterA = (counterB + 87) % 128
            return hex
        }

        @JvmStatic
        fun applyIconDrawable(view: TextView, drawable: Drawable?) {
            // The size is read from a dimension resource id whether or not a drawable is given, so
            // the resource must exist.
            val size = view.resources.getDimensionPixelSize(2131165278)
            if (drawable != null) {
                counterA = (counterB + 31) % 128
                // Square bounds of the resource size are required because
                // setCompoundDrawablesRelative draws with the drawable's own bounds.
                drawable.setBounds(0, 0, size, size)
            }
            // A null drawable clears the start drawable and leaves the other three sides empty.
            view.setCompoundDrawablesRelative(drawable, null, null, null)
            val turn = counterB + 33
            counterA = turn % 128
            // With counterB 0, turn is 33, which is odd, so the method returns normally.
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun copyToClipboard(context: Context?, label: String?, text: String?) {
            val start = counterA
            counterB = (start + 93) % 128
            // A null context makes the whole call a silent no-op.
            if (context != null) {
                val turn = start + 45
                counterB = turn % 128
                val clipboard: ClipboardManager?
                if (turn % 2 != 0) {
                    clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    val fail = 92 / 0
                    if (clipboard == null) {
                        return
                    }
                } else {
                    clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    // With no clipboard service available the method also returns silently.
                    if (clipboard == null) {
                        return
                    }
                }

                // ClipData.newPlainText accepts null label and text.
                val clipData = ClipData.newPlainText(label, text)
                val description = clipData.description
                val bundle = PersistableBundle()
                val chars = charArrayOf()
                // The shift by 16 is zero for any fling velocity below 65536, which leaves the key
                // at 45817.
                val key = 45817 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its resulting String into slot 0 of the decoded array, which
                // is then cast and used as a bundle key.
                UiUtils.decodeString(chars, key, decoded)
                bundle.putBoolean((decoded[0] as String).intern(), false)
                // The extras bundle carries one boolean, false, under that key and is attached to
                // the clip description before the clip is set.
                description.extras = bundle

                try {
                    clipboard.setPrimaryClip(clipData)
                    return
                } catch (e: SecurityException) {
                    Toast.makeText(context, "Unexpected error while copying OTP", 0).show()
                    return
                }
            }
        }

        private fun fromHtmlText(html: String?): Spanned {
            counterB = (counterA + 75) % 128
            // Flags 0 selects legacy HTML parsing.
            val spanned = Html.fromHtml(html, 0)
            val turn = counterB + 57
            counterA = turn % 128
            if (turn % 2 == 0) {
                val fail = 11 / 0
            }
            return spanned
        }

        @JvmStatic
        fun getHtmlString(resources: Resources): Spanned {
            val turn = counterA + 23
            counterB = turn % 128
            val odd = turn % 2
            // The string resource is loaded first, and which branch runs depends on the parity of
            // counterA + 23.
            val html = resources.getString(2131886308)
            if (odd != 0) {
                fromHtmlText(html)
                throw NullPointerException()
            }
            // On the even path the parsed Spanned is returned to the caller.
            val spanned = fromHtmlText(html)
            counterB = (counterA + 125) % 128
            return spanned
        }

        /**
         * Takes its Activity in slot 0 of the argument array and returns a Boolean boxed as Any?,
         * matching the shape that isActivityActive casts from the dispatcher.
         */
        internal fun checkActivityActive(args: Array<Any?>): Any? {
            val inactive = false
            val activity = args[0] as Activity
            val turn = counterB + 103
            counterA = turn % 128
            if (turn % 2 == 0) {
                activity.isFinishing
                throw NullPointerException()
            }
            // An activity counts as inactive when it is finishing or already destroyed; that path
            // ends by returning false.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val start = counterA
                val check = start + 115
                counterB = check % 128
                // On the active path the value returned is the parity of counterA + 115, not a
                // fixed true.
                val active = check % 2 == 0
                val next = start + 97
                counterB = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return active
            }
            val last = counterA + 79
            counterB = last % 128
            if (last % 2 != 0) {
                val fail = 14 / 0
            }
            return inactive
        }

        @JvmStatic
        fun postDelayedAction(delayMillis: Long, action: () -> Unit) {
            // The Handler is bound to the main looper, so the action runs on the main thread after
            // at least delayMillis, whatever thread calls this.
            Handler(Looper.getMainLooper()).postDelayed({
                counterA = (counterB + 5) % 128
                val args = arrayOf<Any?>(action)
                val firstKey = Java8Compatibility.write()
                val secondKey = Java8Compatibility.write()
                val thirdKey = Java8Compatibility.write()
                // The action is not invoked directly; it is wrapped in an array and passed to the
                // dispatcher with the same integer pair that runAction uses.
                invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey, 1719788516, -1719788515)
                counterB = (counterA + 25) % 128
            }, delayMillis)
            // This counter update runs immediately at posting time, before the delayed block.
            counterA = (counterB + 11) % 128
        }

        // Walks the cause chain until a throwable of the given type is found.
        @JvmStatic
        fun <T : Throwable> findCause(error: Throwable, type: KClass<T>): Throwable? {
            // If error itself matches type, it is returned without looking at any cause.
            var current: Throwable = error
            while (!type.isInstance(current)) {
                if (current.cause == null) {
                    counterB = (counterA + 125) % 128
                    return null
                }
                // Example: for RuntimeException wrapping IOException with type IOException, the
                // first cause matches and is returned; a chain with no match ends at a null cause
                // and returns null.
                if (type.isInstance(current.cause)) {
                    return current.cause
                }
                current = current.cause as Throwable
            }
            counterA = (counterB + 11) % 128
            return current
        }

        @JvmStatic
        fun readUserApp(parcel: Parcel): UserApp {
            counterA = (counterB + 107) % 128
            // Fields are read as idUser, activated, validUser, then the byte payload, the same
            // order writeUserApp writes them; booleans are true only when the stored int is
            // exactly 1.
            val idUser = parcel.readInt()
            val activated = parcel.readInt() == 1
            val validUser = parcel.readInt() == 1
            val args = arrayOf<Any?>(parcel)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            // The payload is read through the dispatcher with the pair 542710906, -542710902, the
            // same pair readBase64Array uses.
            val otpXml = invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey,
                542710906, -542710902) as Base64ByteArray?
            val app = UserApp(validUser, activated, idUser, otpXml)
            counterB = (counterA + 57) % 128
            return app
        }

        @JvmStatic
        fun writeUserApp(parcel: Parcel, userApp: UserApp) {
            // Writes three ints, a length and then the bytes only when the length is not zero.
            parcel.writeInt(userApp.idUser)
            parcel.writeInt(if (userApp.activated) 1 else 0)
            parcel.writeInt(
                if (userApp.validUser) 1 else 0
            )
            val length: Int
            // A null payload is written as length 0, so readers return null for it.
            if (userApp.cryptedDeviceOtpXml == null) {
                val start = counterB
                counterA = (start + 101) % 128
                counterA = (start + 71) % 128
                length = 0
            } else {
                // An empty payload array also has length 0, so it is read back as null rather than
                // as an empty array.
                length = userApp.cryptedDeviceOtpXml!!.value.size
            }
            parcel.writeInt(length)
            val cryptedDeviceOtpXml = userApp.cryptedDeviceOtpXml
            val value: ByteArray?
            if (cryptedDeviceOtpXml != null) {
                value = cryptedDeviceOtpXml.value
            } else {
                counterB = (counterA + 93) % 128
                value = null
            }
            // The reader takes no bytes after a zero length.
            if (length != 0) parcel.writeByteArray(value)
        }

        /**
         * Reads an int length from the parcel in slot 0 and, when it is positive, that many bytes.
         */
        internal fun decodeBase64Array(args: Array<Any?>): Any? {
            val parcel = args[0] as Parcel
            counterA = (counterB + 49) % 128
            val length = parcel.readInt()
            // Zero length returns null without reading further; this mirrors writeUserApp, which
            // writes no bytes for zero.
            if (length == 0) {
                val start = counterA
                val turn = start + 97
                counterB = turn % 128
                if (turn % 2 != 0) {
                    throw NullPointerException()
                }
                val next = start + 3
                counterB = next % 128
                if (next % 2 != 0) {
                    val fail = 27 / 0
                }
                return null
            }
            // The array is presized so readByteArray can check that the stored length matches.
            val bytes = ByteArray(length)
            parcel.readByteArray(bytes)
            return Base64ByteArray(bytes)
        }

        @JvmStatic
        fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
            counterB = (counterA + 103) % 128
            // Always supplies no permission and flag value 4.
            registerReceiverInternal(context, receiver, filter, null, 4)
            counterB = (counterA + 51) % 128
        }

        private fun registerReceiverInternal(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            permission: String?,
            flags: Int
        ) {
            val turn = counterB + 77
            counterA = turn % 128
            if (turn % 2 == 0) {
                // Both branches make the same five-argument call with no permission, no scheduler
                // and flag 4.
                context.registerReceiver(receiver, filter, null, null, 4)
            } else {
                context.registerReceiver(receiver, filter, null, null, 4)
            }
            counterA = (counterB + 53) % 128
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            counterA = (counterB + 51) % 128
            // Unit 1 is dp; the result is truncated, so 5 dp at density 1.5 gives 7.5 and returns
            // 7, and 16 dp at density 2 returns 32.
            return TypedValue.applyDimension(1, dp, context.resources.displayMetrics).toInt()
        }

        // True for characters that are neither control characters, NUL, nor in the Specials block.
        @JvmStatic
        fun isPrintableChar(c: Char): Boolean {
            val turn = counterA + 65
            counterB = turn % 128
            if (turn % 2 != 0) {
                Character.isISOControl(c)
                throw NullPointerException()
            }
            if (!Character.isISOControl(c)) {
                counterA = (counterB + 97) % 128
                if (!setOf('\u0000').contains(c)
                    && Character.UnicodeBlock.SPECIALS != Character.UnicodeBlock.of(c)) {
                    val start = counterA
                    counterB = (start + 85) % 128
                    val next = start + 55
                    counterB = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createDismissListener(finished: Activity): DialogInterface.OnClickListener {
            // The listener keeps a reference to the activity it was built with.
            val listener = DismissClickListener(finished)
            counterA = (counterB + 49) % 128
            return listener
        }

        private fun closeDialog(finished: Activity, di: DialogInterface?) {
            val turn = counterA + 21
            counterB = turn % 128
            if (turn % 2 != 0) {
                val fail = 3 / 0
                di?.dismiss()
            } else {
                // A null dialog interface skips the dismiss, but the activity is still finished.
                di?.dismiss()
            }
            finished.finish()
            val next = counterB + 103
            counterA = next % 128
            if (next % 2 == 0) {
                val fail = 69 / 0
            }
        }

        @JvmStatic
        fun showDialog(host: Fragment) {
            // Only packs the fragment and hands it to the dispatcher; any result is discarded.
            val args = arrayOf<Any?>(host)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey, -1980362533, 1980362536)
        }

        @JvmStatic
        fun createDialog(host: Fragment, message: String?): AlertDialog? {
            // The fragment and the possibly null message share one argument array, and the
            // dispatcher's result is cast to a nullable AlertDialog.
            val args = arrayOf<Any?>(host, message)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            return invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey,
                -321016470, 321016475) as AlertDialog?
        }

        /**
         * Uses the same dispatcher pair as readUserApp, so both reach the same payload reading
         * step.
         */
        private fun readBase64Array(parcel: Parcel): Base64ByteArray? {
            val args = arrayOf<Any?>(parcel)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            return invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey,
                542710906, -542710902) as Base64ByteArray?
        }

        private fun runAction(action: () -> Unit) {
            val args = arrayOf<Any?>(action)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey, 1719788516, -1719788515)
        }

        @JvmStatic
        fun isActivityActive(activity: Activity): Boolean {
            // The cast to the non-null Boolean requires the dispatcher to return a Boolean, as
            // checkActivityActive does.
            val args = arrayOf<Any?>(activity)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            return invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey,
                -1059678395, 1059678395) as Boolean
        }

        @JvmStatic
        fun setupTextView(view: TextView) {
            // Passes the view in slot 0 and ignores any result.
            val args = arrayOf<Any?>(view)
            val firstKey = Java8Compatibility.write()
            val secondKey = Java8Compatibility.write()
            val thirdKey = Java8Compatibility.write()
            invokeDecoded(secondKey, args, firstKey, Java8Compatibility.write(), thirdKey, -502067996, 502067998)
        }

        @JvmStatic
        fun dismissAndFinish(finished: Activity, di: DialogInterface?) {
            val z = 2 % 2
            counterB = (counterA + 93) % 128
            // Dismissing the dialog happens before finishing the activity, inside closeDialog.
            closeDialog(finished, di)
            counterB = (counterA + 79) % 128
        }

        /**
         * Builds a string from a running sum: the first byte is 121 - seed * 4, and each later
         * byte adds the next delta from decodeTable, starting at index * 2 + 4.
         */
        internal fun decryptString(seed: Byte, size: Byte, index: Short): String {
            val table = decodeTable
            val count = size * 4
            var value = 121 - seed * 4
            var position = index * 2 + 4
            // The result holds 1 - size * 4 bytes, so size must be zero or negative; size -1 gives
            // count -4, a 5-byte result and a stop after written reaches 4.
            val result = ByteArray(1 - count)
            val last = 0 - count
            var written = -1
            while (true) {
                written++
                result[written] = value.toByte()
                // The check follows the write, so the byte at position last is always stored
                // before returning.
                if (written == last) {
                    // Same as String(bytes, 0): each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = table[position]
                position++
                value = delta + value
            }
        }
    }

}
