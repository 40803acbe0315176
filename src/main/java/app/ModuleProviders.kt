/*
 * Supplies shared objects such as a Gson instance, a barcode scanner, Firebase messaging, a review
 * manager, uploaders and scheduling modules, each through its own static entry point. Most public
 * methods pack their arguments into an array and pass it to dispatch, together with a fixed pair
 * of integers and four values from AggregateFutureState.AtomicHelper.read(). They then cast the
 * result to the expected type. The private build methods take an argument array, unpack it by
 * position and mostly call a provide function. Along the way they step two shared counters, and
 * the parity of those counters decides which path runs. The counters live in the object, so each
 * call's path depends on every call made before it.
 */
package app

import com.google.android.play.core.review.ReviewManager
import com.google.common.util.concurrent.AggregateFutureState
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import kotlin.Lazy
import kotlin.Unit

object ModuleProviders {
    private val emptyBytes = ByteArray(0)

    // Counters stepped on every call; their parity picks the branch taken.
    private var toggleCounter = 0
    /**
     * Starts at 1 rather than 0, so the first sums built from it differ in parity from sums built
     * from toggleCounter. For example, 1 + 65 = 66 is even, while 0 + 65 would be odd.
     */
    private var stepCounter = 1
    private var stateSeed = 0L

    /**
     * The array is unpacked by position: slot 0 is cast to AppModule and slot 1 to BaseAdView. A
     * wrong type in either slot raises ClassCastException before any counter moves. With the
     * starting values, step is 0 + 53 = 53, which is odd, so stepCounter becomes 53 and the method
     * goes on to the second check.
     */
    private fun buildFutureFromView(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = toggleCounter + 53
        stepCounter = step % 128
        if (step % 2 == 0) {
            provideFuture(view)
            throw NullPointerException()
        }
        val future = provideFuture(view)
        // This reads toggleCounter, not the stepCounter just written. From the start, nextStep is
        // 0 + 51 = 51. That value is odd, so the future built above is returned.
        val nextStep = toggleCounter + 51
        stepCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return future
    }

    /**
     * applySetup runs before the parity is tested, so its side effects happen on both paths. From
     * the start, step is 9 and stepCounter becomes 9.
     */
    private fun runContentSetter(os: Array<Any?>): Any? {
        val millis = os[0] as SetupTarget?
        val zero = 2 % 2
        val step = toggleCounter + 9
        stepCounter = step % 128
        val parity = step % 2
        val unit = applySetup(millis)
        if (parity == 0) {
            val fault = 92 / 0
        }
        // This uses the stepCounter set a few lines up. From the start that gives 9 + 113 = 122,
        // so toggleCounter becomes 122. The sum is even, so the unit is returned.
        val nextStep = stepCounter + 113
        toggleCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    /**
     * From the start, step is 0 + 115 = 115, which is odd. The method skips the first branch and
     * returns a fresh provideReviewManager result. The view argument goes through unchanged.
     */
    private fun buildReviewAny(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = toggleCounter + 115
        stepCounter = step % 128
        if (step % 2 == 0) {
            provideReviewManager(view)
            throw NullPointerException()
        }
        return provideReviewManager(view)
    }

    /**
     * provideGson takes no arguments, so the unpacked listener and view only serve the positional
     * casts. From the start, step is 79, which is odd.
     */
    private fun buildGsonAny(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = toggleCounter + 79
        stepCounter = step % 128
        val parity = step % 2
        val gson = provideGson()
        if (parity == 0) {
            val fault = 40 / 0
        }
        return gson
    }

    /**
     * toggleCounter is written twice here, and the second write replaces the first. Both sums
     * start from the same stepCounter. From the start they are 1 + 53 = 54 and then 1 + 101 = 102.
     * Since 102 is even, the scanner is returned.
     */
    private fun buildScanner(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = stepCounter + 53
        toggleCounter = step % 128
        val parity = step % 2
        val scanner = provideScanner()
        val nextStep = stepCounter + 101
        toggleCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return scanner
    }

    /**
     * The second sum builds on the toggleCounter just written. From the start that is 1 + 45 = 46,
     * then 46 + 45 = 91, so stepCounter ends at 91. Because 91 is odd, the messaging instance is
     * returned.
     */
    private fun buildMessaging(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = stepCounter + 45
        toggleCounter = step % 128
        val parity = step % 2
        val messaging = provideMessaging()
        val nextStep = toggleCounter + 45
        stepCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return messaging
    }

    /**
     * Slot 1 is cast to ProviderLabel rather than BaseAdView. Both unpacked values go on to
     * provideUploader. From the start, step is 123, which is odd, so the method returns directly.
     */
    private fun buildModelAny(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val label = os[1] as ProviderLabel?
        val zero = 2 % 2
        val step = toggleCounter + 123
        stepCounter = step % 128
        if (step % 2 == 0) {
            provideUploader(listener, label)
            throw NullPointerException()
        }
        return provideUploader(listener, label)
    }

    /**
     * The test here is the reverse of buildModelAny: an even sum leads to the return. From the
     * start, step is 1 + 65 = 66, so toggleCounter becomes 66 and the scheduling module is
     * returned.
     */
    private fun buildSchedulingModule(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val label = os[1] as ProviderLabel?
        val zero = 2 % 2
        val step = stepCounter + 65
        toggleCounter = step % 128
        if (step % 2 != 0) {
            provideSchedulingModule(listener, label)
            throw NullPointerException()
        }
        return provideSchedulingModule(listener, label)
    }

    /**
     * From the start, step is 1 + 75 = 76, which is even, so the builder is produced. The second
     * update repeats the same sum from the same stepCounter, so toggleCounter is left at 76.
     */
    private fun buildConfigAny(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = stepCounter + 75
        toggleCounter = step % 128
        if (step % 2 != 0) {
            provideEventStoreConfig(view)
            throw NullPointerException()
        }
        val builder = provideEventStoreConfig(view)
        val nextStep = stepCounter + 75
        toggleCounter = nextStep % 128
        val nextParity = nextStep % 2
        return builder
    }

    /**
     * This method calls dispatch instead of a provide function. It uses the same integer pair as
     * resolveParcelizer, so both route the same two arguments the same way. From the start, step
     * is 1 + 9 = 10, which is even, so the lower return path runs.
     */
    private fun buildParcelizerAny(os: Array<Any?>): Any? {
        val listener = os[0] as AppModule?
        val view = os[1] as BaseAdView?
        val zero = 2 % 2
        val step = stepCounter + 9
        toggleCounter = step % 128
        if (step % 2 != 0) {
            val args = arrayOf<Any?>(listener, view)
            val seed = AggregateFutureState.AtomicHelper.read()
            val hi = AggregateFutureState.AtomicHelper.read()
            val lo = AggregateFutureState.AtomicHelper.read()
            val parcelizer = dispatch(2031901394, hi, lo, -2031901377, seed,
                AggregateFutureState.AtomicHelper.read(), args) as ChildHolder.Entry?
            throw NullPointerException()
        }
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(2031901394, hi, lo, -2031901377, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ChildHolder.Entry?
    }

    /**
     * The three values read first are passed out of order: the first read goes in as the fifth
     * argument, after the constant pair. A fourth read is evaluated inline as the sixth argument.
     * The same order appears in every dispatch call in this object.
     */
    private fun resolveConnectionInfo(listener: AppModule?): ConnectionInfo? {
        val args = arrayOf<Any?>(listener)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(1713604307, hi, lo, -1713604304, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ConnectionInfo?
    }

    /**
     * This uses the same pair of constants as buildParcelizerAny, but takes its arguments directly
     * rather than from an array.
     */
    private fun resolveParcelizer(listener: AppModule?, view: BaseAdView?): ChildHolder.Entry? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(2031901394, hi, lo, -2031901377, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ChildHolder.Entry?
    }

    /**
     * This differs from resolveParcelizer only in the integer pair passed to dispatch, so the two
     * can return different entries for the same listener and view.
     */
    private fun resolveParcelizerAlt(listener: AppModule?, view: BaseAdView?): ChildHolder.Entry? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(769404106, hi, lo, -769404092, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ChildHolder.Entry?
    }

    /**
     * The cast is to MaxDelay. This is a different type from the MaxDelaySetting returned by
     * createMaxDelay, which calls provideMaxDelay directly.
     */
    private fun resolveMaxDelay(listener: AppModule?, label: ProviderLabel?): MaxDelay? {
        val args = arrayOf<Any?>(listener, label)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(196763113, hi, lo, -196763101, seed,
            AggregateFutureState.AtomicHelper.read(), args) as MaxDelay?
    }

    private fun resolvePersist(view: BaseAdView?): Persister? {
        val args = arrayOf<Any?>(view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-183885775, hi, lo, 183885785, seed,
            AggregateFutureState.AtomicHelper.read(), args) as Persister?
    }

    private fun resolveMccMnc(view: BaseAdView?): MccMnc? {
        val args = arrayOf<Any?>(view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-272192623, hi, lo, 272192631, seed,
            AggregateFutureState.AtomicHelper.read(), args) as MccMnc?
    }

    private fun resolveTransport(listener: AppModule?): TransportInternal.Writer? {
        val args = arrayOf<Any?>(listener)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-599919689, hi, lo, 599919710, seed,
            AggregateFutureState.AtomicHelper.read(), args) as TransportInternal.Writer?
    }

    /**
     * The argument array is empty, so dispatch receives only the constants and the four read
     * values.
     */
    private fun resolveCrashlytics(): FirebaseCrashlytics? {
        val args = arrayOf<Any?>()
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1488637029, hi, lo, 1488637042, seed,
            AggregateFutureState.AtomicHelper.read(), args) as FirebaseCrashlytics?
    }

    private fun resolvePendingEvents(listener: AppModule?): PendingEvents? {
        val args = arrayOf<Any?>(listener)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1364216926, hi, lo, 1364216946, seed,
            AggregateFutureState.AtomicHelper.read(), args) as PendingEvents?
    }

    private fun resolveMobileSubtype(listener: AppModule?): MobileSubtype? {
        val args = arrayOf<Any?>(listener)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1144996989, hi, lo, 1144997000, seed,
            AggregateFutureState.AtomicHelper.read(), args) as MobileSubtype?
    }

    @JvmStatic
    fun createUpload(listener: AppModule?, label: ProviderLabel?): Uploader? {
        val args = arrayOf<Any?>(listener, label)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-473395894, hi, lo, 473395912, seed,
            AggregateFutureState.AtomicHelper.read(), args) as Uploader?
    }

    /**
     * This uses a different constant pair from resolveParcelizer and parcelizerFor, even though it
     * takes the same two arguments.
     */
    @JvmStatic
    fun createChildParcelizer(listener: AppModule?, view: BaseAdView?): ChildHolder.Entry? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(1764672492, hi, lo, -1764672491, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ChildHolder.Entry?
    }

    @JvmStatic
    fun createGson(listener: AppModule?, view: BaseAdView?): Gson? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(622433822, hi, lo, -622433816, seed,
            AggregateFutureState.AtomicHelper.read(), args) as Gson?
    }

    @JvmStatic
    fun createMessaging(listener: AppModule?, view: BaseAdView?): FirebaseMessaging? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-74766903, hi, lo, 74766922, seed,
            AggregateFutureState.AtomicHelper.read(), args) as FirebaseMessaging?
    }

    @JvmStatic
    fun createEventStoreConfig(listener: AppModule?, view: BaseAdView?): AutoValue_EventStoreConfigBuilder? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1940299065, hi, lo, 1940299067, seed,
            AggregateFutureState.AtomicHelper.read(), args) as AutoValue_EventStoreConfigBuilder?
    }

    @JvmStatic
    fun createClientInfoBuilder(listener: AppModule?, view: BaseAdView?): ClientInfoBuilder? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-2006738958, hi, lo, 2006738958, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ClientInfoBuilder?
    }

    @JvmStatic
    fun createLazy(listener: AppModule?, view: BaseAdView?): Lazy<*>? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(129237087, hi, lo, -129237078, seed,
            AggregateFutureState.AtomicHelper.read(), args) as Lazy<*>?
    }

    /**
     * Unlike the neighbouring create methods, this one skips dispatch and calls provideEntry on
     * every call. From the start, toggleCounter becomes 1 + 113 = 114 and stepCounter becomes (114
     * + 71) % 128 = 57.
     */
    @JvmStatic
    fun parcelizerFor(listener: AppModule?, view: BaseAdView?): ChildHolder.Entry? {
        val zero = 2 % 2
        val step = stepCounter + 113
        toggleCounter = step % 128
        val parity = step % 2
        val parcelizer = provideEntry(listener, view)
        val nextStep = toggleCounter + 71
        stepCounter = nextStep % 128
        val nextParity = nextStep % 2
        return parcelizer
    }

    @JvmStatic
    fun createSchedulingModule(listener: AppModule?, label: ProviderLabel?): SchedulingModule? {
        val args = arrayOf<Any?>(listener, label)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1302000526, hi, lo, 1302000530, seed,
            AggregateFutureState.AtomicHelper.read(), args) as SchedulingModule?
    }

    @JvmStatic
    fun createReviewManager(listener: AppModule?, view: BaseAdView?): ReviewManager? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1641896524, hi, lo, 1641896531, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ReviewManager?
    }

    @JvmStatic
    fun createListenableFuture(listener: AppModule?, view: BaseAdView?): ListenableFuture<*>? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(-1818879444, hi, lo, 1818879460, seed,
            AggregateFutureState.AtomicHelper.read(), args) as ListenableFuture<*>?
    }

    /**
     * provideMaxDelay runs before any check, so its work is done on both paths. From the start,
     * toggleCounter becomes 1 + 95 = 96 and stepCounter becomes 103. Since 103 is odd, the setting
     * is returned.
     */
    @JvmStatic
    fun createMaxDelay(listener: AppModule?, label: ProviderLabel?): MaxDelaySetting? {
        val zero = 2 % 2
        val step = stepCounter + 95
        toggleCounter = step % 128
        val parity = step % 2
        val maxDelay = provideMaxDelay(listener, label)
        val nextStep = toggleCounter + 7
        stepCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            val fault = 63 / 0
        }
        return maxDelay
    }

    /**
     * The single SetupTarget is wrapped in a one-slot array. The result is cast to Unit, so a
     * non-null result can only be the Unit object.
     */
    @JvmStatic
    fun buildUnit(millis: SetupTarget?): Unit? {
        val args = arrayOf<Any?>(millis)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(1848480996, hi, lo, -1848480981, seed,
            AggregateFutureState.AtomicHelper.read(), args) as Unit?
    }

    @JvmStatic
    fun createScanner(listener: AppModule?, view: BaseAdView?): BarcodeScanner? {
        val args = arrayOf<Any?>(listener, view)
        val seed = AggregateFutureState.AtomicHelper.read()
        val hi = AggregateFutureState.AtomicHelper.read()
        val lo = AggregateFutureState.AtomicHelper.read()
        return dispatch(735725528, hi, lo, -735725523, seed,
            AggregateFutureState.AtomicHelper.read(), args) as BarcodeScanner?
    }

    // Builds a string from the byte table, one char per step.
    private fun decodeString(indexBase: Byte, valueBase: Int, lengthBase: Int): String {
        // The output length is 1 - 2 * lengthBase, so lengthBase must be zero or negative. For
        // example, lengthBase -3 gives a 7-byte array, and the loop fills positions 0 to 6 before
        // returning. Each byte becomes one char under ISO_8859_1.
        val table: ByteArray? = emptyBytes
        var value = valueBase + 103
        var index = indexBase + 4
        val doubled = lengthBase * 2
        val out = ByteArray(1 - doubled)
        val last = 0 - doubled
        var pos = -1
        if (table == null) {
            pos = -1
            value = -index + last
        }
        while (true) {
            pos++
            index++
            out[pos] = value.toByte()
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            // Each later byte is the previous one minus the table entry at the advancing index.
            // The index starts at indexBase + 4 and is incremented before each use.
            value = -table!![index] + value
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type is never produced. It only lets callers write throw rethrow(e)
     * where an expression is required.
     */
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        @Suppress("UNCHECKED_CAST")
        throw thrown as T
    }
}
