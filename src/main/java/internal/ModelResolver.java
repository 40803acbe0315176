package internal;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ModelResolver {
    /**
     * Builds a provider over the store with a scoped factory, then fetches the model under a
     * string key.
     */
    public static final <T extends ManagedModel> T create(KClass<T> kClass, ModelStore store, String str, CreationArgs creationArgs, Qualifier qualifier, ResolutionScope scope, Function0<? extends ParameterHolder> function0) {
        String str2;
        ScopedModelFactory factory = new ScopedModelFactory(kClass, scope, qualifier, function0);
        ModelProvider.Companion companion = ModelProvider.Companion;
        ModelProvider provider = companion.create(store, (ModelProvider.Factory)factory, creationArgs);
        ClassNames classNames = ClassNames.INSTANCE;
        String className = ClassNames.qualifiedName(kClass);
        // With a qualifier the key is its value, suffixed with "_" and the class name when known
        if (qualifier != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(qualifier.getValue());
            // Qualifier "main" with class a.B gives key "main_a.B". With no class name the key is
            // just "main".
            if (className == null || (str2 = "_".concat(String.valueOf(className))) == null) {
                str2 = "";
            }
            sb.append(str2);
            str2 = sb.toString();
        } else {
            str2 = null;
        }
        if (str2 != null) {
            return provider.impl.getModel(kClass, str2);
        }
        // Without a qualifier the class's default key is used, so every unqualified request for
        // one class uses the same key.
        ModelProviderImpl impl = provider.impl;
        ClassKeys classKeys = ClassKeys.INSTANCE;
        return impl.getModel(kClass, ClassKeys.defaultKey(kClass));
    }
}
