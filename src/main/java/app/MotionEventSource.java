package app;

import android.view.MotionEvent;

public final class MotionEventSource {

  /**
   * Возвращает true, если источник в {@link MotionEvent} содержит все биты флага
   */
  public static boolean hasSource(MotionEvent motionEvent, int source) {
    // Every bit must match, not just any. A two-bit mask needs both bits set.
    return (motionEvent.getSource() & source) == source;
  }
}
