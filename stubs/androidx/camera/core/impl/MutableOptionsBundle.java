// Stand-in for CameraX's MutableOptionsBundle (camera-core isn't served here).
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class MutableOptionsBundle implements Config {
    /**
     * Keys match by identity; CameraX's bundle compares option ids.
     */
    final Map<Option<?>, Object> options = new HashMap<>();

    public <T> void insertOption(Option<T> id, T value) {
        options.put(id, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return options.containsKey(id) ? (T) options.get(id) : valueIfMissing;
    }
}
