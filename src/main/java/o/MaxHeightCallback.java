/*
 * Adapts a ResultProvider to the Mapper interface, ignoring the input.
 */
package o;

public final class MaxHeightCallback implements Mapper {
    public final ResultProvider height;

    public MaxHeightCallback(ResultProvider height) {
        this.height = height;
    }

    @Override // o.Mapper
    public final Object map(Object obj) {
        ResultProvider provider = this.height;
        // Any argument that is not a Void or null fails this cast with a ClassCastException.
        Void ignored = (Void) obj;
        return provider.provide();
    }
}
