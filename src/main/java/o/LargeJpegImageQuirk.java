/*
 * Orders CandidateList entries by the class in their descriptor. Each side gets a rank of 0, 1 or
 * 2, and compare returns the difference of the two ranks.
 */
package o;

import android.media.MediaCodec;

import java.util.Comparator;

public final class LargeJpegImageQuirk implements Comparator {
    public final ComparatorOwner owner;

    // Entries of PreferredType sort first, MediaCodec entries last, all others in between.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both casts throw ClassCastException if the sorted collection holds anything but
        // CandidateList.Entry.
        CandidateList.Entry first = (CandidateList.Entry) obj;
        CandidateList.Entry second = (CandidateList.Entry) obj2;
        AuthPromptErrorException firstDescriptor = first.getDescriptor();
        Class firstType = firstDescriptor.type;
        // Rank 1 is the default for any type other than the two checked below.
        int i2 = 1;
        if (firstType == MediaCodec.class) {
            i2 = 2;
        } else if (firstDescriptor.type == PreferredType.class) {
            i2 = 0;
        }
        AuthPromptErrorException secondDescriptor = second.getDescriptor();
        Class secondType = secondDescriptor.type;
        // Example: a MediaCodec entry against a PreferredType entry gives 2 - 0 = 2, so the
        // MediaCodec entry sorts after. Ranks stay within 0 to 2, so the subtraction cannot
        // overflow.
        return i2 - (secondType == MediaCodec.class ? 2 : secondType != PreferredType.class ? 1 : 0);
    }

    public LargeJpegImageQuirk(ComparatorOwner owner) {
        this.owner = owner;
    }
}
