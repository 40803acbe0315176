/*
 * Clicks go to the static NewOtpActivatedFragment.requestCodeClick with the fragment captured at
 * construction. The clicked view is never read, so the listener works on whichever view it is
 * attached to.
 */
package shared;

import android.view.View;

import com.dalnedor.android.virtualotp.ui.addotp.NewOtpActivatedFragment;

/**
 * The "new OTP activated" screen's primary button: clicks the code, which copies it.
 */
public final class PrimaryButtonClickListener implements View.OnClickListener {
    private final NewOtpActivatedFragment fragment;

    public PrimaryButtonClickListener(NewOtpActivatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewOtpActivatedFragment.requestCodeClick(fragment);
    }
}
