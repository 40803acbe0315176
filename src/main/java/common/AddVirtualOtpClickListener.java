/*
 * Forwards each click on a view to the add-OTP fragment's static click handler, passing the
 * fragment supplied at construction together with the clicked view.
 */
package common;

import android.view.View;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

public final class AddVirtualOtpClickListener implements View.OnClickListener {
	private AddVirtualOtpFragment fragment;
	
	public AddVirtualOtpClickListener(AddVirtualOtpFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View v) {
		Object[] args = {fragment, v};
		int seed = zzeil.read();
		int key = zzeil.read();
		int length = zzeil.read();
		int method = zzeil.read();
		AddVirtualOtpFragment.onViewClicked(fragment, v);
	}
}
