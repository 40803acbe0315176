/*
 * Forwards every click on the view it is attached to into the given activity's handleButtonClick
 * method.
 */
package o;

import android.view.View;

import com.dalnedor.android.virtualotp.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {

    private MainActivity activity;

    public ButtonClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.handleButtonClick();
    }

}
