/*
 * Starts the utils SDK the way a host app does, through the manifest's startup provider. It then
 * checks that a file under filesDir gets a content URI from the SDK's file provider, and that
 * createFile launches a document request carrying the caller's request code.
 */
package com.dalnedor.android.utils

import android.app.Activity
import android.app.Application
import com.dalnedor.android.utils.api.DalnedorSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UtilsSdkStartTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun sdkStartedByTheHostSharesAFileThroughItsProvider() {
        // Android creates the manifest's InitializationProvider as the process starts; Robolectric creates a
        // manifest provider when its authority is first resolved. The provider runs DalnedorSdkInitializer.
        val app: Application = RuntimeEnvironment.getApplication()
        // Resolving the authority is enough to create the provider. The client is closed right
        // away because only that side effect is wanted.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        // The SDK must hold the very application object, not a copy or another context.
        assertSame(app, DalnedorSdk.context())

        val file = File(app.filesDir, "report.pdf").apply { writeText("%PDF") }
        // The file exists first, so the provider can map it and Files can read its name back.
        val uri = Android.getUriFromFileProvider(file)

        // The authority is built from the package name, and files/ is the path segment for
        // filesDir.
        assertEquals("content://${app.packageName}.dalnedorutils.file.provider/files/report.pdf", uri.toString())
        assertEquals("report.pdf", Files.getFileName(uri))
    }

    @Test
    fun aDocumentCreatedFromAnActivityAnswersItsRequest() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Android().createFile(activity, "report.pdf", Mime.TYPE.PDF, 7, true)
        // The request code 7 passed to createFile comes back unchanged on the intent started for a
        // result.
        assertEquals(7, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }
}
