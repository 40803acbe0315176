package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * CoroutineScope bound to a lifecycle
 */
abstract class LifecycleBoundScope : CoroutineScope {
    
    /**
     * Get the lifecycle associated with this scope
     */
    abstract fun lifecycle(): LifecycleTracker
    
    /**
     * Launch the given block on the main dispatcher, bound to the resumed state of the lifecycle
     * @param block The suspend function to execute in a coroutine
     */
    fun runWithHolder(
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch {
        val holder = lifecycle()
        withContext(
            Dispatchers.Main.immediate,
            atLeastState(holder, LifecycleTracker.State.RESUMED, block)
        )
    }
}
