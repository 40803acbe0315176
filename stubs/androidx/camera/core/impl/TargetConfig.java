// Stand-in for CameraX's TargetConfig (camera-core isn't served here).
package androidx.camera.core.impl;

public interface TargetConfig extends Config {
    Option<String> OPTION_TARGET_NAME = Option.create("camerax.core.target.name", String.class);
}
