/*
 * Gson TypeToken that captures the generic type Map<String, String> for typed parsing.
 */
package app;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapType extends TypeToken<Map<String, String>> {
}
