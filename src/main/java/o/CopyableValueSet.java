package o;

import java.util.HashSet;
import java.util.Set;

public abstract class CopyableValueSet<C>{

    Set<C> values = new HashSet<>();

    /**
     * Overridden because this class is not Cloneable, so Object.clone would throw; a copy is made
     * instead.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Returns a copy of the implementation
     */
    public abstract CopyableValueSet<C> copy();
}
