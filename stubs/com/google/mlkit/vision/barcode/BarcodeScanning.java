// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning is served, but its
// detector needs Android native code that can't load on the JVM). It replaces the served class at
// run time: the client it gives hands each image on to zxing, which decodes it; a code zxing can't
// find gives an empty list, as ML Kit does. It reads QR codes only (the format the app asks for).
// Every other ML Kit class is the served one.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new ZxingScanner();
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner();
    }

    private static final class ZxingScanner implements BarcodeScanner {
        /**
         * Decodes on the calling thread and returns a finished task; ML Kit detects in the
         * background and completes the task later.
         */
        @Override
        public Task<List<Barcode>> process(InputImage image) {
            // Rotation is applied to neither source, so points are in the unrotated frame; ML Kit
            // reports them for the upright image.
            LuminanceSource source;
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                source = new RGBLuminanceSource(width, height, pixels);
            } else {
                ByteBuffer buffer = image.getByteBuffer();
                ByteBuffer planes = buffer != null ? buffer : image.getPlanes()[0].getBuffer();
                byte[] luminance = new byte[planes.remaining()];
                planes.duplicate().get(luminance);
                source = new PlanarYUVLuminanceSource(luminance, image.getWidth(), image.getHeight(), 0, 0,
                        image.getWidth(), image.getHeight(), false);
            }
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                // At most one code per image; ML Kit returns every code it finds.
                return Tasks.forResult(Collections.singletonList(new Barcode(new ZxingBarcode(result))));
            } catch (ReaderException e) {
                return Tasks.forResult(Collections.emptyList());
            }
        }

        @Override
        public Task<List<Barcode>> process(MlImage image) {
            // ML Kit's scanner accepts MlImage; here the task always fails.
            return Tasks.forException(new UnsupportedOperationException("MlImage"));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return process(InputImage.fromBitmap(bitmap, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return process(InputImage.fromMediaImage(image, rotationDegrees));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
        }
    }

    private static final class ZxingBarcode implements BarcodeSource {
        private final Result result;

        ZxingBarcode(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            return Barcode.FORMAT_QR_CODE;
        }

        @Override
        public int getValueType() {
            // Always plain text with no parsed fields, where ML Kit types URLs, Wi-Fi and other
            // payloads and fills the matching getter.
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Rect box = null;
            for (Point point : getCornerPoints()) {
                if (box == null) {
                    box = new Rect(point.x, point.y, point.x, point.y);
                } else {
                    box.union(point.x, point.y);
                }
            }
            return box;
        }

        @Override
        public Point[] getCornerPoints() {
            // For a QR code zxing gives finder pattern centres, plus an alignment pattern when
            // found, not ML Kit's four corners, so the box from them sits inside the code.
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points.length];
            for (int i = 0; i < points.length; i++) {
                corners[i] = new Point((int) points[i].getX(), (int) points[i].getY());
            }
            return corners;
        }

        @Override
        public String getDisplayValue() {
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
