package o;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Registers a singleton {@code byte[]} definition, created by {@link LogRequest}, in the given module.
 */
public final class LogEventBuilder implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return extracted(p1);
    }

    private Object extracted(Object p1) {
        DefinitionModule holder = (DefinitionModule) p1;
        LogRequest plugin = new LogRequest();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier scopeQualifier = (Qualifier) ((ScopeRegistry.Companion) null).rootQualifier();
        DefinitionKind kind =
                DefinitionKind.Singleton;
        List<Object> secondaryTypes = CollectionsKt.emptyList();
        Definition definition =
                new Definition<>(
                        scopeQualifier, Reflection.getOrCreateKotlinClass(byte[].class), null,
                        plugin, kind, secondaryTypes);
        SingletonFactory singletonFactory = new SingletonFactory<>(definition);
        InstanceFactory factory = (InstanceFactory) singletonFactory;
        // Registration comes before the eager check, so the factory is in the module whether or
        // not it is eager.
        holder.register(factory);
        // Only with eagerCreation set is the singleton also listed in eagerInstances.
        if (holder.eagerCreation) {
            holder.eagerInstances.add(singletonFactory);
        }
        new DefinitionBinding<>(holder, factory);
        return Unit.INSTANCE;
    }
}
