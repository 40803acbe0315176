/*
 * Inflates push_otp and finds its title and message views once, in the constructor, exposing them
 * as final fields for a dialog to fill.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.LayoutBinding;

import com.dalnedor.android.virtualotp.R;

/**
 * The views of the push request dialog (layout push_otp): title and message.
 */
public final class PushOtpBinding implements LayoutBinding {
    private final View root;
    public final TextView title;
    public final TextView message;

    private PushOtpBinding(View root) {
        this.root = root;
        // findViewById returns null when the inflated layout has no view with that id.
        this.title = root.findViewById(R.id.push_otp_title);
        this.message = root.findViewById(R.id.push_otp_message);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PushOtpBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its XML
        // layout params are not applied; the caller adds it wherever it belongs.
        return new PushOtpBinding(layoutInflater.inflate(R.layout.push_otp, null, false));
    }
}
