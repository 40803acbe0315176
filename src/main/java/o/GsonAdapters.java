package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Utility class providing Gson convenience methods.
 */

public final class GsonAdapters {

  /**
   * Returns the adapter for the runtime class of {@code extras}, unless that adapter is
   * reflective and the declared class has a non-reflective one.
   */
  public static TypeAdapter createAdapter(
      Gson gson, Class clazz, Object extras) {
    Class runtimeClass = clazz;
    // Because clazz is always a Class, any non-null extras switches the lookup to its runtime
    // class. Null extras keeps the declared class.
    if (extras != null && (clazz == Object.class || clazz instanceof Class)) {
      runtimeClass = extras.getClass();
    }
    TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) runtimeClass));
    if ((adapter instanceof ReflectionAdapter
            || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)
        && clazz != runtimeClass) {
      // Prefer a dedicated adapter of the declared class over a reflective one
      TypeAdapter clazzAdapter = gson.getAdapter(clazz);
      // If the declared class's adapter is reflective too, the runtime-class adapter is kept,
      // since it reflects over the runtime class's fields.
      if (!(clazzAdapter instanceof ReflectionAdapter)
          && !(clazzAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        adapter = clazzAdapter;
      }
    }
    return adapter;
  }

  /**
   * Returns the adapter for the runtime class of {@code extras}, unless that adapter is
   * reflective and the declared type has a non-reflective one.
   */
  public static TypeAdapter createAdapter(
      Gson gson, TypeToken typeToken, Object extras) {
    Type type = typeToken.getType();
    Type runtimeType = type;
    // Other declared types, such as parameterized ones, keep their declared type even when extras
    // is non-null.
    if (extras != null
        && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
      runtimeType = extras.getClass();
    }
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
    if ((adapter instanceof ReflectionAdapter
            || adapter instanceof ReflectiveTypeAdapterFactory.Adapter)
        && type != runtimeType) {
      // Prefer a dedicated adapter of the declared type over a reflective one
      TypeAdapter typeAdapter = gson.getAdapter(typeToken);
      if (!(typeAdapter instanceof ReflectionAdapter)
          && !(typeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        adapter = typeAdapter;
      }
    }
    return adapter;
  }
}
