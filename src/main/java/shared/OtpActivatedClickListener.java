/*
 * Click handler that forwards each click to NewOtpActivatedFragment.dispatch, passing its fragment
 * in a one-element array.
 */
package shared;

import android.view.View;

import com.google.common.collect.ObjectCountHashMap;
import com.dalnedor.android.virtualotp.ui.addotp.NewOtpActivatedFragment;

public final class OtpActivatedClickListener implements View.OnClickListener {
    private NewOtpActivatedFragment fragment;

    public OtpActivatedClickListener(NewOtpActivatedFragment newOtpActivatedFragment) {
        this.fragment = newOtpActivatedFragment;
    }

    @Override
    public final void onClick(View view) {
        Object[] args = {this.fragment};
        int firstValue = ObjectCountHashMap.RemoteActionCompatParcelizer();
        int secondValue = ObjectCountHashMap.RemoteActionCompatParcelizer();
        // Arguments are evaluated left to right, so the two stored calls run before the inline
        // calls for the second and fourth arguments; the two fixed integers are passed as they
        // stand.
        NewOtpActivatedFragment.dispatch(args, ObjectCountHashMap.RemoteActionCompatParcelizer(), firstValue,
                ObjectCountHashMap.RemoteActionCompatParcelizer(), 852451078, -852451077, secondValue);
    }
}
