/*
 * Reacts to YuvConfig state changes by setting the held FormatHolder's output format: YUV only
 * when the capability is supported and the new state is enabled, otherwise DEFAULT.
 */
package o;

public final class YuvModeListener implements YuvConfig.Listener {
    public final FormatHolder target;
    public final YuvConfig actions;

    public YuvModeListener(FormatHolder target, YuvConfig actions) {
        this.target = target;
        this.actions = actions;
    }

    @Override
    public final void onStateChanged(YuvConfig.State config) {
        FormatHolder target = this.target;
        YuvConfig actions = this.actions;
        ImageOutput.Format style = ImageOutput.Format.DEFAULT;
        if (actions.capability.isSupported() && config.isEnabled()) {
            style = ImageOutput.Format.YUV;
        }
        target.output.setFormat(style);
    }
}
