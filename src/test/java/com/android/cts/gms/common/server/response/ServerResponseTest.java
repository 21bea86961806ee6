package com.android.cts.gms.common.server.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.FavaDiagnosticsEntityCreator;
import com.android.cts.gms.common.server.converter.ConverterWrapper;
import com.android.cts.gms.common.server.converter.StringToIntConverter;
import com.android.cts.gms.common.server.response.FastJsonResponse.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Field dictionaries and entities cross binders as parcels; responses are read from JSON. */
@RunWith(RobolectricTestRunner.class)
public class ServerResponseTest {
    /**
     * Input and output types match and there is no converter. Only object fields name a concrete
     * class.
     */
    private static Field field(int type, boolean array, String name, int id, Class concrete) {
        return new Field(1, type, array, type, array, name, id,
                concrete == null ? null : concrete.getCanonicalName(), null);
    }

    /** A response that keeps what it is given. */
    public static final class Item extends FastJsonResponse {
        /**
         * Fields are listed under their JSON names and carry their parcel ids, 2 to 5.
         */
        static final Map<String, Field> FIELDS = new LinkedHashMap<>();
        static {
            FIELDS.put("id", field(Field.TYPE_INTEGER, false, "id", 2, null));
            FIELDS.put("name", field(Field.TYPE_STRING, false, "name", 3, null));
            FIELDS.put("tags", field(Field.TYPE_STRING, true, "tags", 4, null));
            FIELDS.put("child", field(Field.TYPE_OBJECT, false, "child", 5, Item.class));
        }
        /**
         * Values are keyed by output name. A JSON null is stored as a key with a null value, which
         * is not the same as absent.
         */
        final Map<String, Object> values = new HashMap<>();

        @Override
        public Map a() {
            return FIELDS;
        }

        @Override
        protected boolean a(Field field) {
            return values.containsKey(field.getOutputFieldName());
        }

        @Override
        protected Object b(Field field) {
            return values.get(field.getOutputFieldName());
        }

        @Override
        protected void setValue(Field field, Object value) {
            values.put(field.getOutputFieldName(), value);
        }
    }

    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void dictionaryRoundTripKeepsFieldsConverterAndLinks() {
        FieldMappingDictionary dictionary = new FieldMappingDictionary(Item.class);
        Map<String, Field> fields = new HashMap<>();
        // "kind" is a string in JSON and an integer when stored, mapped through the converter: "a"
        // is 1.
        fields.put("kind", new Field(1, Field.TYPE_STRING, false, Field.TYPE_INTEGER, false, "kind",
                7, null, ConverterWrapper.fromConverter(new StringToIntConverter().add("a", 1))));
        fields.put("child", field(Field.TYPE_OBJECT, true, "child", 8, Item.class));
        dictionary.fieldsByClass.put("Item", fields);

        Parcel parcel = written(dictionary);
        FieldMappingDictionary read =
                (FieldMappingDictionary) FieldMappingDictionary.CREATOR.createFromParcel(parcel);
        // The reader must consume exactly the bytes the dictionary wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();

        Map readFields = read.getFieldsFor("Item");
        Field kind = (Field) readFields.get("kind");
        assertEquals(7, kind.getSafeParcelableFieldId());
        assertEquals(Field.TYPE_INTEGER, kind.getTypeOut());
        assertEquals(1, kind.toStored("a"));
        assertEquals("a", kind.toJson(1));
        Field child = (Field) readFields.get("child");
        assertTrue(child.isTypeInArray());
        assertEquals(Item.class.getCanonicalName(), child.getConcreteTypeName());
        // After reading, every field must point back to the dictionary that holds it.
        assertSame(read, kind.dictionary);
        assertSame(read, child.dictionary);
    }

    @Test
    public void diagnosticsEntityRoundTrip() {
        Parcel parcel = written(new FavaDiagnosticsEntity("signin", 9));
        FavaDiagnosticsEntity read = FavaDiagnosticsEntityCreator.fromParcel(parcel);
        assertEquals("signin", read.b);
        assertEquals(9, read.c);
        // The read entity must equal one built from the same values.
        assertEquals(new FavaDiagnosticsEntity("signin", 9), read);
        parcel.recycle();
    }

    @Test
    public void parserFillsResponseAndSkipsUnknownNames() throws Exception {
        Item item = new Item();
        new FastParser().parse("{ \"id\": 42, \"extra\": {\"a\": [1, 2.5, null, true]},"
                + " \"name\": \"x\\\"y\\u0041\", \"tags\": [\"p\", \"q\"],"
                + " \"child\": {\"id\": -3, \"name\": null} }", item);
        assertEquals(42, item.values.get("id"));
        assertEquals("x\"yA", item.values.get("name"));
        assertEquals(Arrays.asList("p", "q"), item.values.get("tags"));
        Item child = (Item) item.values.get("child");
        assertEquals(-3, child.values.get("id"));
        assertNull(child.values.get("name"));
        assertTrue(child.values.containsKey("name"));

        // toString writes the set fields back as JSON that reads back the same.
        Item again = new Item();
        new FastParser().parse(item.toString(), again);
        assertEquals(item.toString(), again.toString());
    }

    @Test
    public void parserRejectsMalformedInput() {
        // Rejected in turn: an unclosed object, a string for an integer field, trailing text, and
        // an array at the top level.
        for (String json : new String[] {"{\"id\": 1", "{\"id\": \"one\"}", "{\"id\": 1} x", "[1]"}) {
            try {
                new FastParser().parse(json, new Item());
                fail("parsed " + json);
            } catch (FastParseException expected) {
            }
        }
    }
}
