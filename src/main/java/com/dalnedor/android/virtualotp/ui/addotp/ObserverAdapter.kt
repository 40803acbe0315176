package com.dalnedor.android.virtualotp.ui.addotp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an observer.
 */
internal class ObserverAdapter(private val handler: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

	override fun onChanged(t: Any?) {
		handler(t)
	}

	override fun getFunctionDelegate(): Function<*> = handler

	// Equality and hash code follow the wrapped function.
	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun equals(other: Any?): Boolean = (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
}
