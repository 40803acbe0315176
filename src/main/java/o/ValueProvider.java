/*
 * An abstract supplier of one object, where create wraps a given value in the build subclass.
 */
package o;

public abstract class ValueProvider {

    public abstract Object get();

    public static ValueProvider create(Object value) {
        return new build(value);
    }
}
