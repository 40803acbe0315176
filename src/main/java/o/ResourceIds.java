/*
 * Groups int constants into nested classes: single ids, an attribute, an id pair, a style, and
 * styleable attribute arrays with index constants that point into them. Nothing computes with
 * these values here; other code reads them by name.
 */
package o;

/**
 * Resource ids and styleable attribute arrays.
 */
public final class ResourceIds {
    /**
     * resourceId is assigned in the static initializer, not at its declaration, so it is not a
     * compile-time constant and cannot serve as a switch case label. The other three fields here
     * can.
     */
    public static final class Id {
        public static final int resourceId;

        public static final int ID_7F090010 = 2131296272;

        public static final int ID_7F090261 = 2131296865;

        public static final int ID_7F090262 = 2131296866;

        static {
            resourceId = 2131296795;
        }
    }

  public static final class Attr {
    public static final int value =
        0x7f0400af;
  }

  /**
   * first is exactly one above second, so the two are adjacent values declared in descending
   * order.
   */
  public static final class Ids {
    public static final int first =
        0x7f060032;

    public static final int second =
        0x7f060031;
  }

    /**
     * Styleable attribute arrays and the indices of attributes within them.
     */
    public static final class Styleable {
        /**
         * The numeral in each array name equals its length; for example, ATTRS_5 has five entries
         * and ATTRS_12 has twelve. Every array lists its values in ascending order.
         */
        public static final int[] ATTRS_5 = {16843173, 16843551, 16844359, 2130968631, 2130969303};

        public static final int[] ATTRS_8 = {2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175};

        public static final int[] ATTRS_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969166, 2130969176, 2130969177, 2130969178, 2130970012};

        /**
         * All three values also appear elsewhere: the first two are positions 6 and 7 of ATTRS_8,
         * and the last is position 7 of ATTRS_10.
         */
        public static final int[] ATTRS_3 = {2130969174, 2130969175, 2130969177};

        public static final int[] ATTRS_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Its first entry is the same value as the first entry of ATTRS_5.
         */
        public static final int[] ATTRS_2 = {16843173, 16844052};

        // Attribute indices into the arrays above.
        public static final int INDEX_0_A = 0;

        /**
         * The number after INDEX_ is the constant's value, and the trailing letter only tells
         * equal values apart. The name does not record which array each constant indexes.
         */
        public static final int INDEX_0_B = 0;

        public static final int INDEX_0_C = 0;

        public static final int INDEX_0_D = 0;

        public static final int INDEX_2_A = 2;

        public static final int INDEX_1_A = 1;

        public static final int INDEX_1_B = 1;

        public static final int INDEX_3_A = 3;

        public static final int INDEX_1_C = 1;

        public static final int INDEX_1_D = 1;

        public static final int INDEX_1_E = 1;

        public static final int INDEX_4_A = 4;

        public static final int INDEX_2_B = 2;

        public static final int INDEX_4_B = 4;

        public static final int INDEX_4_C = 4;

        public static final int INDEX_5_A = 5;

        public static final int INDEX_2_C = 2;

        public static final int INDEX_3_B = 3;

        /**
         * Among ATTRS_2 through ATTRS_12, only ATTRS_12 is long enough for index 11.
         */
        public static final int INDEX_11 = 11;

        public static final int INDEX_6_A = 6;

        public static final int INDEX_6_B = 6;

        public static final int INDEX_6_C = 6;

        public static final int INDEX_7_A = 7;

        public static final int INDEX_7_B = 7;

        public static final int INDEX_7_C = 7;

        public static final int INDEX_8_A = 8;

        public static final int INDEX_9_A = 9;

        public static final int INDEX_10 = 10;

        public static final int INDEX_9_B = 9;

        public static final int INDEX_8_B = 8;

        public static final int INDEX_5_B = 5;

        public static final int INDEX_4_D = 4;

        public static final int INDEX_3_C = 3;

        public static final int INDEX_0_E = 0;

        public static final int INDEX_1_F = 1;

        public static final int INDEX_2_D = 2;

        public static final int INDEX_2_E = 2;

        public static final int INDEX_0_F = 0;

        public static final int INDEX_5_C = 5;

        public static final int INDEX_3_D = 3;

    /**
     * Holds thirteen entries, matching the RecyclerView_ indices 0 through 12 below; the trailing
     * comma adds no element.
     */
    public static final int[] ATTRS = new int[]{0x0101013f, 0x01010140, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f04016c, 0x7f04016d, 0x7f04016f, 0x7f040170, 0x7f040172, 
    };

    // Indices into ATTRS.
    public static final int RecyclerView_android_orientation = 0x00000001;

    /**
     * clipToPadding is declared after orientation but holds the lower index, so these constants
     * follow positions in ATTRS, not declaration order.
     */
    public static final int RecyclerView_android_clipToPadding = 0x00000000;

    public static final int RecyclerView_fastScrollEnabled = 0x00000002;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000003;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000004;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000005;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000006;

    public static final int RecyclerView_layoutManager = 0x00000007;

    public static final int RecyclerView_reverseLayout = 0x00000008;

    public static final int RecyclerView_spanCount = 0x00000009;

    public static final int RecyclerView_stackFromEnd = 0x0000000a;

    /**
     * Indices 11 and 12 address the final two entries of ATTRS.
     */
    public static final int RecyclerView_penultimateAttr = 0x0000000b;

    public static final int RecyclerView_lastAttr = 0x0000000c;
  }

  /**
   * Like Attr.value and Ids, this value is set at its declaration, so it is a compile-time
   * constant.
   */
  public static final class Style {
    public static final int value =
        0x7f13012a;
  }
}
