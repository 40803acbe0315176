/*
 * Wraps a ProcessCameraProvider: hasCamera checks only the default back camera, and provider
 * returns the same instance it was given.
 */
package common

import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

/** The device's camera as the barcode reader uses it: the back camera of [cameraProvider]. */
class CameraSupport(private val cameraProvider: ProcessCameraProvider) {
    fun hasCamera(): Boolean = cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)

    fun provider(): ProcessCameraProvider = cameraProvider
}
