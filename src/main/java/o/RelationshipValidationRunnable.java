/*
 * Captures the arguments of a relationship validation result and, when run, forwards them to the
 * session's TabsCallback, so SessionCallback can deliver the result on the main thread.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

final class RelationshipValidationRunnable implements Runnable {
    final SessionCallback sessionCallback;
    final Uri uri;
    final boolean flag;
    final Bundle extras;
    final int resultCode;

    RelationshipValidationRunnable(SessionCallback sessionCallback, int resultCode, Uri uri, boolean flag,
                                          Bundle extras) {
        this.sessionCallback = sessionCallback;
        this.resultCode = resultCode;
        this.uri = uri;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Fields are passed in the callback's own parameter order, which differs from the
        // constructor's field assignments.
        this.sessionCallback.callback.onRelationshipValidationResult(this.resultCode, this.uri, this.flag, this.extras);
    }
}
