package o;

public final class ResourceIds {
    public static final class Id {
        public static final int resourceId;

        static {
            // Set in a static block, so callers do not inline it as a constant.
            resourceId = 2131296795;
        }
    }
}
