/*
 * Holds int arrays of resource attribute identifiers, grouped under a nested class.
 */
package o;

public final class AttrArrays {

    public static final class Ids {

        public static final int[] labelBehavior = {2130969947};

        public static final int[] hint = {2130969834, 2130969835};
    }
}
