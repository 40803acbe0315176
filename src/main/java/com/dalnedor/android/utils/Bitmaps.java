/*
 * Saves bitmaps to files, resizes them from an in-memory bitmap or by decoding an image file, and
 * computes a target size that keeps the source aspect ratio. The file-based overloads decode the
 * image, hand it to the bitmap-based overloads, and recycle the bitmaps they decoded. Bitmaps
 * passed in by the caller are never recycled here.
 */
package com.dalnedor.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Bitmaps {
    /**
     * Returns true whenever it returns. Failures to open, flush or close the file arrive as
     * IOException.
     */
    public static boolean saveBitmapToFile(
            @NonNull Bitmap bitmap,
            Bitmap.CompressFormat format,
            @IntRange(from = 0, to = 100) int quality,
            @NonNull File file) throws IOException {

        boolean result = true;
        OutputStream os = new FileOutputStream(file);
        bitmap.compress(format, quality, os);
        os.flush();
        os.close();
        return result;
    }

    public static Bitmap scaleBitmap(@Nullable Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap b = null;
        if (bitmap != null) {
            b = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        return b;
    }

    /**
     * Recycles the decoded full-size bitmap unless createScaledBitmap returned that same object.
     * Returns null when the file is missing or doesn't decode.
     */
    public static Bitmap scaleBitmap(@Nullable File file, int newWidth, int newHeight) {
        Bitmap b = null;
        if (file != null && file.exists()) {
            b = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (b != null) {
                Bitmap dest = Bitmap.createScaledBitmap(b, newWidth, newHeight, true);
                if (dest != b) {
                    b.recycle();
                }
                b = dest;
            }
        }
        return b;
    }

    /**
     * Returns false without writing when bitmap or dst is null; otherwise dst is overwritten with
     * the scaled image.
     */
    public static boolean scaleBitmap(@Nullable Bitmap bitmap, int newWidth, int newHeight, @Nullable File dst, Bitmap.CompressFormat format, @IntRange(from = 0, to = 100) int quality) throws IOException {
        boolean result = false;
        if (bitmap != null && dst != null) {
            bitmap = scaleBitmap(bitmap, newWidth, newHeight);
            saveBitmapToFile(bitmap, format, quality, dst);
            result = true;
        }
        return result;
    }

    /**
     * Recycles the decoded source after the write; the scaled copy made by the inner call is not
     * recycled here.
     */
    public static boolean scaleBitmap(@Nullable File file, int newWidth, int newHeight, @Nullable File dst, Bitmap.CompressFormat format, @IntRange(from = 0, to = 100) int quality) throws IOException {
        boolean result = false;
        if (file != null && file.exists()) {
            Bitmap b = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (b != null) {
                result = scaleBitmap(b, newWidth, newHeight, dst, format, quality);
                b.recycle();
            }
        }
        return result;
    }

    /**
     * Example: src 400x200 and max 100x100 give ratioW 0.25 and ratioH 0.5. Contain (false) picks
     * 0.25, giving 100x50; cover (true) picks 0.5, giving 200x100. Results are truncated toward
     * zero.
     */
    public static Size scaledSizeKeepAspect(@NonNull Size src, @NonNull Size maxSize, boolean coverOrContain) {
        float ratioW = (float) maxSize.getWidth() / (float) src.getWidth();
        float ratioH = (float) maxSize.getHeight() / (float) src.getHeight();
        float ratio = coverOrContain ? Math.max(ratioW, ratioH) : Math.min(ratioW, ratioH);
        return new Size((int) ((float) src.getWidth() * ratio), (int) ((float) src.getHeight() * ratio));
    }

    public static Size scaledSizeKeepAspect(String srcUrl, @NonNull Size maxSize, boolean coverOrContain) {
        // Decodes the full bitmap only to read its size; null for a file that doesn't decode.
        Bitmap b = BitmapFactory.decodeFile(srcUrl);
        if (b == null) {
            return null;
        }
        Size scaled = scaledSizeKeepAspect(new Size(b.getWidth(), b.getHeight()), maxSize, coverOrContain);
        b.recycle();
        return scaled;
    }
}
