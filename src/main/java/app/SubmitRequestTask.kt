/*
 * Submits a payload through the view model's repository and reports the outcome. On success it
 * saves the two values carried by the response, posts a success event, then runs onSuccess and
 * onComplete. On failure it posts an error event and runs only onComplete. The companion holds a
 * char decoder that looks up two reflective methods by number in MethodCache and resolves them on
 * a miss, plus a helper that builds a byte string.
 */
package app

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.widget.ExpandableListView
import java.lang.reflect.Method

// Submits the payload, stores the returned values and publishes the outcome.
internal class SubmitRequestTask(
    private val requests: RequestViewModel,
    private val payload: RequestPayload,
    private val onSuccess: Function0<Unit>?,
    private val onComplete: Function0<Unit>?
) {

    /**
     * The callbacks run after the event is posted, so observers of the result events get the
     * outcome before onSuccess or onComplete runs.
     */
    suspend fun invokeSuspend() {
        val repository = RequestViewModel.getRepository(requests)
        when (val result = repository.submit(payload)) {
            is RequestResult.Success -> {
                // The value is cast to RequestPayload without a check, so any other type throws
                // ClassCastException before anything is saved or posted.
                val data = result.value() as RequestPayload
                // The primary value is saved before the secondary one. If either save throws, no
                // event is posted and neither callback runs.
                RequestViewModel.getStore(requests).save(data.primaryValue())
                RequestViewModel.getStore(requests).save(data.secondaryValue())
                RequestViewModel.getResultEvents(this.requests).post(SingleEvent(UiState.Success(Unit)))
                this.onSuccess?.invoke()
                this.onComplete?.invoke()
            }

            is RequestResult.Failure -> {
                RequestViewModel.getResultEvents(this.requests).post(SingleEvent(UiState.Error(result.error())))
                // onComplete is the only callback that runs on both branches.
                onComplete?.invoke()
            }
        }
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val encodedLength = 15
        /**
         * These two counters are shared across all calls and stepped modulo 128, so they stay in
         * 0..127.
         */
        private var sequenceIndex = 0
        private var sequenceMask = 1
        private var lifecycleKey = 7603239346045810236L

        // Decodes an encrypted char sequence and stores the result in out[0].
        private fun decodeString(input: CharArray, length: Int, out: Array<Any?>) {
            val state = DecoderState()
            val chars = DecoderState.prepare(lifecycleKey xor 0x44845a00ff0bbd7bL, input, length)
            // The first four chars act as key chars. Decoding starts at index 4, and each later
            // char is XORed with chars[index % 4] before the reflective call.
            state.index = 4
            sequenceIndex = (sequenceMask + 15) % 128
            while (state.index < chars.size) {
                sequenceIndex = (sequenceMask + 71) % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // The method is looked up by number first and resolved only when the cache
                    // misses.
                    var method: Any? = MethodCache.find(315259572)
                    if (method == null) {
                        val nameSeed = (encodedLength and 1).toByte()
                        val nameShift = (nameSeed - 1).toByte()
                        method = MethodCache.resolve(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            15 - TextUtils.getOffsetAfter("", 0),
                            496 - ExpandableListView.getPackedPositionType(0L),
                            -1129948208,
                            false,
                            decodeChunk(nameSeed, nameShift.toInt(), nameShift.toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, lifecycleKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown error in InvocationTargetException, so rethrowing
                    // the cause surfaces the underlying error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Nothing else in the loop changes state.index, so the loop ends only if this
                // call, which receives state twice, advances it.
                try {
                    var method: Any? = MethodCache.find(-566123207)
                    if (method == null) {
                        val nameSeed = 0.toByte()
                        method = MethodCache.resolve(
                            Color.red(0).toChar(),
                            19 - TextUtils.getOffsetAfter("", 0),
                            1867 - AndroidCharacter.getMirror('0').code,
                            1882031197,
                            false,
                            decodeChunk(nameSeed, nameSeed.toInt(), nameSeed.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped, leaving chars.size - 4 chars.
            val str = String(chars, 4, chars.size - 4)
            val next = sequenceIndex + 77
            sequenceMask = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The result is passed back through out[0], the only slot this method writes.
            out[0] = str
        }

        /**
         * The result holds 1 - 3*length bytes. For example, length -1 gives four bytes: one
         * written from the seed, then three more, each adding the next source byte to the running
         * value. Both callers pass length 0, because encodedLength 15 is odd, so nameSeed is 1 and
         * nameShift is 0. Each call therefore writes one byte and returns without reading source.
         */
        private fun decodeChunk(seed: Byte, length: Int, start: Short): String {
            var value = (seed * 2) + 118
            val span = length * 3
            var cursor = 4 - (start * 4)
            val source = encodedBytes
            val result = ByteArray(1 - span)
            val last = 0 - span
            var pos = 0
            if (source == null) {
                val previous = cursor
                cursor++
                value += previous
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // The String(byte[], hibyte) constructor turns each byte into the low half of
                    // a char whose high byte is 0.
                    return java.lang.String(result, 0).toString()
                }
                val next = source[cursor]
                pos++
                cursor++
                value += next.toInt()
            }
        }
    }
}
