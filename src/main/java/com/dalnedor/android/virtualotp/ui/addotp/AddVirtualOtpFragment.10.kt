package com.dalnedor.android.virtualotp.ui.addotp

import android.app.Dialog
import android.graphics.Color
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.dalnedor.android.virtualotp.ui.KoinFragment

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch
import o.AddVirtualOtpBinding
import o.AddVirtualOtpViewModel
import o.DelayedRunner
import o.RequestResult
import o.consumeFlingInVerticalStretch
import o.getResponseInfo

class AddVirtualOtpFragment : KoinFragment() {

    private var binding: AddVirtualOtpBinding? = null
    private var customDialog: Dialog? = null

    private val lazyCancelable: Lazy<*>

    private val lazyLifecycle: Lazy<*>

    private val lazyRemoteAction: Lazy<*>

    private val lazyCreate: Lazy<*>

    private val lazySavedState: Lazy<*>

    private val lazyEditText: Lazy<*>

    private var hasPendingText: Boolean = false

    companion object {
        private var decoderIndex = 0
        private var decoderSeed = 0
        private val decoderBytes: ByteArray
        private val decoderOffset: Int

        // Counters read by the branch checks in this class
        private var opaqueIndex = 0
        private var opaqueSeed = 0

        private fun handleResult(fragment: AddVirtualOtpFragment, status: RequestResult): Unit {
            when (status) {
                is RequestResult.Success -> {
                    val args = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.argb(0, 0, 0, 0) - 1085499583,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 96).toShort(),
                        1814443551 - MotionEvent.axisFromString(""),
                        24 - Color.alpha(0),
                        (-84 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                        args
                    )
                    getResponseInfo.setContentView.read((args[0] as String).intern())
                    if (fragment.hasPendingText) {
                        val pendingArgs = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), View.getDefaultSize(0, 0) + 29, pendingArgs)
                        getResponseInfo.setContentView.read((pendingArgs[0] as String).intern())
                        (status.data as String?)?.let {
                            fragment.hasPendingText = false
                            val editText = fragment.inputLayout().editText
                            if (editText != null) {
                                val i5 = opaqueSeed + 9
                                opaqueIndex = i5 % 128
                                editText.setText(it)
                            }
                            if (fragment.activity != null) {
                                DelayedRunner.runAfter(300L) {
                                    val i8 = opaqueIndex + 13
                                    opaqueSeed = i8 % 128
                                    val unit = collectIfAdded(fragment)
                                    if (i8 % 2 == 0) {
                                        85 / 0
                                    }
                                    unit
                                }
                            }
                        }
                    } else {
                        val emptyArgs = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), 59 - View.combineMeasuredStates(0, 0), emptyArgs)
                        getResponseInfo.setContentView.read((emptyArgs[0] as String).intern())
                        val i5 = opaqueSeed + 89
                        opaqueIndex = i5 % 128
                    }
                }

                is RequestResult.Failure -> {
                    val exception = status.error

                    when (exception) {
                        is TimeoutException -> fragment.handleTimeout()
                        else -> getResponseInfo.setContentView.setContentView(exception)
                    }
                }
                else -> Unit
            }
            return Unit
        }

        private fun collectIfAdded(fragment: AddVirtualOtpFragment): Unit {
            if (fragment.isAdded) {
                val i1 = opaqueSeed + 105
                opaqueIndex = i1 % 128
                fragment.collectTextUpdates()
            }
            val unit = Unit
            val i2 = opaqueSeed + 97
            opaqueIndex = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }
    }

    override fun onPause() {
        val i1 = opaqueSeed + 95
        opaqueIndex = i1 % 128
        if (i1 % 2 != 0) {
            requireView().clearFocus()
            super.onPause()
            throw NullPointerException()
        }
        requireView().clearFocus()
        super.onPause()
        val i2 = opaqueSeed + 113
        opaqueIndex = i2 % 128
        if (i2 % 2 != 0) {
            25 / 0
        }
    }

    override fun onDestroyView() {
        val i1 = opaqueSeed + 45
        opaqueIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        customDialog?.let {
            it.dismiss()
            customDialog = null
        }
        cancelEdit(this)
        super.onDestroyView()
        binding = null
        val i2 = opaqueIndex + 61
        opaqueSeed = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun collectTextUpdates() {
        setLoading(false)
        consumeFlingInVerticalStretch.IconCompatParcelizer(lifecycle).launch {
            (dispatch(
                arrayOf<Any?>(this@AddVirtualOtpFragment),
                204151022,
                -204151009,
                System.currentTimeMillis().toInt()
            ) as AddVirtualOtpViewModel)
                .textUpdates
                .collect(TextUpdateCollector(this@AddVirtualOtpFragment))
        }
        val i1 = opaqueSeed + 85
        opaqueIndex = i1 % 128
    }
}
