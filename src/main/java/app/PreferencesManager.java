/*
 * Backs a preference hierarchy with one named SharedPreferences, opened lazily and cached, and
 * hands out sequential ids. While a screen is inflated from XML, the inflating flag makes
 * getEditor return one shared editor, so writes made during inflation are applied together at the
 * end.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesManager {
    public OnDisplayListener displayListener;
    ComparisonCallback comparisonCallback;
    private SharedPreferences.Editor editor;
    public OnNavigateListener decorFilter;
    public androidx.preference.PreferenceScreen preferenceScreen;
    public PreferenceDataSource dataSource;
    private int sharedPreferencesMode;
    private final Context context;
    public boolean inflating;
    private long nextId = 0;
    public OnTreeClickListener treeClickListener = null;
    private int reservedFlags = 0;
    private String sharedPreferencesName = null;
    private SharedPreferences sharedPreferences = null;

    public static abstract class ComparisonCallback {
    }

    public interface OnTreeClickListener {
        boolean onTreeClick(androidx.preference.Preference preference);
    }

    public interface OnDisplayListener {
        void onDisplay(androidx.preference.Preference preference);
    }

    public interface OnNavigateListener {
        void onNavigate(androidx.preference.PreferenceScreen preferenceScreen);
    }

    public PreferencesManager(Context context) {
        this.context = context;
        // The preferences file name is the package name followed by "_preferences".
        this.sharedPreferencesName = context.getPackageName() + "_preferences";
    }

    public final long getNextId() {
        long id;
        // Locked so concurrent callers never get the same id; the first call returns 0, the next
        // 1.
        synchronized (this) {
            id = this.nextId;
            this.nextId = 1 + id;
        }
        return id;
    }

    public final androidx.preference.PreferenceScreen inflateFromResource(Context context, int resId) {
        this.inflating = true;
        androidx.preference.PreferenceScreen preferenceScreen = (androidx.preference.PreferenceScreen) new PreferenceXmlInflater(context, this).inflate(resId, null);
        // Runs while inflating is still true, so any editor requested through getEditor here is
        // the shared one.
        preferenceScreen.read(this);
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // Applies all batched edits at once; the editor is null when nothing requested one.
            editor.apply();
        }
        this.inflating = false;
        return preferenceScreen;
    }

    public final SharedPreferences getSharedPreferences() {
        if (this.sharedPreferences == null) {
            // Opened on first use with the stored name and mode, then reused.
            this.sharedPreferences = this.context.getSharedPreferences(this.sharedPreferencesName, this.sharedPreferencesMode);
        }
        return this.sharedPreferences;
    }

    public final SharedPreferences.Editor getEditor() {
        // While inflating, one shared editor collects all changes and is applied at the end
        if (this.inflating) {
            if (this.editor == null) {
                this.editor = getSharedPreferences().edit();
            }
            return this.editor;
        }
        // Outside inflation each call gets a fresh editor that the caller must apply or commit.
        return getSharedPreferences().edit();
    }
}
