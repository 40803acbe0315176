/*
 * Supplies a ProvidedComponent through its single get method.
 */
package core;

public interface ComponentProvider
{
    ProvidedComponent get();
}
