/*
 * Waits for a PeriodCountdown to elapse and then navigates the held NewOtpActivatedFragment back,
 * ignoring the elapsed value it receives.
 */
package o;

import app.PeriodCountdown;
import com.dalnedor.android.virtualotp.ui.addotp.NewOtpActivatedFragment;

public final class LogEventDroppedBuilder implements PeriodCountdown.ElapsedListener {
    private NewOtpActivatedFragment fragment;

    public LogEventDroppedBuilder(NewOtpActivatedFragment
                                        fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onElapsed(long l) {
        NewOtpActivatedFragment.navigateBack(fragment);
    }

}
