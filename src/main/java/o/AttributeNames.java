/*
 * Holds arrays of platform attribute ids, plus index constants that give each attribute's position
 * in those arrays, for reading attribute values by position.
 */
package o;

public final class AttributeNames {
    public static final class Attrs {
        // Indices into ALL_ATTRS
        public static final int NAME_INDEX = 0;
        public static final int ID_INDEX = 1;
        public static final int TAG_INDEX = 2;
        // Indices into NAME_TAG_ATTRS
        public static final int NAME_TAG_NAME_INDEX = 0;
        public static final int NAME_TAG_TAG_INDEX = 1;
        /**
         * The order here must match NAME_INDEX, ID_INDEX and TAG_INDEX, or each index reads the
         * wrong value.
         */
        public static final int[] ALL_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
        public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
    }
}
