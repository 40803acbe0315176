/*
 * Static logging facade: each static call goes to Forest, which repeats it on every Tree in
 * treeArray, and each Tree formats the text in prepareLog before handing it to its own log. A
 * pending tag is kept per thread in each tree's explicitTag. Forest.tag sets it on every tree, and
 * the next logging call on that thread clears it. When treeArray is empty, every call does
 * nothing.
 */
package o

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger {
    private val trees: ArrayList<Tree> = ArrayList()

    /** The tree that logs to every planted tree. */
    @JvmField
    val instance: Tree = Forest

    /**
     * Volatile so that the loops in Forest read the latest array reference. Each loop walks
     * whichever array was current when it started.
     */
    @Volatile
    private var treeArray: Array<Tree> = emptyArray()

    /**
     * Returns Forest itself, so a chained call such as tag("x").info(...) logs through every tree
     * while that tag is pending on the calling thread.
     */
    @JvmStatic
    fun tag(tag: String?): Tree {
        return Forest.tag(tag)
    }

    @JvmStatic
    fun debug(t: Throwable?) {
        Forest.debug(t)
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Forest.error(t)
    }

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) {
        Forest.error(t, message, *args)
    }

    @JvmStatic
    fun info(message: String?, vararg args: Any?) {
        Forest.info(message, *args)
    }

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) {
        Forest.warn(message, *args)
    }

    abstract class Tree {
        /**
         * One-shot, per-thread tag. Forest.tag sets it, and prepareLog removes it on the first
         * call that finds it set, so it does not carry over to later calls on the same thread.
         */
        val explicitTag: ThreadLocal<String?> = ThreadLocal<String?>()

        open fun debug(message: String?, vararg args: Any?) {
            prepareLog(Log.DEBUG, null, message, *args)
        }

        /**
         * Passing a null message makes prepareLog log the stack trace alone.
         */
        open fun debug(t: Throwable?) {
            prepareLog(Log.DEBUG, t, null as String?)
        }

        open fun info(message: String?, vararg args: Any?) {
            prepareLog(Log.INFO, null, message, *args)
        }

        open fun warn(message: String?, vararg args: Any?) {
            prepareLog(Log.WARN, null, message, *args)
        }

        open fun error(message: String?, vararg args: Any?) {
            prepareLog(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?, message: String?, vararg args: Any?) {
            prepareLog(Log.ERROR, t, message, *args)
        }

        open fun error(t: Throwable?) {
            prepareLog(Log.ERROR, t, null as String?)
        }

        /**
         * Receives the final text from prepareLog; priority is one of the android.util.Log level
         * constants.
         */
        protected abstract fun log(priority: Int, message: String?, t: Throwable?)

        /**
         * A null or empty message with a null throwable logs nothing. An empty message with a
         * throwable logs only the stack trace. Otherwise the message is formatted and the trace,
         * if any, is appended after a newline; for example "id=%d" with args [5] becomes "id=5".
         */
        private fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            var message = message
            val tag: String? = explicitTag.get()
            if (tag != null) {
                explicitTag.remove()
            }
            if (message == null || message.length == 0) {
                if (t == null) {
                    return
                }
                message = stackTraceString(t)
            } else {
                // Formatting only happens when args are given, so a message containing a literal
                // '%' and no args passes through unchanged; a format string that does not match
                // its args makes String.format throw.
                if (args.size != 0) {
                    message = String.format(message, *args)
                }
                if (t != null) {
                    message = message + '\n' + stackTraceString(t)
                }
            }
            log(priority, message, t)
        }

        /**
         * Callers reach this only with a non-null throwable; the 256-char buffer grows as needed
         * for long traces.
         */
        private fun stackTraceString(t: Throwable?): String {
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t!!.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }
    }

    /**
     * Overrides every public logging method to loop over treeArray, so its own prepareLog is never
     * reached.
     */
    object Forest : Tree() {
        override fun debug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debug(message, *args)
            }
        }

        override fun debug(t: Throwable?) {
            for (tree in treeArray) {
                tree.debug(t)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.info(message, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.warn(message, *args)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.error(message, *args)
            }
        }

        override fun error(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.error(t, message, *args)
            }
        }

        override fun error(t: Throwable?) {
            for (tree in treeArray) {
                tree.error(t)
            }
        }

        /**
         * Unreachable through the overridden methods above; it throws so that any path reaching it
         * fails loudly.
         */
        override fun log(priority: Int, message: String?, t: Throwable?) {
            throw AssertionError()
        }

        /**
         * Sets the tag only for the calling thread, because explicitTag is a ThreadLocal in each
         * tree.
         */
        fun tag(tag: String?): Tree {
            for (tree in treeArray) {
                tree.explicitTag.set(tag)
            }
            return this
        }
    }
}
