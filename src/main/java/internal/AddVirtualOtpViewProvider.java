/*
 * Supplies a TextView for the AddVirtualOtpFragment captured at construction. It passes that
 * fragment, together with four values read from zzeil, to the fragment's static dispatch method
 * and casts the result.
 */
package internal;

import android.widget.TextView;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import kotlin.jvm.functions.Function0;

public final class AddVirtualOtpViewProvider implements Function0 {
    private com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment fragment;

    public AddVirtualOtpViewProvider(com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment addVirtualOtpFragment) {
        this.fragment = addVirtualOtpFragment;
    }

    @Override
    public final Object invoke() {
        // dispatch takes its arguments as an Object array, so the fragment is wrapped in a
        // one-element array.
        Object[] objArr = {this.fragment};
        // The reads run in the order n, n2, n3, then the fourth inside the call, but dispatch
        // receives them as n2, fourth, n3, then n after the array.
        int n = zzeil.read();
        int n2 = zzeil.read();
        int n3 = zzeil.read();
        // The fragment's dispatcher selects the view through the fixed selector values
        return (TextView)com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment.dispatch(n2, zzeil.read(), n3, objArr, -1240566768, n, 1240566799);
    }
}
