/*
 * Holds one value shared through an AtomicReference that starts out null.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class resetFocusInfo<V> {
    final AtomicReference<V> setContentView = new AtomicReference<>(null);
}
