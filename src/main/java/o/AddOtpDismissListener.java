/*
 * Forwards a dialog's dismissal to the add-OTP fragment it was built with, by passing that stored
 * fragment to the fragment's static dismiss handler.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

public final class AddOtpDismissListener implements DialogInterface.OnDismissListener {
  private AddVirtualOtpFragment fragment;
  
  public AddOtpDismissListener(AddVirtualOtpFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog) {
    AddVirtualOtpFragment.callHandleDismiss(this.fragment);
  }
}
