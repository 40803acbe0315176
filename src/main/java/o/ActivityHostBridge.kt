/*
 * Bundles the activity, context, handler and child manager that a hosted component needs, and
 * gives default answers for view lookup and host callbacks that subclasses may override.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import java.io.PrintWriter

/**
 * Holds the activity, its context, a handler and the child manager for a host running inside
 * an activity.
 */
abstract class ActivityHostBridge<H> : ViewContainer {
  private val activity: Activity
  private val baseContext: Context
  private val handler: Handler
  private val flags = 0
  private val audioPermissionLock: ChildManager

  /**
   * Each bridge creates its own ChildManagerImpl, which getHelper then returns.
   */
  private constructor(activity: Activity, context: Context, handler: Handler) {
    this.activity = activity
    baseContext = context
    this.handler = handler
    this.audioPermissionLock = ChildManagerImpl()
  }

  /**
   * The one HostActivity serves as both activity and context; the no-argument Handler attaches to
   * the calling thread's looper, so construct this on a thread that has one.
   */
  constructor(p0: HostActivity) : this(
    p0 as Activity,
    p0 as Context,
    Handler()
  )

  fun getActivity(): Activity {
    return activity
  }

  fun getContext(): Context {
    return baseContext
  }

  fun getHandler(): Handler {
    return handler
  }

  fun getHelper(): ChildManager {
    return audioPermissionLock
  }

  open fun getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(baseContext)
  }

  /**
   * Only the context, intent and options reach ContextHelper; position and requestCode go unused
   * here.
   */
  fun startActivity(position: ChildScreen, intent: Intent?, requestCode: Int, options: Bundle?) {
    ContextHelper.startActivity(baseContext, intent, options)
  }

  open fun onWindowSafeAreaChanged(dump: String?, writer: PrintWriter, args: Array<String>) {}

  open fun isHandled(hostView: String?): Boolean {
    return false
  }

  override fun findView(descriptor: Int): View? {
    return null
  }

  /**
   * Reports a view as present even though findView returns null for every id.
   */
  override fun hasView(): Boolean {
    return true
  }

  abstract fun host(): H

  open fun refresh() {}
}
