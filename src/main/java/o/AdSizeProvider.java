package o;

/**
 * Supplies the AdSize to use when one is requested.
 */
public interface AdSizeProvider {
	AdSize getAdSize();
}
