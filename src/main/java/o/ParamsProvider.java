/*
 * Contract for supplying a map of string parameters keyed by name.
 */
package o;

import java.util.Map;

public interface ParamsProvider {
  Map<String, String> provideParams();
}
