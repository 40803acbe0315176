package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a boolean in an atomic cell.
 */
public final class BooleanFlag {

    final AtomicBoolean flag;

    public BooleanFlag(boolean initial) {
        this.flag = new AtomicBoolean(initial);
    }
}
