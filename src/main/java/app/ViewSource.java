/*
 * Abstract source of views looked up by position, plus a static helper that creates a Fragment.
 */
package app;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.view.View;

public abstract class ViewSource {
  public abstract boolean isEmpty();

  public abstract View findViewAt(int position);

  @Deprecated
  public static Fragment create(Context context, String tag) {
    // The tag argument is used as the fragment class name, and the fragment gets no arguments
    // bundle.
    return Fragment.instantiate(context, tag, null);
  }
}
