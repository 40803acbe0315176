/*
 * Holds reflective data about one field together with an order number, so that entries sort into
 * ascending order of that number.
 */
package o;

import java.lang.reflect.Field;

final class FieldEntry implements Comparable {

    Field       getterField;
    Field       setterField;

    Object instance;

    Class<?> targetType;

    TypeInfo                typeInfo;
    Class<?> declaringClass;
    AnnotationInfo              annotationInfo;

    Field       lifecycleField;
    int modifiers;
    boolean initialized;
    boolean flag;

    int order;

    FieldAccessors.Accessor  accessor;

    /**
     * Compares by the {@link #order} value.
     */
    @Override public final int compareTo (Object other) {

        // Throws ClassCastException when other is not a FieldEntry.
        final FieldEntry    field = (FieldEntry) other;

        return order - field.order;
    }
}
