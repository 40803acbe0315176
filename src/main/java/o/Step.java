/*
 * A single action with no inputs or result, run by execute.
 */
package o;

public interface Step {
	void execute();
}
