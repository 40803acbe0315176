/*
 * Generic base class for extensions attached to a ContainerMessage type, holding a value type.
 */
package app;

public abstract class TypedExtension<ContainingType extends ContainerMessage, Type> {
}
