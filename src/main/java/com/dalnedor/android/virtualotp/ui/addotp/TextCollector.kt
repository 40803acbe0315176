package com.dalnedor.android.virtualotp.ui.addotp

import common.InputField
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector passing each collected text to the view model together with the fragment's current [InputField].
 */
internal class TextCollector(private val fragment: AddVirtualOtpFragment) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		val viewModel = fragment.viewModel
		val field = AddVirtualOtpFragment.dispatch(arrayOf<Any?>(fragment), 601597299, -601597294, System.currentTimeMillis().toInt()) as InputField?
		viewModel.onInputChanged(field, value)
	}
}
