/*
 * Wraps an optional flash trigger so that the listener passed to trigger runs at most once. The
 * listener is stored under a lock, then run when the delegate calls back, or at once when there is
 * no delegate. clear resets the scheduled flag and forwards to the delegate's clear without
 * running the stored listener.
 */
package o

import android.util.Log

import kotlin.jvm.JvmStatic

/**
 * A [CaptureFlash.Trigger] that keeps the pending [CaptureFlash.Listener] and runs it once, either
 * when the delegate reports completion or at once when there is no delegate.
 */
class DeferredCallbackWrapper private constructor(
  @JvmField val delegate: CaptureFlash.Trigger?
) : CaptureFlash.Trigger {
  private var pending: CaptureFlash.Listener? = null
  private var scheduled = false
  private val lock = Any()

  /**
   * Storing the listener before calling the delegate means a callback that arrives at once still
   * finds it.
   */
  override fun trigger(durationMs: Long, onComplete: CaptureFlash.Listener) {
    synchronized(lock) {
      scheduled = true
      pending = onComplete
    }
    delegate
      ?.trigger(durationMs) {
        synchronized(lock) {
          if (pending == null && LogSettings.level > Log.WARN) {
            Log.isLoggable("ScreenFlashWrapper", Log.WARN)
          }
          runPending()
        }
      }
      ?: run {
        if (LogSettings.level > Log.ERROR) {
          Log.isLoggable("ScreenFlashWrapper", Log.ERROR)
        }
        runPending()
      }
  }

  override fun clear() {
    flush()
  }

  /**
   * Clearing pending after the call turns any second completion into a no-op.
   */
  fun runPending() {
    synchronized(lock) {
      pending?.onCompleted()
      pending = null
    }
  }

  fun flush() {
    synchronized(lock) {
      if (scheduled) {
        if (delegate != null) {
          delegate.clear()
        } else if (LogSettings.level > Log.ERROR) {
          Log.isLoggable("ScreenFlashWrapper", Log.ERROR)
        }
      } else if (LogSettings.level > Log.WARN) {
        Log.isLoggable("ScreenFlashWrapper", Log.WARN)
      }
      scheduled = false
    }
  }

  companion object {
    @JvmStatic
    fun wrap(dispatcherannotations: CaptureFlash.Trigger?): DeferredCallbackWrapper {
      return DeferredCallbackWrapper(dispatcherannotations)
    }
  }
}
