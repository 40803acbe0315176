/*
 * Checks that the application's start makes CrashHandler the default uncaught-exception handler.
 * It then follows a worker's exception until its report runs on the main looper and fails inside
 * CrashHandler's decodeString.
 */
package app

import android.os.Looper
import o.CrashHandler
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start installs CrashHandler for uncaught exceptions. One thrown on another thread is
 * handed to the main thread, whose report stops at the hidden logger name (its encoded literal is
 * not in the source).
 */
@RunWith(RobolectricTestRunner::class)
class CrashHandlerStartTest {
    @After fun tearDown() { stopKoin() }

    @Test fun uncaughtExceptionOnAWorkerReachesTheCrashHandlerOnTheMainThread() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)

        // The handler runs on the dying worker before it ends, so after join() its work for the
        // main thread has already been queued.
        val worker = Thread { throw IllegalStateException("worker failed") }
        worker.start()
        worker.join()

        // idle() runs the queued report, and the exception it throws is what the test inspects.
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // startsWith also accepts CrashHandler's nested and companion classes, such as
        // CrashHandler$Companion, as long as some frame is decodeString.
        assertTrue(stop.stackTrace.any { it.className.startsWith(CrashHandler::class.java.name) && it.methodName == "decodeString" })
    }
}
