// Missing from the first commit: gives a lifecycle's coroutine scope (AddVirtualOtpFragment collects its text updates in it).
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

object consumeFlingInVerticalStretch {

    /**
     * Returns the lifecycle's own scope, the same instance on each call, which is cancelled once
     * the lifecycle is destroyed.
     */
    @JvmStatic
    fun IconCompatParcelizer(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
}
