/*
 * Reports whether every given size is in the list that the quirks object's write() returns; a null
 * quirks object counts as holding them all.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ExcludedSupportedSizesQuirk {
    public static boolean containsAllSizes(authenticateWithCredentialsdefault quirks, int... sizes) {
        if (quirks == null) {
            return true;
        }

        List<Integer> sizeList = new ArrayList<>(sizes.length);
        for (int size : sizes) {
            sizeList.add(size);
        }

        return quirks.write().containsAll(sizeList);
    }
}
