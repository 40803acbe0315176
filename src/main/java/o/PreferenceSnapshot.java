package o;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Holds shared preferences together with a set of keys.
 */
public final class PreferenceSnapshot {

    public final SharedPreferences preferences;
    public final Set<String> keys;

    public PreferenceSnapshot(SharedPreferences preferences, Set<String> keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
