/*
 * Feeds a still image through the analysis chain the reader uses: a CameraX ImageAnalysis whose
 * analyzer is BarcodeAnalyzer over an ML Kit barcode scanner. It then checks which code, if any,
 * comes out. The read helper writes the image to a temporary PNG and points ProcessCameraProvider
 * at it through IMAGE_PROPERTY, so the frames of the bound back camera come from that file.
 * tearDown unbinds everything, clears the property and stops Koin, so no test sees another's
 * camera or image.
 */
package com.dalnedor.android.virtualotp.ui.spid

import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import common.BarcodeAnalyzer
import common.ScanOverlay
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The reader's analysis path as BarcodeReaderFragment.bindCamera builds it (camera frames, the
 * analyzer, the ML Kit scanner read through the app's InputImage reader); the fragment itself stops
 * at its class initialization (hidden strings).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeAnalyzerTest {
    @After fun tearDown() {
        ProcessCameraProvider.getInstance(null).get().unbindAll()
        System.clearProperty(ProcessCameraProvider.IMAGE_PROPERTY)
        stopKoin()
    }

    private fun read(image: BufferedImage): String? {
        val file = File.createTempFile("frame", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty(ProcessCameraProvider.IMAGE_PROPERTY, file.path)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // What ML Kit's init provider (manifest) does as the process starts; Robolectric creates it lazily.
        MlKitContext.initializeIfNeeded(activity.applicationContext)
        // The analyzer's callback runs on the executor thread, and a blocking queue hands the code
        // to the test thread. poll waits up to five seconds and returns null if nothing was read.
        val codes = LinkedBlockingQueue<String>()
        // Built from an empty options bundle, so the analysis runs with default settings.
        val analysis = ImageAnalysis(ImageAnalysisConfig(OptionsBundle.from(MutableOptionsBundle())))
        analysis.setAnalyzer(Executors.newSingleThreadExecutor(),
            BarcodeAnalyzer(BarcodeScanning.getClient(), ScanOverlay(activity, null)) { codes.add(it) })
        ProcessCameraProvider.getInstance(activity).get()
            .bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        return codes.poll(5, TimeUnit.SECONDS)
    }

    @Test fun qrCodeInTheFrameIsRead() {
        val matrix = QRCodeWriter().encode("spid:activation:4711", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Each true cell of the 240×240 matrix becomes a black pixel (0) and each false cell a
        // white one (0xffffff).
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        assertEquals("spid:activation:4711", read(image))
    }

    @Test fun frameWithoutACodeLeavesTheReaderWaiting() {
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Stripes from (x / 7 + y / 5) % 3. Pixel (0, 0) gives 0 and is black; pixel (14, 10)
        // gives (2 + 2) % 3 = 1 and is white. Nothing in this pattern decodes as a code, so read
        // returns null after its five-second wait.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if ((x / 7 + y / 5) % 3 == 0) 0 else 0xffffff)
        assertNull(read(image))
    }
}
