/*
 * Registers the given Context as a singleton definition in a DefinitionModule, which it receives
 * as the invoke argument. An Application is registered under the Application type and then also
 * bound as Context; any other Context is registered only as Context. Both branches return Unit.
 */
package shared;

import android.app.Application;
import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ContextRegistration implements Function1 {
    private Context context;

    public ContextRegistration(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch builds a DefinitionSpec for the root qualifier with AdSettings.Singleton and
        // an empty list, wraps it in a SingleInstanceProvider and registers that provider with the
        // module.
        DefinitionModule receiver = (DefinitionModule) obj;
        if (this.context instanceof Application) {
            ApplicationProvider provider = new ApplicationProvider(this.context);
            ScopeTable.Companion companion = ScopeTable.Companion;
            ScopeQualifier listener = (ScopeQualifier) companion.rootQualifier();
            AdSettings adSettings = AdSettings.Singleton;
            DefinitionSpec receiver2 = new DefinitionSpec<>(listener, Reflection.getOrCreateKotlinClass(Application.class), null, provider, adSettings, CollectionsKt.emptyList());
            SingleInstanceProvider factory = new SingleInstanceProvider<>(receiver2);
            InstanceProvider instanceProvider = (InstanceProvider) factory;
            receiver.register(instanceProvider);
            // When the module is eager, the same factory is also kept in eagerFactories.
            if (receiver.eager) {
                receiver.eagerFactories.add(factory);
            }
            // The application is also bound as a plain Context
            LoadAdError.RemoteActionCompatParcelizer(new DefinitionBinding<>(receiver, instanceProvider), Reflection.getOrCreateKotlinClass(Context.class));
        } else {
            // Same steps as the Application branch, but the definition is keyed on Context, and no
            // extra binding is added afterwards.
            ContextProvider provider2 = new ContextProvider(this.context);
            ScopeTable.Companion companion2 = ScopeTable.Companion;
            ScopeQualifier listener2 = (ScopeQualifier) companion2.rootQualifier();
            AdSettings adSettings2 = AdSettings.Singleton;
            DefinitionSpec receiver3 = new DefinitionSpec<>(listener2, Reflection.getOrCreateKotlinClass(Context.class), null, provider2, adSettings2, CollectionsKt.emptyList());
            SingleInstanceProvider factory2 = new SingleInstanceProvider<>(receiver3);
            InstanceProvider instanceProvider2 = (InstanceProvider) factory2;
            receiver.register(instanceProvider2);
            if (receiver.eager) {
                receiver.eagerFactories.add(factory2);
            }
            new DefinitionBinding<>(receiver, instanceProvider2);
        }
        return Unit.INSTANCE;
    }
}
