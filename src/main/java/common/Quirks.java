/*
 * Holds a copied list of Quirk instances and looks them up by class. getBuilder needs the exact
 * runtime class and returns the first match or null. getBuilders and hasBuilder also accept
 * subclasses and implementers. builderNames joins the simple class names with " | ".
 */
package common;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
	
	private final List<Quirk> builders;
	
	public Quirks(List<Quirk> builders) {
		this.builders = new ArrayList<>(builders);
	}
	
	public final <T extends Quirk> T getBuilder(Class<T> clazz) {
		for (Quirk builder : builders) {
			// This is an exact-class match, so an instance of a subclass of clazz is not returned.
			if (builder.getClass() == clazz) {
				return (T) builder;
			}
		}
		return null;
	}
	
	public final <T extends Quirk> List<T> getBuilders(Class<T> clazz) {
		List<T> result = new ArrayList<>();
		for (Quirk builder : builders) {
			if (clazz.isAssignableFrom(builder.getClass())) {
				result.add((T) builder);
			}
		}
		return result;
	}
	
	public final boolean hasBuilder(
		Class<? extends Quirk> clazz
	) {
		for (Quirk builder : builders) {
			if (clazz.isAssignableFrom(builder.getClass())) {
				return true;
			}
		}
		return false;
	}
	
	public static String builderNames(Quirks builder) {
		List<String> names = new ArrayList<>();
		for (Quirk b : builder.builders) {
			names.add(b.getClass().getSimpleName());
		}
		// An empty list yields an empty string.
		return String.join(" | ", names);
	}
}
