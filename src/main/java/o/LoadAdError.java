package o;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class LoadAdError {

  /**
   * Adds {@code kClass} to the secondary types of the binding's definition and registers the
   * binding's factory in its module under a "type:qualifier:scopeQualifier" key.
   */
  public static final <S> DefinitionBinding<? extends S> bind(
          DefinitionBinding<? extends S> binding, KClass<S> kClass) {
    // plus returns a new list, which replaces the old one.
    binding.factory.definition.secondaryTypes = CollectionsKt
            .plus((Collection) binding.factory.definition.secondaryTypes, kClass);
    Qualifier qualifier = binding.factory.definition.qualifier;
    Qualifier scopeQualifier = binding.factory.definition.scopeQualifier;
    // Example: class a.B, qualifier value q and scope S give "a.B:q:S"; with no qualifier or value
    // it is "a.B::S", and a null scope appends "null".
    StringBuilder builder = new StringBuilder().append(ClassNames.fullName(kClass)).append(':');
    String value;
    if (qualifier == null || (value = qualifier.getValue()) == null) {
      value = "";
    }
    String key = builder.append(value).append(':').append(scopeQualifier).toString();
    DefinitionModule module = binding.module;
    InstanceFactory<? extends S> factory = binding.factory;
    ((Map) module.mappings).put(key, factory);
    return binding;
  }
}
