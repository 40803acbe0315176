/*
 * Declares one method that maps a TransformInput to a plain Object.
 */
package app;

public interface Transformer<T> {
    Object transform(TransformInput input);
}
