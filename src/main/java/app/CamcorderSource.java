/*
 * Looks up camcorder profiles by camera id and quality, with a separate availability check.
 */
package app;

import android.media.CamcorderProfile;

interface CamcorderSource {
    boolean hasProfile(int cameraId, int quality);

    CamcorderProfile getProfile(int cameraId, int quality);
}
