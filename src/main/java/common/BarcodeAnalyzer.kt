/*
 * A CameraX analyzer: each frame becomes a bitmap with its rotation, a JobInfoScheduler built
 * around the scanner reads it, and any text found goes to onCode.
 */
package common

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import o.AutoValue_SchedulerConfig_ConfigValueBuilder
import o.JobInfoScheduler

/**
 * Reads each camera frame with the barcode scanner and hands the text of a code it finds to
 * [onCode]; a frame with no code is dropped and the next one is awaited.
 */
class BarcodeAnalyzer(
    scanner: BarcodeScanner,
    overlay: ScanOverlay,
    private val onCode: (String) -> Unit
) : ImageAnalysis.Analyzer {
    private val reader: JobInfoScheduler = AutoValue_SchedulerConfig_ConfigValueBuilder(scanner)

    override fun analyze(image: ImageProxy) {
        try {
            reader.readText(InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees))
                ?.let(onCode)
        } finally {
            // Closing the frame in finally lets CameraX deliver the next one even when reading
            // throws.
            image.close()
        }
    }
}
