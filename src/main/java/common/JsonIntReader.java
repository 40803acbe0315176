/*
 * Reads an int from a Gson JsonReader, with a primary and an alternate reading method.
 */
package common;

import com.google.gson.stream.JsonReader;

public interface JsonIntReader {
    int readValue(JsonReader jsonReader);

    int readAlternateValue(JsonReader jsonReader);
}
