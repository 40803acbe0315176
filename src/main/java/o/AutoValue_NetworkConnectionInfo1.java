/*
 * Single-method contract producing an onWindowStartingSupportActionMode from a Context.
 */
package o;

import android.content.Context;

public interface AutoValue_NetworkConnectionInfo1 {
    onWindowStartingSupportActionMode setContentView(Context ctx);
}
