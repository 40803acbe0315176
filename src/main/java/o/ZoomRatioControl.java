/*
 * Implements zoom by cropping. setZoomRatio turns a ratio into a centred crop of the sensor's
 * active array, and addRequestOption puts that crop into each capture request. onCaptureResult
 * completes the caller's completer once a result's request carries the same crop. Only one zoom
 * request is pending at a time; a newer request, or reset, fails the older completer with an
 * OperationCancelledError.
 */
package o;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class ZoomRatioControl implements ZoomStateController.ZoomHandler {

    private final CameraCharacteristicsWrapper characteristics;
    private FutureCompleters.Completer<Void> completer;
    /**
     * cropRegion is the crop sent with requests. lastCropRegion is the crop still awaiting
     * confirmation and is cleared once a result matches it.
     */
    private Rect cropRegion = null;
    private Rect lastCropRegion = null;

    ZoomRatioControl(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public float getMaxZoom() {
        // A missing value means no digital zoom (1.0), and a value below the minimum is raised to
        // the minimum.
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        } else if (maxZoom < getMinZoom()) {
            return getMinZoom();
        } else {
            return maxZoom;
        }
    }

    @Override
    public void addRequestOption(
            RequestOptionSet.Builder builder) {
        // With no crop chosen, no crop option is added.
        if (cropRegion != null) {
            builder.mutableOptions.insertOption(
                    RequestOptionSet.createOption(CaptureRequest.SCALER_CROP_REGION),
                    ConfigOptions.Priority.REQUIRED,
                    cropRegion);
        }
    }

    @Override
    public void reset() {
        // Both crops are cleared before the pending completer is failed, so later results cannot
        // complete anything.
        lastCropRegion = cropRegion = null;
        if (completer != null) {
            completer.setException(
                    new CameraControlErrors.OperationCancelledError(
                            "Camera is not active."));
            completer = null;
        }
    }

    @Override
    public void setZoomRatio(float zoomRatio,
                             FutureCompleters.Completer<Void> completer) {
        Rect sensorRect = characteristics.get(
                CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // calculate the crop region based on the zoom ratio
        float cropWidth = sensorRect.width() / zoomRatio;
        float cropHeight = sensorRect.height() / zoomRatio;
        float cropRectLeft = (sensorRect.width() - cropWidth) / 2.0f;
        float cropRectTop = (sensorRect.height() - cropHeight) / 2.0f;
        cropRegion = new Rect((int) cropRectLeft, (int) cropRectTop,
                (int) (cropRectLeft + cropWidth),
                (int) (cropRectTop + cropHeight));
        // The superseded completer is failed before it is replaced.
        if (this.completer != null) {
            this.completer.setException(
                    new CameraControlErrors.OperationCancelledError(
                            "There is a new zoomRatio being set"));
        }
        lastCropRegion = cropRegion;
        this.completer = completer;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (completer == null) {
            return;
        }

        CaptureRequest request = result.getRequest();
        Rect resultCropRegion =
                request == null ? null : request.get(CaptureRequest.SCALER_CROP_REGION);

        // Completes only when the request's crop equals the last crop set, compared with
        // Rect.equals. Results still carrying an older crop are ignored.
        if (lastCropRegion != null
                && lastCropRegion.equals(resultCropRegion)) {
            completer.set(null);
            completer = null;
            lastCropRegion = null;
        }
    }

    @Override
    public Rect getCropSensorRegion() {
        if (cropRegion != null) {
            return cropRegion;
        }
        // Without a zoom, the crop is the full active array.
        return characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override
    public float getMinZoom() {
        return 1f;
    }
}
