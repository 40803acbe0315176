/*
 * Holds a single mutable, process-wide log level, starting at 3.
 */
package o;

public final class LogConfig {
  public static int logLevel = 3;
}
