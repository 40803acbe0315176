/*
 * Declares a source of a Callback and of a Bundle of extras.
 */
package o;

import android.os.Bundle;

public interface ExtrasProvider {
    Callback getCallback();

    Bundle getExtras();
}
