/*
 * Supplies, as a no-argument function, the MaterialButton of an AddOtpRemFragment, fetched through
 * the fragment's static invokeCase method.
 */
package o;

import com.google.android.material.button.MaterialButton;
import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment;

import kotlin.jvm.functions.Function0;

import org.bouncycastle.crypto.ec.CustomNamedCurves$32;

public final class ButtonLookup implements Function0 {
    /**
     * The fragment is held for as long as this function lives.
     */
    private AddOtpRemFragment fragment;

    public ButtonLookup(AddOtpRemFragment addOtpRemFragment) {
        this.fragment = addOtpRemFragment;
    }

    @Override
    public final Object invoke() {
        // Fetches the fragment's button through its keyed entry point.
        Object[] objArr = {this.fragment};
        // The four keys come from separate calls, and the call order decides the slot each value
        // lands in: the first call's value goes sixth, the last call's first.
        int i = CustomNamedCurves$32.IconCompatParcelizer();
        int i1 = CustomNamedCurves$32.IconCompatParcelizer();
        int i2 = CustomNamedCurves$32.IconCompatParcelizer();
        // The cast makes a non-button result throw ClassCastException; null passes through.
        return (MaterialButton) AddOtpRemFragment.invokeCase(CustomNamedCurves$32.IconCompatParcelizer(), i1, objArr, -2128474018,
                i2, i, 2128474023);
    }
}
