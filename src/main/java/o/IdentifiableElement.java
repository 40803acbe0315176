/*
 * Extends Element with an operation that produces an Element carrying a given id.
 */
package o;

public interface IdentifiableElement extends Element{

    Element withId(long id);
}
