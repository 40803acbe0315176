/*
 * Adapts a Kotlin one-argument callback so that a chosen country prefix is handed to the
 * fragment's static selection handler.
 */
package o;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.models.CountryPrefix;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the chosen CountryPrefix; passes it together with the fragment to
 * AddVirtualOtpFragment.onCountryPrefixSelected.
 */
public final class CountryPrefixSelectionFunction implements Function1 {
    /**
     * The fragment bound at construction and passed along on every call.
     */
    private AddVirtualOtpFragment fragment;

    public CountryPrefixSelectionFunction(AddVirtualOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object prefix) {
        Object[] args = new Object[]{this.fragment, (CountryPrefix) prefix};
        int firstKey = zzeil.read();
        int secondKey = zzeil.read();
        int thirdKey = zzeil.read();
        int fourthKey = zzeil.read();
        // The argument is cast to CountryPrefix first, so any other type fails with
        // ClassCastException.
        AddVirtualOtpFragment.onCountryPrefixSelected(fragment, (CountryPrefix) prefix);
        // Function1 must return a value, so the Kotlin Unit singleton stands in for "no result".
        return Unit.INSTANCE;
    }
}
