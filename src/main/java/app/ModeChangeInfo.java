/*
 * Holds an immutable enabled flag and, optionally, a configuration supplied through the
 * two-argument constructor.
 */
package app;

import android.content.res.Configuration;

public final class ModeChangeInfo {
    private final boolean enabled;
    /**
     * Stays null when the one-argument constructor is used.
     */
    private Configuration configuration;

    public ModeChangeInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public ModeChangeInfo(boolean enabled, Configuration configuration) {
        this(enabled);
        this.configuration = configuration;
    }
}
