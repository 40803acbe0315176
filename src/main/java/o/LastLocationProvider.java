/*
 * Reads a provider's last known location from LocationManager, returning null when the provider is
 * off or the lookup throws. It also keeps the context and a cache that holds a timestamp and a
 * validity flag.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

final class LastLocationProvider {
    static LastLocationProvider instance;
    final LocationCache cache = new LocationCache();
    final Context context;
    private final LocationManager locationManager;

    static final class LocationCache {
        long timestamp;
        boolean valid;
    }

    LastLocationProvider(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    final Location lastKnownLocation(String provider) {
        // Any exception, such as a SecurityException when location permission is missing, is
        // swallowed and gives null, so callers must handle null.
        try {
            if (this.locationManager.isProviderEnabled(provider)) {
                return this.locationManager.getLastKnownLocation(provider);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
