package o;

/**
 * A named switch that reports whether it is enabled.
 */
public interface FlagProvider {
  boolean isEnabled();
  
  String getName();
}
