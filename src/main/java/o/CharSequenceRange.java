/*
 * Declares one check applied to a start-to-end span of a character sequence.
 */
package o;

public interface CharSequenceRange {
    boolean contains(CharSequence sequence, int start, int end);
}
