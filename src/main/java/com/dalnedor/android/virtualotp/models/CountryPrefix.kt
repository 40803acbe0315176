/*
 * Holds a country code, dial prefix and country name as one immutable value. The value can travel
 * through an Android Parcel and is compared on all three fields. writeToParcel and
 * ParcelCreator.createFromParcel share one field order, so a change to either needs the same
 * change in the other. toString joins the fields with three separator strings built at each call
 * by decodeChunk. decodeChunk runs characters of decodeTable through methods looked up in
 * MethodCache, and decodeConstant builds the names for those lookups.
 */
package com.dalnedor.android.virtualotp.models

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import runtime.LoopCounter
import runtime.MethodCache
import java.lang.reflect.Method

/**
 * As a data class it also gets generated component and copy functions, while equals, hashCode and
 * toString are written out below.
 */
data class CountryPrefix(

    val countryCode: String,

    val dialPrefix: String,

    val countryName: String

    ) : Parcelable {

    /**
     * Describes special objects in the parcel; there are none.
     *
     * @return Int
     */
    override fun describeContents(): Int {
        // Zero because none of the three String fields carries a file descriptor.
        return 0

    }

    /**
     * Writes the three fields to the parcel in constructor order
     *
     * @param dest
     * @param flags
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads the strings back in this same order, so swapping any two writes
        // would swap those fields when the object is restored.
        dest.writeString(countryCode)

        dest.writeString(dialPrefix)

        dest.writeString(countryName)

    }


    override fun toString(): String {
        // Each decodeChunk call fills a one-slot array that is read back as a String below, and
        // its offset, length and key arguments are computed from platform calls each time.
        val first = arrayOfNulls<Any>(1)
        decodeChunk(
            ViewConfiguration.getMaximumFlingVelocity() shr 16,
            25 - MotionEvent.axisFromString(""),
            Color.alpha(0).toChar(),
            first
        )
        // The second chunk's key is the sign of the uptime minus one, so an elapsed value above
        // zero gives sign 1 and key char 0.
        val elapsed = SystemClock.elapsedRealtime()
        val second = arrayOfNulls<Any>(1)
        decodeChunk(
            26 - TextUtils.getOffsetAfter("", 0),
            KeyEvent.normalizeMetaState(0) + 14,
            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
            second
        )
        val third = arrayOfNulls<Any>(1)
        decodeChunk(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 40,
            TextUtils.getCapsMode("", 0, 0) + 22,
            Color.argb(0, 0, 0, 0).toChar(),
            third
        )
        // The order is separator, code, separator, prefix, separator, name and a closing
        // parenthesis, and intern returns the pooled instance of each decoded separator.
        return (first[0] as String).intern() + countryCode +
                (second[0] as String).intern() +
        dialPrefix + (third[0] as String).intern() + countryName + ')'
    }

    /**
     * Generate hashCode for CountryPrefix data entity
     *
     * @return Int
     */
    override fun hashCode(): Int {
        // Combines the same three fields that equals compares using the usual 31 multiplier, so
        // equal objects always produce equal hashes.
        var ret = countryCode.hashCode()
        ret = 31 * ret + dialPrefix.hashCode()
        ret = 31 * ret + countryName.hashCode()
        return ret
    }

    /**
     * Compare with another countryprefix object
     *
     * @param other
     *
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryPrefix) return false
        if (countryCode != other.countryCode) return false
        if (dialPrefix != other.dialPrefix) return false
        if (countryName != other.countryName) return false
        return true
    }
    /**
     * Creates CountryPrefix instances from a Parcel
     *
     */
    class ParcelCreator : Parcelable.Creator<CountryPrefix> {
        override fun newArray(size: Int): Array<CountryPrefix?> {
            return arrayOfNulls(size)
        }

        /**
         * Each !! throws NullPointerException if the parcel is null or a string reads back as
         * null, and the reads follow writeToParcel's order.
         */
        override fun createFromParcel(source: Parcel?): CountryPrefix {
            return CountryPrefix(
                    source!!.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountryPrefix> = ParcelCreator()

        private val decodeTable: CharArray = charArrayOf()

        private val decodeBytes: ByteArray = byteArrayOf()

        private val decodeKey: Long = -4340586403174903546L

        /**
         * Builds the lookup name passed to MethodCache from [decodeBytes].
         */
        private fun decodeConstant(count: Short, start: Short, offset: Byte): String {
            // With count 0 the length is 1, so the loop stores the first byte and returns before
            // it reads decodeBytes at all, while a longer length adds each next entry of bytes to
            // the running value.
            val length = 1 - count * 3
            var index = 3 - offset * 2
            var value = 106 - start
            val bytes = decodeBytes
            val result = ByteArray(length)
            var position = 0
            while (true) {
                index++
                result[position++] = value.toByte()
                if (position == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes[index]
            }
        }

        /**
         * Decodes [length] characters of [decodeTable] starting at [offset] through
         * reflectively resolved helpers and stores the resulting string in out[0].
         * Failures of the helpers are rethrown as their cause when they have one.
         */
        private fun decodeChunk(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // There are two passes: the first turns each table character into a Long through three
            // resolved methods, and the second narrows each Long to a Char.
            try {
                val counter = LoopCounter()
                val values = LongArray(length)
                counter.index = 0
                // The loop body never changes counter.index itself, so the loop ends only because
                // the advance method, invoked with the counter at the bottom, moves the index on.
                while (counter.index < length) {
                    val position = counter.index
                    val source = decodeTable[offset + position]

                    // find returns a cached Method for the id, and on a miss resolve builds one
                    // from its arguments, which include the name made by decodeConstant and the
                    // parameter types.
                    var scramble: Any? = MethodCache.find(1272236827)
                    if (scramble == null) {
                        scramble = MethodCache.resolve(
                            (KeyEvent.normalizeMetaState(0) + 4534).toChar(),
                            15 - KeyEvent.getDeadChar(0, 0),
                            1953 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            -440866177,
                            false,
                            decodeConstant(0, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    // The invoke call passes a null receiver, so the resolved method must be
                    // static, and its result is cast straight to Long.
                    val scrambled = (scramble as Method).invoke(null, source.code) as Long

                    var mix: Any? = MethodCache.find(-418832696)
                    if (mix == null) {
                        mix = MethodCache.resolve(
                            (35352 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            15 - TextUtils.lastIndexOf("", '0', 0),
                            ExpandableListView.getPackedPositionChild(0L) + 1785,
                            1231372204,
                            false,
                            decodeConstant(0, 2, 0),
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    // Each value depends on the scrambled character, its position, decodeKey and
                    // the caller's key char, so the same table slice yields different text for
                    // different keys.
                    values[position] = (mix as Method).invoke(
                        null, scrambled, position.toLong(), decodeKey, key.code
                    ) as Long

                    var advance: Any? = MethodCache.find(1845668736)
                    if (advance == null) {
                        advance = MethodCache.resolve(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 249,
                            -1066497308,
                            false,
                            decodeConstant(0, 3, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, counter, counter)
                }

                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    // toInt followed by toChar keeps only the low 16 bits of each Long.
                    chars[position] = values[position].toInt().toChar()

                    var advance: Any? = MethodCache.find(1845668736)
                    if (advance == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        advance = MethodCache.resolve(
                            (Process.getGidForName("") + 1).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 248,
                            -1066497308,
                            false,
                            decodeConstant(0, 3, 0),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                // The string goes back through out because the method itself returns nothing.
                out[0] = String(chars)
            } catch (th: Throwable) {
                // Method.invoke wraps a helper's failure in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception, while a Throwable
                // without a cause is rethrown unchanged.
                throw th.cause ?: th
            }
        }
    }
}
