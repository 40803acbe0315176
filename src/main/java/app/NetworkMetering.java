/*
 * Returns whether the active network is metered, by asking the given ConnectivityManager.
 */
package app;

import android.net.ConnectivityManager;

public final
class NetworkMetering {
  @Deprecated
  public static boolean isMetered(ConnectivityManager cm) {
    return cm.isActiveNetworkMetered();
  }
}
