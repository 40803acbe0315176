/*
 * Reads back a config object that ConfigSaver wrote with Java serialization into the app-private
 * cache file.
 */
package o;

import android.content.Context;

import com.iubenda.iab.IubendaCMPConfig;

import java.io.InputStream;
import java.io.ObjectInputStream;

public final class ConfigCache {
   public static IubendaCMPConfig loadConfig(Context appContext) {
      IubendaCMPConfig config = null;

      try {
         InputStream fis = appContext.openFileInput("iubenda.cached.config");
         ObjectInputStream oin = new ObjectInputStream(fis);
         config = (IubendaCMPConfig)oin.readObject();
         oin.close();
         fis.close();
         return config;
      } catch (Exception e) {
         // Any failure, such as a missing file or a stored class that no longer matches, is
         // printed and yields null, so callers must handle a null config.
         e.printStackTrace();
         return config;
      }
   }
}
