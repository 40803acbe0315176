/*
 * A Record that can also give its value as a long and as an int.
 */
package app;

public interface NumericRecord extends Record {
    long longValue();

    int intValue();
}
