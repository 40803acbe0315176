package app;

import android.view.View;

public final class BackPressOwnerTag {
    public static final void setOwner(View view, BackPressDispatcherOwner owner) {
        view.setTag(2131296935, owner);
    }
}
