/*
 * Contract for accepting float values, reading the current value and resetting it.
 */
package o;

public interface ValueTracker {

    boolean accept(float value);

    float currentValue();

    void reset();
}
