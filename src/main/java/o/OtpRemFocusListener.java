/*
 * Forwards each focus change to the held fragment's static focusChanged handler, passing only
 * whether focus was gained, not the view.
 */
package o;

import android.view.View;

import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment;

public final class OtpRemFocusListener implements View.OnFocusChangeListener {
  private AddOtpRemFragment fragment;

  public OtpRemFocusListener(AddOtpRemFragment otpRemFragment) {
    this.fragment = otpRemFragment;
  }

  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean) { AddOtpRemFragment.focusChanged(this.fragment, paramBoolean); }
}
