/*
 * Zero-argument function that produces SharedPreferences by passing its stored PreferencesStore,
 * wrapped in an array, to PreferencesStore.create.
 */
package o;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import org.bouncycastle.jcajce.provider.keystore.BCFKS;

public final class PreferencesLoader implements Function0 {
    private PreferencesStore builder;

    public PreferencesLoader(PreferencesStore preferencesStore) {
        this.builder = preferencesStore;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.builder};
        // These three values are taken before the one passed inline.
        int first = BCFKS.Mappings.setContentView();
        int second = BCFKS.Mappings.setContentView();
        int third = BCFKS.Mappings.setContentView();
        // The fourth setContentView call runs here, after first, second and third, and fills the
        // second slot. The result is cast to SharedPreferences, so any other type throws.
        return (SharedPreferences) PreferencesStore.create(args, BCFKS.Mappings.setContentView(), first, -1743941709, second, 1743941710, third);
    }
}
