/*
 * Wraps a plain function as a lifecycle Observer, passing each changed value straight to that
 * function.
 */
package o

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ForcedSender {
    // Adapts a Kotlin function to the listener interface; equality follows the wrapped function.
    class ChangeListener(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            // Any Observer that is also a FunctionAdapter compares by its delegate, even if it is
            // another class, and anything else is unequal.
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        /**
         * Hashing the delegate keeps equal listeners on the same hash code.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
}
