/*
 * Static wrappers over android.os.Trace; each beginSection must be matched by endSection on the
 * same thread.
 */
package o;

import android.os.Trace;

public final class TraceSections {

  public static void beginSection(String section) {
    Trace.beginSection(section);
  }

  public static void endSection() {
    Trace.endSection();
  }
}
