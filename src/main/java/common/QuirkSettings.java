/*
 * Decides whether a quirk applies. A class in the force-enabled set always applies and one in the
 * force-disabled set never does; otherwise a quirk applies only when the device has it and the
 * global flag is on. create builds default settings from a Builder with the flag on and no forced
 * sets. Both sets are copied at construction, so later changes to the caller's sets have no effect
 * here.
 */
package common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class QuirkSettings {
	
	private final boolean enabledWhenDeviceHasQuirk;
	private final Set<Class<? extends Quirk>> forceEnabledQuirks;
	private final Set<Class<? extends Quirk>> forceDisabledQuirks;
	
	// Same as the three-argument constructor; the last argument is ignored.
	public QuirkSettings(boolean enabledWhenDeviceHasQuirk, Set forceEnabledQuirks, Set forceDisabledQuirks, byte unused) {
		this(enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
	}
	
	private QuirkSettings(
		boolean enabledWhenDeviceHasQuirk,
		Set<Class<? extends Quirk>> forceEnabledQuirks,
		Set<Class<? extends Quirk>> forceDisabledQuirks
	) {
		this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
		// A null set becomes an empty one, so isEnabled can call contains without null checks.
		this.forceEnabledQuirks = forceEnabledQuirks == null
			? Collections.emptySet()
			: new HashSet<>(forceEnabledQuirks);
		this.forceDisabledQuirks = forceDisabledQuirks == null
			? Collections.emptySet()
			: new HashSet<>(forceDisabledQuirks);
	}
	
	public static QuirkSettings create() {
		Builder builder = new Builder();
		// The Builder's sets stay null here, and the constructor turns them into empty sets.
		builder.enabled = true;
		return new QuirkSettings(
			builder.enabled,
			builder.forceEnabled,
			builder.forceDisabled,
			(byte) 0
		);
	}
	
	public final boolean isEnabled(
		Class<? extends Quirk> clazz,
		boolean deviceHasQuirk
	) {
		// The force-enabled set is checked first, so a class in both sets counts as enabled. For
		// example, with Foo in both sets and deviceHasQuirk false, the result is true.
		if (forceEnabledQuirks.contains(clazz)) {
			return true;
		}
		if (forceDisabledQuirks.contains(clazz)) {
			return false;
		}
		// With no forced entry, the flag on and deviceHasQuirk false, the result is false.
		return enabledWhenDeviceHasQuirk && deviceHasQuirk;
	}
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof QuirkSettings)) {
			return false;
		}
		if (this == o) {
			return true;
		}
		// The sets are compared by content, so two instances built from equal sets are equal and
		// hash alike.
		QuirkSettings that = (QuirkSettings) o;
		return enabledWhenDeviceHasQuirk == that.enabledWhenDeviceHasQuirk &&
			Objects.equals(forceEnabledQuirks, that.forceEnabledQuirks) &&
			Objects.equals(forceDisabledQuirks, that.forceDisabledQuirks);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(
			enabledWhenDeviceHasQuirk,
			forceEnabledQuirks,
			forceDisabledQuirks
		);
	}
	
	@Override
	public String toString() {
		return "QuirkSettings{" +
			"enabledWhenDeviceHasQuirk=" + enabledWhenDeviceHasQuirk +
			", forceEnabledQuirks=" + forceEnabledQuirks +
			", forceDisabledQuirks=" + forceDisabledQuirks +
			'}';
	}
	
	public static final class Builder {
		public Set<Class<? extends Quirk>> forceEnabled;
		public boolean enabled = true;
		public Set<Class<? extends Quirk>> forceDisabled;
	}
}
