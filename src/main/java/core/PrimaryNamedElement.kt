/*
 * Declares an abstract NamedElement subtype that passes owner and name straight to its parent.
 */
package core

public abstract class PrimaryNamedElement(owner: ElementOwner, name: String) : NamedElement(owner, name)
