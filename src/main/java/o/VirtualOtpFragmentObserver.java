package o;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

/**
 * Hands each changed value to the fragment. onChanged casts its argument to String, so any other
 * type throws ClassCastException.
 */
public final class VirtualOtpFragmentObserver implements ChangeObserver {
    private AddVirtualOtpFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Forwards the fragment and the new value through the fragment's call dispatcher.
        Object[] args = {this.fragment, (String) obj};
        // The four values are read in this order but passed in a different order; reordering the
        // reads changes which argument each lands in.
        int lastNoise = zzeil.read();
        int firstNoise = zzeil.read();
        int thirdNoise = zzeil.read();
        AddVirtualOtpFragment.dispatchCall(firstNoise, zzeil.read(), thirdNoise, args, 1855717962, lastNoise, -1855717938);
    }

    public VirtualOtpFragmentObserver(AddVirtualOtpFragment addVirtualOtpFragment) {
        this.fragment = addVirtualOtpFragment;
    }
}
