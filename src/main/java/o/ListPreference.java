/*
 * Maps a class to a TypedHandle of that same type.
 */
package o;

interface ListPreference {
    <T> TypedHandle<T> resolve(Class<T> cls);
}
