/*
 * Function that reports whether a given List holds a Boolean.TRUE element.
 */
package app;

import androidx.arch.core.util.Function;
import java.util.List;

public final class ContainsTrueCheck implements Function {
  @Override
  public final Object apply(Object value) {
    // A non-List argument throws ClassCastException, and a null argument throws
    // NullPointerException; contains uses equals, so any Boolean true matches.
    return ((List<?>) value).contains(Boolean.TRUE);
  }
}
