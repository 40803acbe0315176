package o;

public final class ResourceIds {
  public static final class Attr {
    public static final int value =
        0x7f0400af;
  }

  public static final class Ids {
    public static final int first =
        0x7f060032;

    public static final int second =
        0x7f060031;
  }

  public static final class Styleable {
    /**
     * ATTRS is kept in ascending order, and each RecyclerView_* constant below is a position in
     * it. Inserting or reordering entries shifts every later index. For example,
     * RecyclerView_spanCount is 9 and reads ATTRS[9].
     */
    public static final int[] ATTRS = new int[]{0x0101013f, 0x01010140, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f04016c, 0x7f04016d, 0x7f04016f, 0x7f040170, 0x7f040172, 
    };

    // Indices into ATTRS.
    public static final int RecyclerView_android_orientation = 0x00000001;

    /**
     * The index follows the array's order, not the declaration order, so clipToPadding is 0 and
     * orientation is 1.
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

    public static final int RecyclerView_penultimateAttr = 0x0000000b;

    public static final int RecyclerView_lastAttr = 0x0000000c;
  }

  public static final class Style {
    public static final int value =
        0x7f13012a;
  }
}
