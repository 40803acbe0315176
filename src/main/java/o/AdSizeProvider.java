/*
 * Supplies an AdSize on request through its single getAdSize method.
 */
package o;

import com.google.android.gms.ads.AdSize;

public interface AdSizeProvider {
	AdSize getAdSize();
}
