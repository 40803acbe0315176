/*
 * Click listener that forwards every click to the activity's setItems, ignoring which view was
 * clicked.
 */
package o;

import android.view.View;

import com.dalnedor.android.virtualotp.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    private MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setItems();
    }
}
