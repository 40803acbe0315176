// Stand-in for CameraX's Config (camera-core isn't served here): options of a use case by key.
package androidx.camera.core.impl;

public interface Config {
    <T> T retrieveOption(Option<T> id, T valueIfMissing);

    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        /**
         * Same-id options are distinct keys here, unlike CameraX.
         */
        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }
    }
}
