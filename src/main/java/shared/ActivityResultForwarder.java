/*
 * Result listener that ignores the result key and bundle and only calls onResultReceived on the
 * MainActivity it was built with.
 */
package shared;

import android.os.Bundle;

import com.dalnedor.android.virtualotp.MainActivity;

public final class ActivityResultForwarder implements ResultListener {
    private MainActivity activity;

    public ActivityResultForwarder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(String str, Bundle bundle) {
        this.activity.onResultReceived();
    }
}
