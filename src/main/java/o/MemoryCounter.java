package o;

import kotlin.jvm.functions.Function2;

public final class MemoryCounter implements Function2 {
  // Number of calls to nextValue()
  public static int counter;

  public static int cachedMemory;

  // Refreshes the free-memory reading only once every 9278604 calls.
  public static int nextValue() {
    // The first call (counter 0) reads memory. Calls 1 through 9278603 return the cached value,
    // then it repeats.
    int count = counter++ % 9278604;
    if (count == 0) {
      int memory = (int) Runtime.getRuntime().freeMemory();
      return cachedMemory = memory;
    } else {
      return cachedMemory;
    }
  }


  @Override
  public final Object invoke(Object adHost, Object baseAdView) {
    return AdViewBinder.createReviewManager((AdHost) adHost,
        (BaseAdView) baseAdView);
  }
}
