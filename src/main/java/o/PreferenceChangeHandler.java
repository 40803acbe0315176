/*
 * Hands each settings preference change to the settings fragment's static dispatch method and
 * returns its result as the listener's answer.
 */
package o;

import com.google.android.gms.internal.common.zzz;
import com.dalnedor.android.virtualotp.ui.settings.SettingsFragment;

public final class PreferenceChangeHandler implements androidx.preference.Preference.OnPreferenceChangeListener {
    private SettingsFragment fragment;

    public PreferenceChangeHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(androidx.preference.Preference p, Object obj) {
        // The fragment, the preference and the proposed new value travel together in this array,
        // in this order.
        Object[] args = new Object[] { fragment, p, obj };
        int token = zzz.setContentView();
        // Dispatch must return a Boolean or the cast throws; under the listener contract, true
        // lets the new value be stored.
        return ((Boolean) SettingsFragment.dispatch(-1174700775, zzz.setContentView(), 1174700777, zzz.setContentView(), token, zzz.setContentView(), args)).booleanValue();
    }
}
