/*
 * Gson type adapter that writes and reads Preferences.TCF2DataConsents field by field. FieldWriter
 * emits the names for numbered fields, and FieldIndexReader turns incoming names back into
 * numbers. The nested customPurpose value and the restrictions map are handed to other Gson
 * adapters. When Gson's excluder requires @Expose, only the object braces are written and every
 * value is skipped on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.iubenda.iab.internal.data.Preferences;

import java.io.IOException;
import java.util.Map;

public final class ConsentsTypeAdapter extends TypeAdapter implements ConsentAdapterFactory {
   private Gson gson;
   private FieldIndexReader fieldIndexReader;
   private FieldWriter fieldWriter;

   public ConsentsTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldWriter fieldWriter) {
      this.gson = gson;
      this.fieldIndexReader = fieldIndexReader;
      this.fieldWriter = fieldWriter;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      // Null serializes as JSON null, matching read's handling of a null token.
      if (value == null) {
         out.nullValue();
      } else {
         Preferences.TCF2DataConsents consents = (Preferences.TCF2DataConsents)value;
         Gson gson = this.gson;
         FieldWriter fieldWriter = this.fieldWriter;
         out.beginObject();
         // Each field is written only when requireExpose is off and the field does not refer to
         // the object itself; for customPurpose, that check stops an object holding itself from
         // recursing endlessly.
         if ((Object)consents != consents.consents && !gson.excluder.requireExpose) {
            fieldWriter.writeFieldName(out, 7);
            out.value(consents.consents);
         }

         if (consents != consents.customPurpose && !gson.excluder.requireExpose) {
            fieldWriter.writeFieldName(out, 31);
            Preferences.TCF2DataConsents customPurpose = consents.customPurpose;
            // The nested value is written by an adapter that AdapterUtils picks for
            // TCF2DataConsents and this value.
            TypeAdapter adapter = AdapterUtils.newTypeAdapter(gson, Preferences.TCF2DataConsents.class, customPurpose);
            adapter.write(out, customPurpose);
         }

         if ((Object)consents != consents.legitimateInterests && !gson.excluder.requireExpose) {
            fieldWriter.writeFieldName(out, 19);
            out.value(consents.legitimateInterests);
         }

         if ((Object)consents != consents.restrictions && !gson.excluder.requireExpose) {
            fieldWriter.writeFieldName(out, 11);
            // StringMapFactory serves as the type token for the String-to-String map adapter.
            StringMapFactory typeToken = new StringMapFactory();
            Map<String, String> restrictions = consents.restrictions;
            TypeAdapter adapter = AdapterUtils.newMapAdapter(gson, typeToken, restrictions);
            adapter.write(out, restrictions);
         }

         out.endObject();
      }
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      // A JSON null yields null rather than an empty object.
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         return null;
      }

      Preferences.TCF2DataConsents consents = new Preferences.TCF2DataConsents();
      Gson gson = this.gson;
      FieldIndexReader fieldIndexReader = this.fieldIndexReader;
      in.beginObject();

      while(in.hasNext()) {
         // The field name is mapped to a number; numbers this adapter does not handle reach the
         // final else and are skipped, so unknown keys are tolerated.
         int fieldIndex = fieldIndexReader.readFieldIndex(in);
         boolean notNull;
         if (in.peek() != JsonToken.NULL) {
            notNull = true;
         } else {
            notNull = false;
         }

         if (gson.excluder.requireExpose) {
            in.skipValue();
         } else if (fieldIndex == 6) {
            if (notNull) {
               // A string is taken as is, and a boolean token is stored as its text, so true
               // becomes "true"; a number comes back as its text through nextString.
               consents.legitimateInterests = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
               // A JSON null sets the field to null and must still be consumed with nextNull
               // before the next name is read.
               consents.legitimateInterests = null;
               in.nextNull();
            }
         } else if (fieldIndex == 9) {
            if (notNull) {
               consents.restrictions = (Map)gson.getAdapter(new StringMapFactory()).read(in);
            } else {
               consents.restrictions = null;
               in.nextNull();
            }
         } else if (fieldIndex == 12) {
            if (notNull) {
               consents.consents = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
            } else {
               consents.consents = null;
               in.nextNull();
            }
         } else if (fieldIndex == 45) {
            if (notNull) {
               // The nested object is read through Gson's adapter for the same class.
               consents.customPurpose = (Preferences.TCF2DataConsents)gson.getAdapter(Preferences.TCF2DataConsents.class).read(in);
            } else {
               consents.customPurpose = null;
               in.nextNull();
            }
         } else {
            in.skipValue();
         }
      }

      in.endObject();
      return consents;
   }
}
