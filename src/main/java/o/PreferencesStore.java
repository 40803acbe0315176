/*
 * Stores boolean flags and a JSON-encoded Preferences object in the application's default
 * SharedPreferences, under keys that start with "IubendaCMP_".
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.iubenda.iab.internal.data.Preferences;

public final class PreferencesStore {
    public Context context;

    public PreferencesStore(Context context) {
        // Keeping only the application context means the store does not hold on to whatever
        // activity or service passed it in.
        this.context = context.getApplicationContext();
    }

    public final void setPendingTask(String taskName, boolean isPending) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("IubendaCMP_PendingTask_" + taskName, isPending).apply();
    }

    public final Preferences loadPreferences() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            String savedJsonString = prefs.getString("IubendaCMP_Preferences", "");
            if (savedJsonString != null && !savedJsonString.isEmpty()) {
                return Preferences.fromJson(savedJsonString);
            }
        } catch (Exception ignored) {
        }

        // Null covers a missing or empty entry and any exception, including a JSON parse failure,
        // so callers cannot tell these cases apart.
        return null;
    }
}
