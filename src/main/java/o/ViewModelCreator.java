/*
 * Creates a view model through a factory that may implement only an older create overload, trying
 * KClass with extras, then Class with extras, then Class alone, falling through on each
 * AbstractMethodError.
 */
package o;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelCreator {
    public static final <VM extends BaseViewModel> VM createViewModel(ModelProvider.Factory factory, KClass<VM> kClass, ModelExtras creationExtras) {
        try {
            try {
                return factory.create(kClass, creationExtras);
            } catch (AbstractMethodError e) {
                return factory.create(JvmClassMappingKt.getJavaClass(kClass), creationExtras);
            }
        } catch (AbstractMethodError e2) {
            return factory.create(JvmClassMappingKt.getJavaClass(kClass));
        }
    }
}
