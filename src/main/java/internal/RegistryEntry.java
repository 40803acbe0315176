/*
 * Base for entries that carry a name and description and add themselves to one static set when
 * constructed; the two nested subclasses add nothing beyond their type.
 */
package internal;

import java.util.HashSet;
import java.util.Set;

public abstract class RegistryEntry {

    // Every created entry registers itself here
    private static final Set<RegistryEntry> registry = new HashSet<>();

    private final String name;
    private final String description;

    RegistryEntry(String name, String description) {
        this.name = name;
        this.description = description;
        // Every constructed entry, including each subclass instance, lands in the private set,
        // which keeps it reachable for as long as the class is loaded.
        registry.add(this);
    }

    public static class Described extends RegistryEntry {
        Described(String name, String description) {
            super(name, description);
        }
    }

    public static class Named extends RegistryEntry {
        Named(String name, String description) {
            super(name, description);
        }
    }
}
