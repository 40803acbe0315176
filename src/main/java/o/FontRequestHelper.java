/*
 * Describes fonts returned by a font request and starts those requests. FontEntry is an immutable
 * record of one font file: its URI, collection index, weight, italic flag, variation settings and
 * a per-font result code. FontFamilyResult holds an overall result code and a list of FontEntry
 * arrays, where the first array is the primary family and any later arrays are fallbacks. The
 * static methods hand work to FontProviderQuery, FontRequestWorker and TypefaceCreator, and caller
 * callbacks are delivered through an executor built from the given Handler.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FontRequestHelper {

    /**
     * Both methods are empty defaults, so a subclass overrides only the outcome it cares about.
     */
    public static class FontRequestCallback {
        public void onTypefaceRetrieved(Typeface typeface) {
        }

        public void onTypefaceRequestFailed(int reason) {
        }
    }

    public static class FontEntry {
        private final boolean italic;
        private final int resultCode;
        private final int ttcIndex;
        private final Uri uri;
        private final String variationSettings;
        private final int weight;

        /**
         * Delegates with null variation settings.
         */
        @Deprecated
        public FontEntry(Uri uri2, int ttcIndex2, int weight2, boolean italic2, int resultCode2) {
            this(uri2, ttcIndex2, weight2, italic2, null, resultCode2);
        }

        static FontEntry create(Uri uri2, int ttcIndex2, int weight2, boolean italic2, int resultCode2) {
            return new FontEntry(uri2, ttcIndex2, weight2, italic2, resultCode2);
        }

        public FontEntry(Uri uri2, int ttcIndex2, int weight2, boolean italic2, String variationSettings2, int resultCode2) {
            Uri uriCopy = (Uri) uri2;
            this.uri = uri2;
            this.ttcIndex = ttcIndex2;
            this.weight = weight2;
            this.italic = italic2;
            this.variationSettings = variationSettings2;
            this.resultCode = resultCode2;
        }

        public FontEntry(String systemFontFamilyName, String variationSettings2) {
            this.uri = new Uri.Builder().scheme("systemfont").authority(systemFontFamilyName).build();
            this.ttcIndex = 0;
            this.weight = 400;
            this.italic = false;
            this.variationSettings = variationSettings2;
            this.resultCode = 0;
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        /**
         * Returns the URI authority only for entries built by the system-font constructor and
         * returns null for every other entry.
         */
        public String getSystemFontFamilyName() {
            if (isSystemFont()) {
                return this.uri.getAuthority();
            }
            return null;
        }

        public boolean isSystemFont() {
            // Objects.equals returns false rather than throwing when the URI has no scheme.
            return Objects.equals(this.uri.getScheme(), "systemfont");
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }

    /**
     * Index 0 of families is the primary family and any further arrays are fallbacks.
     */
    public static class FontFamilyResult {

        private final int resultCode;
        private final List<FontEntry[]> families;

        @Deprecated
        public FontFamilyResult(int resultCode2, FontEntry[] fonts) {
            this.resultCode = resultCode2;
            // The one-element list means hasFallback is false for results built this way.
            this.families = Collections.singletonList(fonts);
        }

        FontFamilyResult(int resultCode2, List<FontEntry[]> families2) {
            this.resultCode = resultCode2;
            this.families = families2;
        }

        public int getResultCode() {
            return this.resultCode;
        }

        /**
         * Returns only the primary family and throws IndexOutOfBoundsException if the families
         * list is empty.
         */
        public FontEntry[] getFonts() {
            return families.get(0);
        }

        boolean hasFallback() {
            // For example, a primary array plus one fallback array gives size 2, so this returns
            // true.
            return families.size() > 1;
        }

        public List<FontEntry[]> getFamilies() {
            return families;
        }

        static FontFamilyResult createFromFonts(int resultCode2, FontEntry[] fonts) {
            return new FontFamilyResult(resultCode2, fonts);
        }

        static FontFamilyResult createFromFamilies(int resultCode2, List<FontEntry[]> families2) {
            return new FontFamilyResult(resultCode2, families2);
        }
    }

    public static FontFamilyResult fetchFontFamily(Context context, CancellationSignal cancellationSignal, FontQuery request) throws PackageManager.NameNotFoundException {
        // Wraps the single query in a one-element list so that the same multi-query lookup serves
        // both cases.
        return FontProviderQuery.getFontFamilyResult(context, CollectionHelper.listOf(new Object[]{request}), cancellationSignal);
    }

    public static Typeface fetchFonts(Context context, List<FontQuery> request, int style, boolean isBlocking, int timeout, Handler handler, FontRequestCallback callback) {
        // Routes every callback through the Handler so that results arrive on that Handler's
        // thread.
        CallbackWrapper callbackWrapper = new CallbackWrapper(callback, new RequestExecutor.HandlerExecutor(handler));
        if (isBlocking) {
            // The blocking path serves exactly one query, and an empty list throws at get(0).
            if (request.size() <= 1) {
                return FontRequestWorker.requestFontSync(context, request.get(0), callbackWrapper, style, timeout);
            }
            throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
        }
        // The asynchronous path receives the whole list, including fallback queries.
        return FontRequestWorker.requestFontAsync(context, request, style, callbackWrapper);
    }

    public static Typeface createTypeface(Context context, CancellationSignal cancellationSignal, FontEntry[] fonts) {
        return TypefaceCreator.createFromFontInfo(context, cancellationSignal, fonts, 0);
    }
}
