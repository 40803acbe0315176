/*
 * Turns a string into a LoadedEntry; each implementation decides how.
 */
package internal;

public interface EntryLoader {
    LoadedEntry load(String str);
}
