/*
 * Static factories that each wrap the given string in a new registerForActivityResult.write. They
 * differ only in the type argument: Integer, Double, String, Boolean or Long. Callers pick the
 * factory matching the value type the returned object should carry, and the string is passed
 * through unchanged.
 */
package o;

public final class requireView {

    public static final registerForActivityResult.write<Integer> setContentView(String str) {
        return new registerForActivityResult.write<>(str);
    }

    public static final registerForActivityResult.write<Double> IconCompatParcelizer(String str) {
        return new registerForActivityResult.write<>(str);
    }

    public static final registerForActivityResult.write<String> write(String str) {
        return new registerForActivityResult.write<>(str);
    }

    public static final registerForActivityResult.write<Boolean> RemoteActionCompatParcelizer(String str) {
        return new registerForActivityResult.write<>(str);
    }

    public static final registerForActivityResult.write<Long> read(String str) {
        return new registerForActivityResult.write<>(str);
    }

}
