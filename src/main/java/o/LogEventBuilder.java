/*
 * Builds a definition bound to the root scope qualifier with no qualifier and no secondary types.
 * It wraps that definition in a SingleInstanceFactory and saves the factory in the module under
 * the key from BeanDefinitionKt.indexKey.
 */
package o;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers a singleton {@code byte[]} definition, created by {@link LogRequest}, in the given module.
 */
public final class LogEventBuilder implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return extracted(p1);
    }

    private Object extracted(Object p1) {
        Module holder = (Module) p1;
        // The definition calls LogRequest, through the singleton factory, to produce the value.
        LogRequest plugin = new LogRequest();
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier scopeQualifier = (Qualifier) companion.getRootScopeQualifier();
        Kind kind =
                Kind.Singleton;
        // With no secondary types, the definition is reachable only under its primary type,
        // byte[].
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinition definition =
                new BeanDefinition<>(
                        scopeQualifier, Reflection.getOrCreateKotlinClass(byte[].class), null,
                        plugin, kind, secondaryTypes);
        SingleInstanceFactory singletonFactory = new SingleInstanceFactory<>(definition);
        InstanceFactory factory = (InstanceFactory) singletonFactory;
        // The key is built from byte[] with a null qualifier, matching the definition. The final
        // false is the allowOverride flag, so saveMapping decides what happens when the key is
        // already taken.
        holder.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, scopeQualifier), factory, false);
        // Only in a module created at start is the singleton also listed in eagerInstances.
        if (holder.getCreatedAtStart()) {
            holder.getEagerInstances().add(singletonFactory);
        }
        new Pair<>(holder, factory);
        // Returns Unit, as a module-building lambda is expected to.
        return Unit.INSTANCE;
    }
}
