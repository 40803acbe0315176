/*
 * Runnable that serializes a config object into the app-private file ConfigCache reads, so the
 * write can run off the calling thread.
 */
package o;

import android.content.Context;

import com.iubenda.iab.IubendaCMPConfig;

import java.io.ObjectOutputStream;
import java.io.OutputStream;

public final class ConfigSaver implements Runnable {
   private Context context;
   private IubendaCMPConfig config;

   public ConfigSaver(Context context, IubendaCMPConfig config) {
      this.context = context;
      this.config = config;
   }

   @Override
   public final void run() {
      Context ctx = this.context;
      IubendaCMPConfig config = this.config;

      try {
         // Mode 0 is MODE_PRIVATE, which replaces any earlier cached copy rather than appending to
         // it.
         OutputStream fos = ctx.openFileOutput("iubenda.cached.config", 0);
         ObjectOutputStream oos = new ObjectOutputStream(fos);
         oos.writeObject(config);
         oos.close();
         fos.close();
      } catch (Exception e) {
         // Write failures are only printed, and the caller is not told.
         e.printStackTrace();
      }

   }
}
