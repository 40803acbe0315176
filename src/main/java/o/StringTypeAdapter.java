/*
 * Gson adapter for strings that writes null as JSON null but reads a JSON null back as an empty
 * string, so a null value comes back as "" after a round trip.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public final void write(JsonWriter jsonWriter, String value) throws IOException {
        String text = value;
        if (text == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(text);
        }
    }


    @Override
    public final String read(JsonReader jsonReader) throws IOException {
        if (JsonToken.NULL.equals(jsonReader.peek())) {
            // The null token must be consumed before returning, or the reader stays positioned on
            // it.
            jsonReader.nextNull();
            return "";
        }
        return jsonReader.nextString();
    }
}
