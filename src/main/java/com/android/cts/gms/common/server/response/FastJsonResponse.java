package com.android.cts.gms.common.server.response;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.common.server.converter.ConverterWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A response read from JSON: a() maps each JSON name to its Field; a subclass tells whether a
 * field is set and gives its value, and takes the values that FastParser reads. toString() writes
 * the set fields back as JSON.
 */
public abstract class FastJsonResponse {

    /**
     * Describes one field: its type as read (in) and as stored (out), whether it is an array, its
     * JSON name, its safe-parcel id and, for objects, the class that holds it.
     */
    public static class Field implements SafeParcelable {
        /**
         * Type codes held in typeIn and typeOut and printed as numbers by toString, so an integer
         * field shows as 0->0.
         */
        public static final int TYPE_INTEGER = 0;
        public static final int TYPE_LONG = 1;
        public static final int TYPE_DOUBLE = 2;
        public static final int TYPE_BOOLEAN = 3;
        public static final int TYPE_STRING = 4;
        public static final int TYPE_OBJECT = 5;
        /**
         * Android reads a parcelled Field back through this public static field, which must keep
         * the name CREATOR.
         */
        public static final FieldCreator CREATOR = new FieldCreator();

        /**
         * Every factory below passes 1.
         */
        final int versionCode;
        private final int typeIn;
        private final boolean typeInArray;
        private final int typeOut;
        private final boolean typeOutArray;
        private final String outputFieldName;
        private final int safeParcelFieldId;
        private final String concreteTypeName;
        /**
         * Only the converter is kept, not its wrapper; getWrappedConverter wraps it again through
         * ConverterWrapper.fromConverter on each call.
         */
        private final FieldConverter converter;
        /** The dictionary that holds this field; set by FieldMappingDictionary.linkFields. */
        FieldMappingDictionary dictionary;

        Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                String outputFieldName, int safeParcelFieldId, String concreteTypeName,
                ConverterWrapper converterWrapper) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelFieldId = safeParcelFieldId;
            this.concreteTypeName = concreteTypeName;
            // A null wrapper leaves the field with no converter, so toStored and toJson pass
            // values through unchanged.
            this.converter = converterWrapper == null ? null : converterWrapper.converter;
        }

        public final int getTypeIn() {
            return typeIn;
        }

        public final boolean isTypeInArray() {
            return typeInArray;
        }

        public final int getTypeOut() {
            return typeOut;
        }

        public final boolean isTypeOutArray() {
            return typeOutArray;
        }

        public final String getOutputFieldName() {
            return outputFieldName;
        }

        public final int getSafeParcelableFieldId() {
            return safeParcelFieldId;
        }

        /**
         * Gives the same value as getSafeParcelableFieldId.
         */
        public final int g() {
            return getSafeParcelableFieldId();
        }

        /** A plain field of the type, read and stored alike, with its JSON name and id. */
        public static Field forInteger(String name, int id) {
            return new Field(1, TYPE_INTEGER, false, TYPE_INTEGER, false, name, id, null, null);
        }

        public static Field forLong(String name, int id) {
            return new Field(1, TYPE_LONG, false, TYPE_LONG, false, name, id, null, null);
        }

        public static Field forString(String name, int id) {
            return new Field(1, TYPE_STRING, false, TYPE_STRING, false, name, id, null, null);
        }

        /** An object field: FastParser fills a new instance of the type from the JSON object. */
        public static Field forConcreteType(String name, int id,
                Class<? extends FastJsonResponse> type) {
            // Only the class name is stored; the Class object itself is not kept.
            return new Field(1, TYPE_OBJECT, false, TYPE_OBJECT, false, name, id, type.getName(),
                    null);
        }

        public final String getConcreteTypeName() {
            return concreteTypeName;
        }

        final ConverterWrapper getWrappedConverter() {
            // Null when the field has no converter.
            return converter == null ? null : ConverterWrapper.fromConverter(converter);
        }

        /** The stored form of a value read from JSON: converted when the field has a converter. */
        final Object toStored(Object value) {
            return converter == null ? value : converter.convert(value);
        }

        /** The JSON form of a stored value. */
        final Object toJson(Object value) {
            return converter == null ? value : converter.convertBack(value);
        }

        @Override
        public int describeContents() {
            // The parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // FieldCreator, which is also CREATOR and reads a Field back, writes the layout it
            // reads.
            FieldCreator.writeToParcel(this, out, flags);
        }

        @Override
        public String toString() {
            // For example, an integer field "count" with id 2 prints count(0->0, id 2); an object
            // field also gets its class name.
            return outputFieldName + "(" + typeIn + (typeInArray ? "[]" : "") + "->" + typeOut
                    + (typeOutArray ? "[]" : "") + ", id " + safeParcelFieldId
                    + (concreteTypeName == null ? "" : ", " + concreteTypeName) + ")";
        }
    }

    /** The fields of this response by JSON name. */
    public abstract Map a();

    /** Whether the field holds a value. */
    protected abstract boolean a(Field field);

    /** The field's stored value. */
    protected abstract Object b(Field field);

    /**
     * Takes a value that FastParser read for the field, already in its stored form (a List for an
     * array field, a FastJsonResponse for an object field). A response that is filled from JSON
     * overrides it; the others are never parsed into.
     */
    protected void setValue(Field field, Object value) {
        throw new UnsupportedOperationException(
                getClass().getName() + " takes no parsed values: " + field.getOutputFieldName());
    }

    @Override
    public String toString() {
        // Fields that hold no value are left out, so a response with none set prints as {}.
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        // Fields come out in the map's iteration order, so their order is stable only if a()
        // returns an ordered map.
        Iterator it = a().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Field field = (Field) entry.getValue();
            if (!a(field)) {
                continue;
            }
            // A comma goes before every written field but the first, so skipped fields leave no
            // stray comma.
            if (!first) {
                sb.append(',');
            }
            first = false;
            appendJson(sb, (String) entry.getKey());
            sb.append(':');
            // The stored value is turned back into its JSON form before it is written.
            appendJson(sb, field.toJson(b(field)));
        }
        return sb.append('}').toString();
    }

    private static void appendJson(StringBuilder sb, Object value) {
        // Null, numbers, booleans and nested responses are written through their toString; a
        // nested FastJsonResponse writes its own braces.
        if (value == null || value instanceof Number || value instanceof Boolean
                || value instanceof FastJsonResponse) {
            sb.append(value);
        } else if (value instanceof List) {
            sb.append('[');
            List list = (List) value;
            // Elements are written recursively, so lists and objects inside arrays also come out
            // as JSON.
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                appendJson(sb, list.get(i));
            }
            sb.append(']');
        } else {
            // Any other value is written as the quoted text of its toString.
            String s = value.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // A quote or backslash gets a backslash in front; every other character at 0x20 or
                // above passes as it is.
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
