/*
 * Click listener that submits the AddVirtualOtpFragment captured at construction; the clicked view
 * itself is ignored.
 */
package o;

import android.view.View;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

public final class BackendResponse implements View.OnClickListener {
    private AddVirtualOtpFragment fragment;
    public BackendResponse(AddVirtualOtpFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        Object[] args = {fragment};
        int first = zzeil.read();
        int second = zzeil.read();
        int third = zzeil.read();
        // Passes the stored fragment straight to the static onSubmit.
        AddVirtualOtpFragment.onSubmit(fragment);
    }
}
