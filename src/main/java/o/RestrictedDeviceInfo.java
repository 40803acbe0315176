package o;

/**
 * Limits what the wrapped device reports to features the config's processor supports.
 */
public final class RestrictedDeviceInfo extends ForwardingDeviceInfo {
    private final DeviceInfo button;
    private final FeatureProcessor credentials;
    public final DeviceConfig resume;
    private boolean readFlag;
    private boolean writeFlag;

    public RestrictedDeviceInfo(DeviceInfo button, DeviceConfig resume) {
        super(button);
        this.readFlag = false;
        this.writeFlag = false;
        this.button = button;
        this.resume = resume;
        // Captured once, so later changes to the config's processor are not seen.
        this.credentials = resume.getFeatureProcessor();
        resume.primaryFlag();
        resume.secondaryFlag();
    }

    @Override
    public final DeviceInfo getImplementation() {
        return this.button;
    }

    // Falls back to a fixed value when the processor does not support the feature.
    @Override
    public final ObservableValue<Integer> getStatus() {
        return !FeatureSupport.isSupported(this.credentials, 6) ? new MutableObservableValue<>((Integer)0) :
                this.button.getStatus();
    }

    // Falls back to a fixed state when the processor does not support the feature.
    @Override
    public final ObservableValue<ScaleState> getScaleState() {
        return !FeatureSupport.isSupported(this.credentials, 0) ? new MutableObservableValue<>(new ImmutableScaleState(1.0f, 1.0f, 1.0f, 0.0f)) :
                this.button.getScaleState();
    }

}
