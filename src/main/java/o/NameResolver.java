/*
 * Resolver whose default resolve ignores both strings and returns null.
 */
package o;

public interface NameResolver {
    default String resolve(String first, String second) {
        return null;
    }
}
