/*
 * View click listener that hands its stored VirtualOTP to a ClickHandler, so each listener stays
 * bound to one OTP entry.
 */
package o;

import android.view.View;

import com.dalnedor.android.virtualotp.MainActivity;
import com.dalnedor.android.virtualotp.data.VirtualOTP;

public final class OtpClickListener implements View.OnClickListener {
    private MainActivity.ClickHandler handler;
    private VirtualOTP otp;

    public OtpClickListener(MainActivity.ClickHandler clickHandler, VirtualOTP virtualOTP) {
        this.handler = clickHandler;
        this.otp = virtualOTP;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the OTP given to the constructor is handled.
        this.handler.handle(this.otp);
    }
}
