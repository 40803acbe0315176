/*
 * Turns a bitmap image packet into a JPEG byte packet. The bitmap is compressed at the requested
 * quality, and the packet's EXIF, size, crop, rotation, transform and capture result are carried
 * over unchanged. The format value is 4101 only on API 34 and above when the bitmap has a gainmap,
 * and 256 otherwise.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

final class BitmapJpegEncoder implements Operation {
    @Override
    public final Object apply(Object obj) {
        Input input = (Input) obj;
        ImagePacket<Bitmap> packet = input.getPacket();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        packet.getData().compress(Bitmap.CompressFormat.JPEG, input.getJpegQuality(), byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // A packet without EXIF data fails here with a NullPointerException, after compression has
        // already run.
        ExifData exif = Objects.requireNonNull(packet.getExif());
        Bitmap bitmap = packet.getData();
        int i = 4101;
        // The short-circuit stops hasGainmap, an API 34 method, from being called on older
        // releases.
        if (Build.VERSION.SDK_INT < 34 || !Api34Impl.hasGainmap(bitmap)) {
            i = 256;
        }
        return new DataPacket<>(byteArray, exif, i, packet.getSize(), packet.getCropRect(), packet.getRotationDegrees(), packet.getSensorToBufferTransform(), packet.getCaptureResult());
    }

    static abstract class Input {
        abstract ImagePacket<Bitmap> getPacket();

        abstract int getJpegQuality();
    }

    static class Api34Impl {
        static boolean hasGainmap(Bitmap bitmap) {
            return bitmap.hasGainmap();
        }
    }
}
