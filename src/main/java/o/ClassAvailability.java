/*
 * Probes once, at class load, for a platform memory class and for Robolectric, and from those two
 * results reports whether the code runs on real Android.
 */
package o;

final class ClassAvailability {
  private static final Class<?> libcoreMemoryClass;
  
  private static final boolean robolectricPresent;
  
  static {
    boolean bool;
    libcoreMemoryClass = loadClass("libcore.io.Memory");
    if (loadClass("org.robolectric.Robolectric") != null) {
      bool = true;
    } else {
      bool = false;
    }
    robolectricPresent = bool;
  }
  
  static Class<?> getLibcoreMemory() {
    return libcoreMemoryClass;
  }
  
  static boolean isAndroid() {
    Class<?> clazz = libcoreMemoryClass;
    boolean bool = true;
    // True only when the libcore class loaded and Robolectric did not, so a Robolectric test run
    // reports false.
    if (clazz == null || robolectricPresent)
      bool = false; 
    return bool;
  }
  
  private static <T> Class<T> loadClass(String className) {
    try {
      return (Class)Class.forName(className);
    } catch (Throwable throwable) {
      return null;
    } 
  }
}
