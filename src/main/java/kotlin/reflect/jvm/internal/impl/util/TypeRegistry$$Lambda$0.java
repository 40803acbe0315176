package kotlin.reflect.jvm.internal.impl.util;

import kotlin.jvm.functions.Function1;

// Function wrapper that forwards a String argument to the registry's lambda accessor.
class TypeRegistry$$Lambda$0 implements Function1 {
    private final TypeRegistry registry;

    @Override
    public Object invoke(Object input) {
        // A non-String argument fails the cast with ClassCastException; null passes through
        // unchanged.
        return TypeRegistry.accessor$TypeRegistry$lambda0(registry, (String) input);
    }

    public TypeRegistry$$Lambda$0(TypeRegistry registry) {
        this.registry = registry;
    }
}
