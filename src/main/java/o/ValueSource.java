/*
 * Interface over a sequence of ints with ranges, values and a text form; fallback is -1 unless
 * overridden.
 */
package o;

public interface ValueSource {
    default int fallback() {
        return -1;
    }

    int count();

    int elementAt(int i);

    dispatchOnScrolled<Integer> ranges();

    String repeat();

    dispatchOnScrolled<setTitleMarginStart> values();
}
