package app;

import android.content.Context;
import android.view.View;

public abstract class ViewSource {
  public abstract boolean isEmpty();

  public abstract View findViewAt(int position);

  @Deprecated
  public static ScreenFragment create(Context context, String tag) {
    return ScreenFragment.instantiate(context, tag, null);
  }
}
