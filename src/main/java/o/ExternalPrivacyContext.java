/*
 * A single method that maps a VirtualOTPFeatures model to a getInstance result.
 */
package o;

import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures;

public interface ExternalPrivacyContext {
    getInstance resolveFeatures(VirtualOTPFeatures otpFeatures);
}
