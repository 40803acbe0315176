/*
 * Stores a back-press dispatcher owner on a view, using a dedicated resource id as the tag key.
 */
package app;

import android.view.View;
import com.dalnedor.android.virtualotp.R;

public final class BackPressOwnerTag {
    public static final void setOwner(View view, BackPressDispatcherOwner owner) {
        view.setTag(R.id.back_press_dispatcher_owner, owner);
    }
}
