/*
 * Declares four abstract ways to obtain an AuthStep, each left to subclasses.
 */
package common;

public abstract class AuthStepFactory {
	public abstract AuthStep callback();
	
	public abstract AuthStep create();
	
	public abstract AuthStep build();
	
	public abstract AuthStep authenticate();
}
