/*
 * Runs a coroutine that fetches a UserApp and wraps the outcome in ApiResult. Each call to invoke
 * goes through invokeInScope, which calls create to get a fresh instance bound to the caller's
 * continuation, then starts it with invokeSuspend. That method follows the suspend-lambda state
 * machine: at label 0 it encodes both inputs with the client's encoder and passes them to
 * AppServicesClient.execute inside GetUserAppRequestLambda. At label 1 it resumes with the value
 * execute produced, and any other label ends in IllegalStateException. The companion holds
 * counters that every instance shares, plus the helpers decodeString and decryptInto, which build
 * strings from stored arrays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package client

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.lang.reflect.Method
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the client and the two raw input strings, and takes two arguments (scope and continuation)
 * as a Function2, so the coroutine machinery can start it like a suspend block.
 */
internal class GetUserAppLambda(
    private val subtype: AppServicesClient,
    private val firstInput: String,
    private val secondInput: String,
    continuation: Continuation<Any?>?
): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * This is the state-machine position: 0 means not started, and 1 means execute has been
     * called. It is written before that call so a later resume goes down the resume path.
     */
    private var label = 0
    /**
     * Returns COROUTINE_SUSPENDED while execute is pending, ApiResult.Success when a UserApp
     * arrives, or ApiResult.Failure when an Exception is thrown inside the try block.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val step = primaryCounter + 49
        secondaryCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val coroutineSuspended = COROUTINE_SUSPENDED;
        val state = this.label
        when(state){
            // This sits outside the try block, so a failed Result passed in at label 0 propagates
            // to the caller instead of becoming ApiResult.Failure.
            0-> result.getOrThrow()
            1->{}
            else->{
                // currentThreadTimeMillis is never negative, so compareTo(-1L) gives 1 and c is
                // the char with code 0.
                val c = (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptInto(
                    c,
                    charArrayOf(),
                    charArrayOf(),
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 804363285,
                    charArrayOf(),
                    out
                )
                // The message is whatever decryptInto stored in out[0], interned before the throw.
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        try {
            var obj: Any?
            if (state == 0) {
                // Both inputs are turned into UTF-8 bytes and passed through the same encoder
                // taken from subtype, so the request only sees encoded values.
                val firstEncoded = AppServicesClient.getEncoder(this.subtype).encode(this.firstInput.toByteArray(Charsets.UTF_8));
                val secondEncoded = AppServicesClient.getEncoder(this.subtype).encode(this.secondInput.toByteArray(Charsets.UTF_8));

                // Setting the label before the call is required: if execute suspends, the runtime
                // calls invokeSuspend again on this object, and it must take the resume branch
                // rather than re-encode and send the request a second time.
                this.label = 1;
                // Passing this as the continuation makes execute resume this object with its value
                // or exception.
                obj = AppServicesClient.execute(this.subtype, GetUserAppRequestLambda(this.subtype, firstEncoded, secondEncoded, null), this);
                // When execute suspends, the marker is returned upward unchanged so the caller
                // suspends too.
                if(obj == coroutineSuspended){
                    val suspendStep = primaryCounter + 17
                    secondaryCounter = suspendStep % 128
                    return coroutineSuspended;
                }
            } else {
                // On resume, getOrThrow either yields execute's value or rethrows its exception
                // into the catch below.
                obj = result.getOrThrow()
            }
            // A value that is not a UserApp throws ClassCastException, which the catch also turns
            // into Failure.
            return ApiResult.Success(obj as UserApp)


        }catch (e: Exception){
            // The raw exception is reported before it is mapped, so the report sees the original
            // and the Failure carries the mapped throwable.
            val e1: Throwable = e;
            ErrorReporter.report(e1);
            val e2: Throwable = ErrorMapper.map(e1);
            return ApiResult.Failure(e2)
        }
    }
    /**
     * Builds a new instance through create and runs it from label 0 with Result.success(Unit) as
     * the starting input.
     */
    private fun invokeInScope(scope: CoroutineScope?, continuation: Continuation<in ApiResult<UserApp>>): Any? {
        val step = secondaryCounter + 49
        primaryCounter = step % 128

        val lambda = create(scope, continuation) as GetUserAppLambda;
        if (step % 2 != 0) {
            lambda.invokeSuspend(Result.success(Unit))
            throw ArithmeticException("/ by zero")
        }
        val outcome = lambda.invokeSuspend(Result.success(Unit))
        val endStep = primaryCounter + 13
        secondaryCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * The unchecked casts assume the runtime passes a CoroutineScope (or null) and a continuation
     * for ApiResult<UserApp>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?,o1: Any?): Any? {
        val step = primaryCounter + 85
        secondaryCounter = step % 128
        val outcome = invokeInScope(o as CoroutineScope?, o1 as Continuation<ApiResult<UserApp>>)
        val endStep = primaryCounter + 97
        secondaryCounter = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return outcome
    }

    /**
     * Copies the client and both inputs into the new instance and ignores value, so the scope is
     * not kept; each run therefore starts with label 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda =
            GetUserAppLambda(this.subtype, this.firstInput, this.secondInput, completion as Continuation<Any?>);
        val step = secondaryCounter + 47
        primaryCounter = step % 128
        return lambda  as Continuation<Unit>
    }

    /**
     * These fields belong to the class, not to an instance, so every GetUserAppLambda reads and
     * updates the same counters and the same seed, mask and counter values used by decryptInto.
     */
    private companion object {

        private val encodedBytes = byteArrayOf()
        private val DATA_LENGTH = 185
        private var nextIndex = 0
        private var index = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var seed = 1951728150443653648L
        private var mask = -303372309
        private var counter = 64016.toChar()

        /**
         * Builds a string of b * 4 + 1 bytes. The first byte is 119 - i, and each later byte adds
         * encodedBytes[position] to the previous one, with position starting after 3 - i2 * 2. For
         * example, with b = 0 the length is 1, so the loop returns after one byte without reading
         * encodedBytes.
         */
        private fun decodeString(i: Int, b: Byte, i2: Int): String {
            var value = 119 - i
            val length = b * 4 + 1
            var position = 3 - i2 * 2
            val bytes: ByteArray = encodedBytes
            val bArr = ByteArray(length)
            var written: Int
            if (bytes == null) {
                written = 0
                value = position + length
            } else {
                written = 0
            }
            while (true) {
                position++
                val next = written + 1
                bArr[written] = value.toByte()
                // When length bytes are written, the loop returns, so encodedBytes is read only
                // length - 1 times.
                if (next == length) {
                    // each byte becomes the char with the same code (high byte zero)
                    return String(bArr, Charsets.ISO_8859_1)
                }
                val b2 = bytes[position]
                written = next
                value += b2
            }

        }

        /**
         * Works on copies of key and table, so the caller's arrays stay unchanged. It first mixes
         * c into the first key char and adds offset to table[2]. For each input position it gets
         * two indexes from reflective calls on readStream, updates one key slot and one table
         * slot, and XORs the result with the input char. The finished String goes into out[0].
         */
        private fun decryptInto(c: Char, key: CharArray, input: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {

            val readStream = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor c.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val charArray = CharArray(input.size)
            readStream.position = 0
            while (readStream.position < input.size) {
                index = (nextIndex + 109) % 128
                val tableIndex = try {
                    // A method is looked up by its numeric id first and resolved only on a cache
                    // miss. It is then invoked statically with readStream as its only argument.
                    var method = MethodCache.lookup(-567144126)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = MethodCache.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 20,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1933,
                            1885220902,
                            false,
                            decodeString(7, 0, 0),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, readStream) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to expose the original exception.
                    throw e.cause ?: e
                }
                val slotIndex = try {
                    var method = MethodCache.lookup(682775917)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val size = encodedBytes.size.toByte()
                        val shifted = (size - 4).toByte()
                        method = MethodCache.resolve(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 59169).toChar(),
                            android.os.Process.getGidForName("") + 13,
                            467 - packedPosition.compareTo(0L),
                            -2032241655,
                            false,
                            decodeString(size.toInt(), shifted, shifted.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, readStream) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is indexed by position modulo 4, so keyCopy needs at least four chars.
                val mixed = keyCopy[readStream.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = MethodCache.lookup(1799465764)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 21,
                            View.MeasureSpec.getSize(0) + 1933,
                            -986871232,
                            false,
                            decodeString(5, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, readStream, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slotMixed = keyCopy[slotIndex].code * 32718
                val slotChar = tableCopy[tableIndex]
                val replacement = try {
                    var method = MethodCache.lookup(1934756526)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.resolve(
                            (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            16 - TextUtils.lastIndexOf("", '0'),
                            2045 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            -583128118,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, slotMixed, slotChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both copies are changed in place, so later positions in the loop see the
                // replaced table char and the new key char taken from readStream.output.
                tableCopy[slotIndex] = replacement
                keyCopy[slotIndex] = readStream.output
                val position = readStream.position
                val inputChar = input[readStream.position]
                // The output char XORs the updated key slot, the input char and the three
                // companion values, each first XORed with the same constant. toInt().toChar() then
                // keeps only the low 16 bits.
                charArray[position] = (keyCopy[slotIndex].code.toLong() xor inputChar.code.toLong()
                        xor (seed xor 0x1b15ee698152fa10L)
                        xor (mask.toLong() xor 0x1b15ee698152fa10L).toInt().toLong()
                        xor (counter.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop ends once position reaches input.size, so an input of length zero skips
                // the body entirely.
                readStream.position++
            }
            val str = String(charArray)
            index = (nextIndex + 95) % 128
            // The result is handed back through out[0] rather than as a return value, which is how
            // invokeSuspend reads it.
            out[0] = str
        }
    }

}
