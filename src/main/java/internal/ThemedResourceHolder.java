/*
 * A ResourceHolder fixed to the dialog_themed_message string resource that also carries a
 * caller-chosen theme resource id.
 */
package internal;

import com.dalnedor.android.virtualotp.R;

public final class ThemedResourceHolder extends ResourceHolder {
    public final int themeResId;

    public ThemedResourceHolder(int themeResId) {
        super(R.string.dialog_themed_message);

        this.themeResId = themeResId;
    }
}
