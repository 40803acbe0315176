package shared;

public final class R {

    public static final class Layout {
        public static final int ATTR_LAYOUT = 0x7f040176;


    }

    public static final class Style {
        public static final int STYLE_DEFAULT = 0x7f130502;


    }

    public static final class Styleable {
        public static final int ATTR_ZERO = 1;
        public static final int ATTR_ADD_CONTENT = 0;
        public static final int ATTR_LIFECYCLE = 5;
        public static final int ATTR_DISPATCHER = 1;
        public static final int ATTR_ANNOTATIONS = 4;
        public static final int ATTR_LAMBDA = 3;
        public static final int ATTR_GLOB = 6;
        public static final int ATTR_READ = 2;
        public static final int ATTR_SET_CONTENT = 0;
        public static final int[] ATTRS_PRIMARY = {0x7f0402d6, 0x7f0404aa};
        public static final int[] ATTRS_SECONDARY = {
            0x010100b3, 0x7f0402e5, 0x7f0402e6, 0x7f0402e7,
            0x7f040318, 0x7f040322, 0x7f040323
        };
    }
}
