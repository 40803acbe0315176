/*
 * Carries a Google Mobile Ads LoadAdError as a checked exception, taking its message from that
 * error.
 */
package o;

import com.google.android.gms.ads.LoadAdError;

public final class LoadAdException extends Exception {

  private final LoadAdError loadAdError;

  public LoadAdException(LoadAdError loadAdError) {
    this.loadAdError = loadAdError;
  }

  @Override
  public final String getMessage() {
    return loadAdError.getMessage();
  }
}
