/*
 * of returns the lifecycle's coroutineScope, whose coroutines are cancelled once that lifecycle is
 * destroyed.
 */
package shared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

// Missing from the first commit: the coroutine scope of a lifecycle, as the REM screen asks for it.
object LifecycleScopes {
    @JvmStatic
    fun of(lifecycle: Lifecycle): CoroutineScope = lifecycle.coroutineScope
}
