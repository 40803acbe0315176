/*
 * An abstract BroadcastReceiver with no members; concrete subclasses must implement onReceive.
 */
package o;

import android.content.BroadcastReceiver;

public abstract class ExternalPrivacyContextBuilder extends BroadcastReceiver {
}
