/*
 * Launches the app the way a user would, by resolving the package's launch intent and building
 * MainActivity from it, with a local server running. It prints every visible text and draws the
 * window into target/screenshot.png.
 */
package com.dalnedor.android.virtualotp

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.AppServicesServer

/**
 * The app's start as a user starts it: the manifest's launcher activity. Also the README's start
 * command: with the server stand-in running and the app pointed at it, it prints the text on
 * screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * A new server starts for each test instance; tearDown stops it.
     */
    private val server = AppServicesServer().start()

    @After fun tearDown() {
        stopKoin()
        server.stop()
        // Clearing the property keeps later tests from using this test's server address after it
        // has stopped.
        System.clearProperty("appservices.baseUrl")
    }

    @Test fun launcherStartsTheHomeScreen() {
        // Set before the activity is built, so anything read during setup sees the local server's
        // address.
        System.setProperty("appservices.baseUrl", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher entry in the manifest must resolve to MainActivity.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        // visible() attaches and lays out the window, so the decor view has a real width and
        // height for the bitmap.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launch)).setup().visible().get()
        val root = activity.window.decorView
        println("Screen text:\n" + texts(root).joinToString("\n") { "  $it" })
        // GraphicsMode NATIVE makes draw produce real pixels; without it the screenshot would come
        // out blank.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File("target/screenshot.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertEquals("Your OTPs", activity.findViewById<TextView>(0x7f090207)!!.text.toString())
        assertEquals("No OTP yet", activity.findViewById<TextView>(0x7f090209)!!.text.toString())
    }

    /**
     * Depth-first and in child order. A view that is not VISIBLE hides its whole subtree, and
     * blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
