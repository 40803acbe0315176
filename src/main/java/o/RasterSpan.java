/*
 * Draws a rasterized glyph sized to the text line. On each measure it scales the rasterizer's
 * dimensions so the glyph height matches the paint's ascent-to-descent span, then caches the
 * scaled size. It copies the font metrics out so the line height stays unchanged. Subclasses read
 * the rasterizer and the cached width.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class RasterSpan extends ReplacementSpan {
    
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private final GlyphRasterizer rasterizer;
    /**
     * Stays -1 until the first getSize call.
     */
    private short cachedWidth = (short) -1;
    private short cachedHeight = (short) -1;
    private float scale = 1.0f;

    RasterSpan(GlyphRasterizer rasterizer) {
        if (rasterizer == null) {
            throw new NullPointerException("rasterizer cannot be null");
        }
        this.rasterizer = rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(fontMetrics);
        // For example, ascent -30 and descent 10 give 40; with a rasterizer height of 20 the scale
        // is 2.0, so a width of 18 yields 36.
        scale = ((float) Math.abs(fontMetrics.descent - fontMetrics.ascent)) / rasterizer.getHeight();
        cachedHeight = (short) ((int) (rasterizer.getHeight() * scale));
        cachedWidth = (short) ((int) (rasterizer.getWidth() * scale));
        // Callers may pass null when they only need the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetrics.ascent;
            fontMetricsInt.descent = fontMetrics.descent;
            fontMetricsInt.top = fontMetrics.top;
            fontMetricsInt.bottom = fontMetrics.bottom;
        }
        return cachedWidth;
    }

    public final GlyphRasterizer getRasterizer() {
        return rasterizer;
    }

    final int getCachedWidth() {
        return cachedWidth;
    }
}
