/*
 * Holds named Size constants and helpers that compare sizes by pixel count, width times height.
 */
package internal;

import android.util.Size;

public final class SizeUtils {
    public static final Size SIZE_ZERO = new Size(0, 0);
    public static final Size SIZE_QVGA = new Size(320, 240);
    public static final Size SIZE_VGA = new Size(640, 480);
    public static final Size SIZE_D1 = new Size(720, 480);
    public static final Size SIZE_720P = new Size(1280, 720);
    public static final Size SIZE_1080P = new Size(1920, 1080);
    public static final Size SIZE_1440P = new Size(1920, 1440);

    /**
     * For example, 1920x1080 gives 2073600; the product is an int and wraps for very large sizes.
     */
    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }

    /**
     * The comparison is strict, so equal areas such as 640x480 and 480x640 return false.
     */
    public static boolean isSmallerArea(Size size, Size size2) {
        return size.getWidth() * size.getHeight() < size2.getWidth() * size2.getHeight();
    }
}
