package o;

import com.dalnedor.android.virtualotp.ui.addotp.NewOtpActivatedFragment;

public final class LogEventDroppedBuilder implements EventStoreModule_SchemaVersionFactory.Listener {
    private NewOtpActivatedFragment fragment;

    public LogEventDroppedBuilder(NewOtpActivatedFragment
                                        fragment) {
        this.fragment = fragment;
    }

    /**
     * The event value is ignored; every event navigates the fragment back.
     */
    @Override
    public final void onEvent(long l) {
        NewOtpActivatedFragment.navigateBack(fragment);
    }

}
