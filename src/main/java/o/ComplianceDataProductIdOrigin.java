/*
 * Declares registering and unregistering a ConnectivityManager network callback, plus queries for
 * the active and registered states.
 */
package o;

import android.net.ConnectivityManager;

public interface ComplianceDataProductIdOrigin {
  boolean isActive();

  boolean isRegistered();

  void register(ConnectivityManager.NetworkCallback networkCallback);

  void unregister(ConnectivityManager.NetworkCallback networkCallback);
}
