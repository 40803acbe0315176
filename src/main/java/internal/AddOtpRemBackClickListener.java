/*
 * Forwards every click on the view it is attached to to the static onBackClick handler of the
 * AddOtpRemFragment captured at construction.
 */
package internal;

import android.view.View;

import com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment;

public final class AddOtpRemBackClickListener implements View.OnClickListener {
    private com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment fragment;

    public AddOtpRemBackClickListener(com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment addOtpRemFragment) {
        this.fragment = addOtpRemFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is handed on.
        com.dalnedor.android.virtualotp.ui.rem.AddOtpRemFragment.onBackClick(this.fragment);
    }
}
