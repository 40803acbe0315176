package app;

import java.util.List;

public final class ContainsTrueCheck implements ValueMapper {
  @Override
  public final Object apply(Object value) {
    // Value must be a List. Yields true if any element equals Boolean.TRUE.
    return ((List<?>) value).contains(Boolean.TRUE);
  }
}
