package o;

import java.io.Serializable;

abstract class NamedConstant implements Named, Serializable {
    /**
     * This is the only state readResolve uses to find the shared instance.
     */
    private String name;

    @Override
    public String getName() {
        return this.name;
    }

    // Resolves a deserialized instance to the shared one for this name.
    protected Object readResolve() {
        return InstanceRegistry.lookup(getName());
    }
}
