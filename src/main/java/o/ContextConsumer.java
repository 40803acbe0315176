/*
 * Single-method callback that receives an Android Context to act on.
 */
package o;

import android.content.Context;

public interface ContextConsumer {
    void accept(Context context);
}
