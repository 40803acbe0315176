/*
 * Pairs a name with a State in two final fields.
 */
package o;

public final class NamedState {

	public final String name;
	public final State state;

	public NamedState(final String name, final State state) {
		this.name = name;
		this.state = state;
	}
}
