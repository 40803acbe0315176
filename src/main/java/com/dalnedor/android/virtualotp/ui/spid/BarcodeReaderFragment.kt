/*
 * Shows a camera preview, passes its frames to a barcode analyzer on a background thread, and acts
 * on a detected code according to a scan mode read from the fragment arguments. Depending on the
 * mode, the code opens the main activity through a deep link, is posted as a fragment result
 * before the screen closes, or is handed to a view model whose answer arrives back through
 * LiveData. Camera binding waits for the preview view's first layout after each resume, because
 * the aspect ratio is chosen from the view's measured size. A volatile flag shared by the analyzer
 * thread and the main thread is set before a code is delivered, and later detections check it and
 * are dropped. Text constants are produced at run time by the companion's decoders, which call
 * methods found by reflection and cache them by integer key.
 */
package com.dalnedor.android.virtualotp.ui.spid

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView

import com.dalnedor.android.virtualotp.R
import com.google.common.util.concurrent.ListenableFuture
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.ui.KoinFragment

import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.TargetConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.mlkit.vision.barcode.BarcodeScanner
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

import common.AlertDialogs
import common.AppLog
import common.BarcodeAnalyzer
import common.BlockState
import common.CameraSupport
import common.Causes
import common.DeepLinkBuilder
import common.ReaderBinding
import common.ReflectionCache
import common.ScanMode
import common.ScanOverlay
import common.ScanResult
import common.ScanViewModel
import common.TextCursor
import common.navigator

/**
 * Open so it can be subclassed. Every collaborator comes from a lazy Koin delegate, so none is
 * created until its accessor is first read.
 */
open class BarcodeReaderFragment : KoinFragment() {

    companion object {
        /**
         * Differences between successive bytes for decodeName. Every call in this class passes a
         * count of zero, which gives a one-byte name, so this array is never indexed.
         */
        private val nameDeltas = byteArrayOf()
        private const val nameSeed = 39
        /**
         * Substitution grid for decodeText. Entries go through a reflective mapping on every call,
         * and the mapped copy is used for that call only. This field itself is never changed.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * After the same reflective mapping, the code of this char becomes the grid width in
         * decodeText, so index = row * width + column.
         */
        private var charKey: Char = '\uee23'
        /**
         * Round keys for decodeBlocks. That method reads entries 16 and 17 after sixteen rounds,
         * so the array needs at least eighteen entries.
         */
        private var blockKey: IntArray? = intArrayOf()

        @JvmField
        val ARG_MODE: String

        /**
         * Runs once at class load. The shift and the length come from platform calls on constant
         * inputs, and the if-chain reduces a float to its sign, -1, 0 or 1.
         */
        init {
            val scale = TypedValue.complexToFloat(0)
            ARG_MODE = decodeText(
                (55 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)).toByte(),
                charArrayOf(),
                24 - (KeyEvent.getMaxKeyCode() shr 16)
            ).intern()
        }

        // Looks up a static method once, caches it under the given key and invokes it,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The cache is keyed only by the integer, so call sites that share a key (decodeText
            // uses -1673420603 in two places) use whichever lookup ran first. A null receiver
            // means the method must be static.
            try {
                var method: Any? = ReflectionCache.methods.get(key)
                // Check-then-put with no lock. Two threads arriving first at once can both run the
                // lookup, and the later put replaces the earlier entry.
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // If reflection wraps a thrown exception, the catch below rethrows its cause, so
                // callers see the original exception type rather than the reflective wrapper.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of a reflectively looked-up method.
        private fun decodeName(seed: Byte, offset: Byte, count: Int): String {
            // value starts at seed + 67. Only the low eight bits survive the toByte conversion.
            var value = seed + 67
            var position = 4 - offset * 3
            // A length of 1 - count * 3 is positive only for count <= 0. With count 0 the loop
            // stores one byte and returns before it reaches nameDeltas.
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous one minus the next delta, with the deltas
                // read forward from the starting position.
                value += -nameDeltas[position]
                position++
            }
        }

        // Decodes a string stored as pairs of chars looked up in a substitution table.
        private fun decodeText(shift: Byte, source: CharArray, length: Int): String {
            // The cursor carries the current pair position, both chars and their grid rows and
            // columns between the reflective helpers and this loop.
            val cursor = TextCursor()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    // Each table char is passed as an int through a cached static method and cast
                    // back to Char. The mapped copy then replaces the local table.
                    mapped[i] = invokeCached(-1673420603, {
                        val type = ReflectionCache.loadClass(
                            25 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (64644 - android.os.Process.getGidForName("")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 816
                        ) as Class<*>
                        type.getMethod(decodeName(48, 0, 0), Integer.TYPE)
                    }, table[i].code) as Char
                }
                table = mapped
            }
            val key = invokeCached(-1673420603, {
                val distance = PointF.length(0.0f, 0.0f)
                val type = ReflectionCache.loadClass(
                    (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 25,
                    (64645 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                    815 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>
                type.getMethod(decodeName(48, 0, 0), Integer.TYPE)
            }, charKey.code) as Char
            // The mapped key's char code is the row length of the grid for every index computed
            // below.
            val width = key.code
            val result = CharArray(length)
            val pairsEnd: Int
            // An odd-length string has a last char with no partner, so that char is only shifted
            // down. For example, a length of 5 gives pairsEnd 4, and result[4] = source[4] -
            // shift.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (source[pairsEnd].code - shift).toChar()
            } else {
                pairsEnd = length
            }
            if (pairsEnd > 1) {
                cursor.index = 0
                // Chars are handled two at a time, so cursor.index always lands on an even
                // position below pairsEnd.
                while (cursor.index < pairsEnd) {
                    cursor.first = source[cursor.index]
                    cursor.second = source[cursor.index + 1]
                    // A pair of identical chars skips the grid and gets the plain shift, as on the
                    // else branch.
                    if (cursor.first != cursor.second) {
                        // The reflective helper receives the cursor and the width, and the column
                        // it returns is compared with secondColumn to detect the same-column case.
                        val column = invokeCached(-926341768, {
                            val uptime = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                24 - uptime.sign,
                                (18116 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 792
                            ) as Class<*>
                            type.getMethod(
                                decodeName((nameSeed or 8).toByte(), 0, 0),
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java, Any::class.java, Integer.TYPE,
                                Any::class.java
                            )
                        }, cursor, cursor, width, cursor, cursor, width, cursor, cursor, width,
                            cursor, cursor, width, cursor) as Int
                        if (column == cursor.secondColumn) {
                            // Same column. The first output index comes from a second reflective
                            // helper, and the second is computed directly from the cursor's second
                            // row and column.
                            val firstIndex = invokeCached(-430529836, {
                                val uptime = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    26 - uptime.sign,
                                    (31450 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 1409
                                ) as Class<*>
                                type.getMethod(
                                    decodeName(54, 0, 0),
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                    Any::class.java, Integer.TYPE, Any::class.java
                                )
                            }, cursor, cursor, width, width, cursor, cursor, width, width,
                                cursor, width, cursor) as Int
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            result[cursor.index] = table!![firstIndex]
                            result[cursor.index + 1] = table[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            cursor.firstColumn = (cursor.firstColumn + width - 1) % width
                            cursor.secondColumn = (cursor.secondColumn + width - 1) % width
                            val firstIndex = cursor.firstRow * width + cursor.firstColumn
                            val secondIndex = cursor.secondRow * width + cursor.secondColumn
                            result[cursor.index] = table!![firstIndex]
                            result[cursor.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column. Each char takes its own row and the other
                            // char's column, the opposite corners of their rectangle.
                            val firstIndex = cursor.firstRow * width + cursor.secondColumn
                            val secondIndex = cursor.secondRow * width + cursor.firstColumn
                            result[cursor.index] = table!![firstIndex]
                            result[cursor.index + 1] = table[secondIndex]
                        }
                    } else {
                        result[cursor.index] = (cursor.first.code - shift).toChar()
                        result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                    }
                    cursor.index += 2
                }
            }
            // Every output char, including the shifted ones, is finally XORed with 0x359a.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes a string stored as 64-bit blocks run through a 16 round network.
        private fun decodeBlocks(source: IntArray, length: Int): String {
            val state = BlockState()
            val block = CharArray(4)
            // Each source int yields two 16-bit chars. The trailing chars beyond length are cut
            // off when the String is built.
            val result = CharArray(source.size * 2)
            var keys = blockKey
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (i in keys.indices) {
                    mapped[i] = invokeCached(-303558989, {
                        val type = ReflectionCache.loadClass(
                            25 - TextUtils.getOffsetAfter("", 0),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 31450).toChar(),
                            Color.alpha(0) + 1409
                        ) as Class<*>
                        type.getMethod(decodeName((nameSeed or 0x10).toByte(), 0, 0), Integer.TYPE)
                    }, keys[i]) as Int
                }
                keys = mapped
            }
            // The size comes from the first mapped copy of blockKey, and the values come from the
            // second mapped copy, copied in by arraycopy below.
            val roundKeys = IntArray(keys!!.size)
            var copied = blockKey
            if (copied != null) {
                val mapped = IntArray(copied.size)
                for (i in copied.indices) {
                    mapped[i] = invokeCached(-303558989, {
                        val type = ReflectionCache.loadClass(
                            25 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (View.MeasureSpec.getMode(0) + 31450).toChar(),
                            1409 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        type.getMethod(decodeName((nameSeed or 0x10).toByte(), 0, 0), Integer.TYPE)
                    }, copied[i]) as Int
                }
                copied = mapped
            }
            System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Each pass reads two ints, so source must hold an even number of entries.
            while (state.index < source.size) {
                // Splitting each int into high and low chars and then recombining them leaves left
                // and right equal to the two source ints.
                block[0] = (source[state.index] shr 16).toChar()
                block[1] = source[state.index].toChar()
                block[2] = (source[state.index + 1] shr 16).toChar()
                block[3] = source[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on the round keys before and after every block, so any change it makes
                // carries over to later blocks.
                BlockState.prepareKey(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its round key and mixes it. A reflective
                    // helper then produces the next right half, while the old right half becomes
                    // the left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val next = invokeCached(-1036068244, {
                        val type = ReflectionCache.loadClass(
                            15 - ExpandableListView.getPackedPositionType(0L),
                            (58070 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            648 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        type.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the exchange made by the last round. The right half is then
                // XORed with key 16 and the left half with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps sign bits out of the high halves when each 32-bit half is split back
                // into two chars.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.prepareKey(roundKeys)
                // Output position state.index * 2 matches the two chars produced for each input
                // int.
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                // state.index is changed nowhere else in this loop, so moving on to the next block
                // relies on this reflective call.
                invokeCached(-230053501, {
                    val type = ReflectionCache.loadClass(
                        18 - MotionEvent.axisFromString(""),
                        (1672 - android.os.Process.getGidForName("")).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 1811
                    ) as Class<*>
                    type.getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result, 0, length)
        }
    }

    @JvmField
    @Volatile
    var resultReceived: Boolean = false

    private var dialog: Dialog? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view accessor below dereferences it
     * with !!, so they work only while the view exists.
     */
    private var binding: ReaderBinding? = null

    /**
     * Read from the arguments on first use and then kept for the fragment's lifetime.
     */
    private val scanModeDelegate: Lazy<ScanMode> = lazy { readScanMode() }

    /**
     * A single thread, so analyzer callbacks never overlap. It is created with the fragment and
     * reused by every bindCamera call.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Resolved with a decoded qualifier and given this fragment as its parameter. It serves as the
     * owner of the ScanViewModel below.
     */
    private val viewModelOwnerDelegate: Lazy<ViewModelOwner> = inject(
        qualifier = StringQualifier(
            decodeText(
                (41 - (android.os.Process.myPid() shr 22)).toByte(),
                charArrayOf(),
                28 - ExpandableListView.getPackedPositionChild(0L)
            ).intern()
        ),
        parameters = { ParametersHolder(mutableListOf<Any?>(this)) }
    )

    private val scanViewModelDelegate: Lazy<ScanViewModel> = viewModel(owner = { viewModelOwner })

    private val barcodeScannerDelegate: Lazy<BarcodeScanner> = inject()

    private val deepLinksDelegate: Lazy<DeepLinkBuilder> = inject()

    /**
     * The parameter calls requireContext, so the first read must happen while the fragment is
     * attached.
     */
    private val cameraProviderFutureDelegate: Lazy<ListenableFuture<ProcessCameraProvider>> = inject(
        qualifier = StringQualifier(
            decodeText(
                (2 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
                charArrayOf(),
                View.MeasureSpec.getSize(0) + 21
            ).intern()
        ),
        parameters = { ParametersHolder(mutableListOf<Any?>(requireContext())) }
    )

    /**
     * Creating this delegate calls get() on the provider future, which blocks the calling thread
     * until the provider is ready or throws if the future failed or was cancelled.
     */
    private val cameraSupportDelegate: Lazy<CameraSupport> = inject(
        parameters = { ParametersHolder(mutableListOf<Any?>(cameraProviderFuture.get())) }
    )

    private val dialogBuilderDelegate: Lazy<AlertDialogs.Builder> = inject()

    private val statusAccessor: ReaderBinding
      get() = binding!!

    private val modelProperty: ScanMode
        get() = scanModeDelegate.value

    private val previewView: PreviewView
        get() = statusAccessor.previewView

    private val overlayView: ScanOverlay
        get() = statusAccessor.overlay

    private val statusText: TextView
        get() = statusAccessor.statusText

    private val viewModelOwner: ViewModelOwner
        get() = viewModelOwnerDelegate.value

    private val scanViewModel: ScanViewModel
        get() = scanViewModelDelegate.value

    private val barcodeScanner: BarcodeScanner
        get() = barcodeScannerDelegate.value

    private val deepLinks: DeepLinkBuilder
        get() = deepLinksDelegate.value

    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
        get() = cameraProviderFutureDelegate.value

    private val cameraSupport: CameraSupport
        get() = cameraSupportDelegate.value

    private val dialogBuilder: AlertDialogs.Builder
        get() = dialogBuilderDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the system to call onCreateOptionsMenu on this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already added by the host, so no menu actions show while the reader
        // is open.
        menu.clear()
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View {

        binding =
            ReaderBinding.inflate(inflater, container)

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, and
        // each new view registers again.
        scanViewModel.results.observe(viewLifecycleOwner) { request ->
            onScanResult(request)
        }

        return binding!!.root()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only OPEN_APP and RETURN_RESULT set a status text. SUBMIT and UNSPECIFIED only write a
        // debug log.
        when (modelProperty) {
            ScanMode.OPEN_APP ->
                statusText.setText(R.string.reader_status_open_app)
            ScanMode.RETURN_RESULT ->
                statusText.setText(R.string.reader_status_return_result)
            else ->
                AppLog.logger.debug(
                    decodeText(
                        (113 - View.MeasureSpec.getMode(0)).toByte(),
                        charArrayOf(),
                        13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ).intern()
                )
        }

    }

    override fun onResume() {
        super.onResume()

        val layoutTarget = previewView
        // Binding waits for the next layout so that previewView has a real width and height for
        // aspectRatioFor.
        layoutTarget.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself first, so it fires once for each resume. A later
                // resume adds a new one and binds again.
                layoutTarget.removeOnLayoutChangeListener(this)
                val cameraBinder = obtainCameraProvider()
                if (cameraBinder != null) {
                    bindCamera(cameraBinder)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cancelling the future stops a provider request that is still pending. binding is cleared
        // after super so it stays available to teardown code called from super.
        cameraProviderFuture.cancel(true)
        super.onDestroyView()
        binding = null
    }

    private fun readScanMode(): ScanMode {
        // A missing argument bundle or a missing key both give UNSPECIFIED, and deliverCode then
        // ignores detected codes.
        val arguments = arguments
        if (arguments != null) {
            val mode = arguments.getParcelable<ScanMode>(ARG_MODE)
            if (mode != null) {
                return mode
            }
        }
        return ScanMode.UNSPECIFIED
    }

    private fun onScanResult(request: ScanResult) {
        // Setting the flag here also stops onCodeDetected from delivering any more codes.
        resultReceived = true
        // Success is rewrapped with the same value. Failure is replaced by a new Exception with a
        // fixed decoded message, and the original error is not passed on.
        when (request) {
            is ScanResult.Success ->
                navigator().deliverResult(ScanResult.Success(request.value))
            is ScanResult.Failure ->
                navigator().deliverResult(
                    ScanResult.Failure(
                        Exception(decodeBlocks(intArrayOf(), 7 - View.getDefaultSize(0, 0)).intern())
                    )
                )
        }
    }

    // Called from the analyzer thread for every code found in a frame.
    private fun onCodeDetected(code: String) {
        // The prefix is decoded again on every detection. The log line is written even after a
        // result has been taken.
        val prefix = decodeText(
            (81 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
            charArrayOf(),
            SystemClock.elapsedRealtime().sign + 7
        ).intern()
        AppLog.logger.debug(prefix + code)
        if (!resultReceived) {
            // The isAdded check keeps requireActivity from throwing after detach. The flag is set
            // on this thread before the post, so frames analyzed while the post is pending are
            // dropped.
            if (isAdded) {
                resultReceived = true
                requireActivity().runOnUiThread { deliverCode(code) }
            }
        }
    }

    private fun deliverCode(code: String) {
        // Runs on the main thread. The mode is the one read once from the arguments.
        when (modelProperty) {
            ScanMode.OPEN_APP -> {
                val activity = activity
                if (activity != null) {
                    // The code becomes the intent's data URI through DeepLinkBuilder, and the
                    // navigator starts the main activity with it.
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.data = deepLinks.buildUri(code)
                    navigator().startIntent(intent)
                }
            }
            ScanMode.RETURN_RESULT -> {
                // Both the bundle key and the request key are decoded at run time. A listener must
                // register under the same request key to receive the code.
                val bundle = bundleOf(
                    decodeText(
                        (44 - KeyEvent.keyCodeFromString("")).toByte(),
                        charArrayOf(),
                        Color.argb(0, 0, 0, 0) + 12
                    ).intern() to code
                )
                setFragmentResult(
                    decodeBlocks(intArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 18).intern(),
                    bundle
                )
                // Leaves the reader once the result is posted.
                requireActivity().onBackPressed()
            }
            ScanMode.SUBMIT ->
                scanViewModel.submitCode(code)
            else -> {}
        }
    }

    private fun navigateBack() {
        // Going through the dispatcher runs any registered back callbacks. The safe calls make
        // this do nothing when the fragment is detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun obtainCameraProvider(): ProcessCameraProvider? {
        val problem: Exception
        try {
            // With no camera, an error dialog is shown and null is returned, and onResume then
            // skips binding.
            if (!cameraSupport.hasCamera()) {
                val uptime = SystemClock.uptimeMillis()
                val shift = (95 - uptime.sign).toByte()
                val uptimeAgain = SystemClock.uptimeMillis()
                AppLog.logger.debug(decodeText(shift, charArrayOf(), 34 - uptimeAgain.sign).intern())
                showError(R.string.reader_no_camera)
                return null
            }
            return cameraSupport.provider()
        } catch (e: Exception) {
            problem = e
        }
        AppLog.logger.debug(
            decodeBlocks(intArrayOf(), 39 - ViewConfiguration.getGlobalActionKeyTimeout().sign).intern()
        )
        AppLog.logger.error(problem)
        // The result is checked with is, so anything other than a CameraUnavailableException gives
        // the unknown-error message. Reason 6 picks the do-not-disturb text, and every other
        // reason picks the general camera error.
        val cause = Causes.find(problem, CameraUnavailableException::class)
        val message = if (cause is CameraUnavailableException) {
            if (cause.reason == 6) R.string.reader_camera_do_not_disturb else R.string.reader_camera_error
        } else {
            R.string.reader_camera_unknown_error
        }
        showError(message)
        return null
    }

    private fun showError(message: Int) {
        // Skipped when the fragment has no activity. Confirming the dialog closes the screen
        // through navigateBack.
        if (activity != null) {
            navigator().showDialog(
                dialogBuilder
                    .title(R.string.dialog_error_title)
                    .message(message)
                    .onConfirm { navigateBack() }
                    .build()
            )
        }
    }

    private fun bindCamera(cameraBinder: ProcessCameraProvider) {
        // aspectRatioFor returns 0 or 1, and that value goes into both use cases as their target
        // aspect ratio.
        var aspectRatio = aspectRatioFor(previewView.width, previewView.height)

        val previewBuilder = Preview.Builder()
        val targetName =
            decodeBlocks(intArrayOf(), 8 - ViewConfiguration.getZoomControlsTimeout().sign).intern()
        // Options are written straight into the builder's mutable config, which is then copied
        // into an OptionsBundle, validated and used to build the use case.
        previewBuilder.mutableConfig.insertOption(TargetConfig.OPTION_TARGET_NAME, targetName)
        val previewRatio = if (aspectRatio == -1) 0 else aspectRatio
        previewBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, previewRatio)
        previewBuilder.checkOptions()
        val previewConfig = PreviewConfig(OptionsBundle.from(previewBuilder.mutableConfig))
        ImageOutputConfig.validateConfig(previewConfig)
        val preview = Preview(previewConfig)

        val analysisBuilder = ImageAnalysis.Builder()
        analysisBuilder.mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
        if (aspectRatio == -1) {
            aspectRatio = 0
        }
        analysisBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, aspectRatio)
        analysisBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, 0)
        val analysisConfig = ImageAnalysisConfig(OptionsBundle.from(analysisBuilder.mutableConfig))
        ImageOutputConfig.validateConfig(analysisConfig)
        val analysis = ImageAnalysis(analysisConfig)

        val chooserBuilder = CameraSelector.Builder()
        // Lens facing 1 is the back camera in CameraX.
        chooserBuilder.requireLensFacing(1)
        val chooser = chooserBuilder.build()

        val scanner = barcodeScanner
        val overlay = overlayView
        // The analyzer draws on the overlay and calls onCodeDetected on the analysis executor
        // thread for each code it finds.
        val analyzer = BarcodeAnalyzer(scanner, overlay) { code: String -> onCodeDetected(code) }
        analysis.setAnalyzer(analysisExecutor, analyzer)

        // Unbinding first keeps a repeated resume from leaving earlier use cases bound alongside
        // the new ones.
        cameraBinder.unbindAll()

        val surfaceView = previewView
        // Throws unless this runs on the main thread, which setSurfaceProvider needs.
        Threads.checkMainThread()
        preview.setSurfaceProvider(surfaceView.surfaceProvider)

        val camera = try {
            // Bound to the fragment's own lifecycle rather than the view's, so the camera follows
            // the fragment's start and stop.
            cameraBinder.bindToLifecycle(this, chooser, preview, analysis)
        } catch (e: Exception) {
            // A failed bind reports a Failure with a fixed decoded message and returns before the
            // layout listener below is added.
            navigator().deliverResult(
                ScanResult.Failure(
                    Exception(decodeBlocks(intArrayOf(), 12 - TextUtils.getTrimmedLength("")).intern())
                )
            )
            return
        }

        val layoutTarget = previewView
        layoutTarget.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener only removes itself on the next layout change.
                layoutTarget.removeOnLayoutChangeListener(this)
            }
        })
    }

    // 0 when the size is closer to 4:3, 1 when it is closer to 16:9
    private fun aspectRatioFor(width: Int, height: Int): Int {
        // For example, 1920x1080 gives 1.778, which is 0.444 from 4:3 and 0 from 16:9, so the
        // result is 1, while 640x480 gives 0. One zero side makes the ratio infinite, and both
        // distances are then infinite, so the result is 0. Two zero sides make it NaN, every
        // comparison is false, and the result is 1.
        val ratio = max(width, height).toDouble() / min(width, height)
        if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) {
            return 0
        }
        return 1
    }

}
