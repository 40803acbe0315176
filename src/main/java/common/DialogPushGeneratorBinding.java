/*
 * Inflates dialog_push_generator without a parent and looks its views up once by id, keeping them
 * in final fields; Content groups the card's inner views, found from the same root. getViewSdk
 * returns that root.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalnedor.android.virtualotp.R;

/**
 * The views of the push generator dialog (layout dialog_push_generator): header, progress, the
 * OTP card and its content.
 */
public final class DialogPushGeneratorBinding {
    private final View root;
    public final TextView headerText;
    public final TextView progressText;
    public final View otpCard;
    public final Content content;

    private DialogPushGeneratorBinding(View root) {
        this.root = root;
        // findViewById gives null for an id absent from the layout, and the field then holds null.
        this.headerText = root.findViewById(R.id.push_generator_header);
        this.progressText = root.findViewById(R.id.push_generator_progress);
        this.otpCard = root.findViewById(R.id.push_generator_card);
        this.content = new Content(root);
    }

    public View getViewSdk() {
        return root;
    }

    public static DialogPushGeneratorBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the root's XML layout parameters are not applied
        // until the view is added to a container.
        return new DialogPushGeneratorBinding(layoutInflater.inflate(R.layout.dialog_push_generator, null, false));
    }

    /** The card's content: the code, the challenge, the detail and the copy button. */
    public static final class Content {
        public final View otpContainer;
        public final TextView otpText;
        public final TextView challengeText;
        public final TextView detailText;
        public final View copyButton;

        Content(View root) {
            // These views are found from the whole root, not from otpCard, so their ids must be
            // unique in the layout.
            this.otpContainer = root.findViewById(R.id.push_generator_otp_container);
            this.otpText = root.findViewById(R.id.push_generator_otp);
            this.challengeText = root.findViewById(R.id.push_generator_challenge);
            this.detailText = root.findViewById(R.id.push_generator_detail);
            this.copyButton = root.findViewById(R.id.push_generator_copy);
        }
    }
}
