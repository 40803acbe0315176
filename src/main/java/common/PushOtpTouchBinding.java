/*
 * Inflates push_otp_touch and finds its title, message and confirm views once, in the constructor.
 * It exposes them as final fields, and getRoot returns the inflated root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.LayoutBinding;

import com.dalnedor.android.virtualotp.R;

/**
 * The views of the push request dialog that asks for a touch (layout push_otp_touch): title,
 * message and the confirm button.
 */
public final class PushOtpTouchBinding implements LayoutBinding {
    private final View root;
    public final TextView title;
    public final TextView message;
    /**
     * Held as a plain View, so only View methods such as setOnClickListener apply; a Button or any
     * other clickable view with that id works.
     */
    public final View confirmButton;

    private PushOtpTouchBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.push_otp_touch_title);
        this.message = root.findViewById(R.id.push_otp_touch_message);
        // findViewById returns null when the layout has no view with this id.
        this.confirmButton = root.findViewById(R.id.push_otp_touch_confirm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PushOtpTouchBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is returned unattached, and its XML
        // layout params take effect only once some container adds it.
        return new PushOtpTouchBinding(layoutInflater.inflate(R.layout.push_otp_touch, null, false));
    }
}
