// Stand-in for CameraX's OptionsBundle (camera-core isn't served here): a fixed copy of options.
package androidx.camera.core.impl;

/**
 * Still takes insertOption, unlike CameraX's OptionsBundle.
 */
public final class OptionsBundle extends MutableOptionsBundle {
    public static OptionsBundle from(MutableOptionsBundle source) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(source.options);
        return copy;
    }
}
