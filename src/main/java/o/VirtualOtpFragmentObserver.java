package o;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

/**
 * Hands each changed value to the fragment. onChanged casts its argument to String, so any other
 * type throws ClassCastException.
 */
public final class VirtualOtpFragmentObserver implements Observer {
    private AddVirtualOtpFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Hands the fragment and the new value to the fragment's handler for the action text.
        Object[] args = {this.fragment, (String) obj};
        int lastNoise = zzeil.read();
        int firstNoise = zzeil.read();
        int thirdNoise = zzeil.read();
        AddVirtualOtpFragment.onActionTextChanged(fragment, (String) obj);
    }

    public VirtualOtpFragmentObserver(AddVirtualOtpFragment addVirtualOtpFragment) {
        this.fragment = addVirtualOtpFragment;
    }
}
