/*
 * Unregisters a data source from its registry when disposed. The removal runs on the main thread
 * through Dispatchers.Main.immediate, inline if the caller is already there, and a flag limits it
 * to one unregister call.
 */
package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class DisposableAction(
    private val target: SourceRegistry<*>,
    private val argument: DataSource<*>
) : DisposableHandle {

    private var invoked: Boolean = false

    override fun dispose() {
        // Runs the removal on the main thread
        CoroutineScope(Dispatchers.Main.immediate).launch {
            disposeOnce(this@DisposableAction)
        }
    }

    companion object {
        private fun disposeOnce(action: DisposableAction) {
            // Unregisters at most once
            if (!action.invoked) {
                action.target.unregister(action.argument)
                // The flag is set only after unregister returns, so a throwing unregister leaves
                // it false and a later dispose tries again.
                action.invoked = true
            }
        }
    }
}
