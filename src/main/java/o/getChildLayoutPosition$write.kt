/*
 * Adapts a Kotlin function to Observer: every value that onChanged gets is passed straight to it.
 */
package o

import androidx.lifecycle.Observer

// Missing from the first commit: the lifecycle library's Observer over a function (its SAM wrapper).
class `getChildLayoutPosition$write`<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
