/*
 * Converts Preferences.Cons objects to and from JSON for Gson, covering the rand and saving
 * properties. Property names never appear as strings here: the FieldNameWriter emits a name from
 * an integer index, and the FieldNameIndexer turns the next name into one. When the Gson
 * excluder's requireExpose flag is set, write emits an empty object and read skips every value, so
 * both directions follow the same switch.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.iubenda.iab.internal.data.Preferences;

import java.io.IOException;

public final class ConsTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameIndexer fieldNameReader;
    private FieldNameWriter boundWriter;

    public ConsTypeAdapter(Gson gson, FieldNameIndexer fieldNameReader, FieldNameWriter boundWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.boundWriter = boundWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Preferences.Cons instance = (Preferences.Cons) value;
        Gson gson = this.gson;
        FieldNameWriter boundWriter = this.boundWriter;
        jsonWriter.beginObject();
        if ((Object) instance != instance.rand && !gson.excluder.requireExpose) {
            boundWriter.writeName(jsonWriter, 9);
            jsonWriter.value(instance.rand);
        }
        if (!gson.excluder.requireExpose) {
            boundWriter.writeName(jsonWriter, 20);
            jsonWriter.value(instance.saving);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null Cons rather than an empty one, and the null token is consumed
        // so the reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep whatever values the no-argument constructor gives
        // them.
        Preferences.Cons instance = new Preferences.Cons();
        Gson gson = this.gson;
        FieldNameIndexer fieldNameReader = this.fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Maps the next property name to the index of a known field.
            int fieldIndex = fieldNameReader.nextFieldIndex(jsonReader);
            boolean isReading = jsonReader.peek() != JsonToken.NULL;
            if (!gson.excluder.requireExpose) {
                if (fieldIndex == 5) {
                    if (isReading) {
                        // A boolean token is stored as its text, so {"rand": true} gives rand
                        // "true"; other tokens go through nextString, which also accepts numbers.
                        instance.rand = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString()
                                : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        instance.rand = null;
                        // An explicit null clears rand, and the null must still be consumed before
                        // the next name is read.
                        jsonReader.nextNull();
                    }
                    continue;
                } else if (fieldIndex == 10) {
                    if (isReading) {
                        // Uses Gson's registered Boolean adapter; a JSON null skips it and leaves
                        // saving unchanged.
                        instance.saving = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                    }
                    continue;
                }
            }
            // Values of unknown names, and of every name while requireExpose is set, are skipped
            // so parsing can go on.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return instance;
    }
}
