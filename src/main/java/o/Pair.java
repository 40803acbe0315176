/*
 * Immutable two-value holder whose equality and hash depend only on its two members, either of
 * which may be null.
 */
package o;

import androidx.core.util.ObjectsCompat;

public class Pair<F, S> {
    public final F first;

    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {

        // A null argument also fails this test; type parameters are not checked, so any two pairs
        // with equal members compare equal.
        if (!(o instanceof Pair)) {
            return false;
        }

        Pair pair = (Pair) o;
        return ObjectsCompat.equals(pair.first, this.first)
                && ObjectsCompat.equals(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        // Null members hash as 0. Because of the XOR, Pair(a, b) and Pair(b, a) get the same hash.
        return (this.first == null ? 0 : this.first.hashCode())
                ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }
}
