/*
 * Gets a ViewModel of the given Kotlin class from a ViewModelStore, creating it through a
 * ScopedModelFactory when the store has none under the chosen key. The factory is bound to the
 * Koin scope, qualifier and parameter supplier. The key depends on the qualifier, so differently
 * qualified instances of one class can coexist in a single store.
 */
package internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ModelResolver {
    public static final <T extends ViewModel> T create(KClass<T> kClass, ViewModelStore store, String str, CreationExtras creationArgs, Qualifier qualifier, Scope scope, Function0<? extends ParametersHolder> function0) {
        String str2;
        ScopedModelFactory factory = new ScopedModelFactory(kClass, scope, qualifier, function0);
        ViewModelProvider.Companion companion = ViewModelProvider.Companion;
        ViewModelProvider provider = companion.create(store, (ViewModelProvider.Factory)factory, creationArgs);
        String className = JvmClassMappingKt.getJavaClass(kClass).getName();
        // With a qualifier the key is its value, suffixed with "_" and the class name when known
        if (qualifier != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(qualifier.getValue());
            // Example: a qualifier with value "q" and class com.x.Foo give the key "q_com.x.Foo".
            if (className == null || (str2 = "_".concat(String.valueOf(className))) == null) {
                str2 = "";
            }
            sb.append(str2);
            str2 = sb.toString();
        } else {
            str2 = null;
        }
        if (str2 != null) {
            return provider.get(str2, JvmClassMappingKt.getJavaClass(kClass));
        }
        // Unqualified requests use ViewModelProvider's default key for the class, so they share
        // one instance per store.
        return provider.get(JvmClassMappingKt.getJavaClass(kClass));
    }
}
