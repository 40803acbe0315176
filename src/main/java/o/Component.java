/*
 * Wraps an AddVirtualOtpFragment as a no-argument Kotlin function. Each invoke passes the
 * fragment, four values from zzeil.read and two fixed ints to the static
 * AddVirtualOtpFragment.write, then casts its result to TextInputLayout.
 */
package o;

import com.google.android.gms.internal.ads.zzeil;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import kotlin.jvm.functions.Function0;

public final class Component implements Function0 {
    private AddVirtualOtpFragment fragment;

    public Component(AddVirtualOtpFragment addVirtualOtpFragment) {
        this.fragment = addVirtualOtpFragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.fragment};
        // The reads happen in order first, second, third, then the inline fourth, but they are
        // passed in a different order, so reordering these lines changes the arguments.
        int first = zzeil.read();
        int second = zzeil.read();
        int third = zzeil.read();
        return (TextInputLayout) AddVirtualOtpFragment.write(second, zzeil.read(), third, args, 2136090241, first,
                -2136090225);
    }
}
