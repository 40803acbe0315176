/*
 * Packages a relay and a bitmap as a Runnable, so that each run passes that same bitmap to the
 * relay's callback through onBitmap.
 */
package app;

import android.graphics.Bitmap;

public final class BitmapDelivery implements Runnable {
    public final CallbackRelay relay;
    public final Bitmap bitmap;

    public BitmapDelivery(CallbackRelay relay, Bitmap bitmap) {
        this.relay = relay;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.relay.callback.onBitmap(this.bitmap);
    }
}
