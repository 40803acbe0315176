package o

import kotlinx.coroutines.withContext

/**
 * Switches to the host's work context and runs the host's work there.
 */
internal suspend fun viewTreeOwnerSetup(log: ContextHost) {
  withContext(ContextHost.contextProvider(log).workContext()) {
    log.runWork()
  }
}
