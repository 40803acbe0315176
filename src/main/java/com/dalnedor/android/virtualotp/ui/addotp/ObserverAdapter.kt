package com.dalnedor.android.virtualotp.ui.addotp

import kotlin.jvm.internal.FunctionAdapter
import o.dispatchOnScrollStateChanged

/**
 * Wraps a function as an observer.
 */
internal class ObserverAdapter(private val handler: (t: Any?) -> Unit) : dispatchOnScrollStateChanged<Any?>, FunctionAdapter {

	override fun onChanged(t: Any?) {
		handler(t)
	}

	override fun getFunctionDelegate(): Function<*> = handler

	// Equality and hash code follow the wrapped function.
	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun equals(other: Any?): Boolean = (other is dispatchOnScrollStateChanged<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
}
