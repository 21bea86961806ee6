package com.android.cts.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the safe-parcel format that SafeParcelReader reads: an object header (id 20293 and the
 * object's size, patched when the object is finished), then per field a header with the field id
 * in the low 16 bits and the size in the high 16 bits, or 0xFFFF and a following size int when
 * the size is not known up front. Null values are left out unless writeNull asks for an empty
 * field.
 */
public class SafeParcelWriter {
    SafeParcelWriter() {
    }

    /**
     * id must fit in 16 bits; a larger id would overlap the size bits.
     */
    private static void writeFieldHeader(Parcel parcel, int id, int size) {
        // A size of exactly 0xFFFF must also take the long form, since 0xFFFF in the high bits
        // means a size int follows. Example: id 3 and size 8 give 0x00080003; size 70000 gives
        // 0xFFFF0003, then 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /**
     * Writes a header whose size is patched by finishObjectHeader; returns the position the
     * size is counted from.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Always the long form, since the size is unknown until finishObjectHeader; the 0 is a
        // placeholder.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Just past the placeholder; the size counts bytes from here, as validateObjectHeader and
        // the variable-size readers expect.
        return parcel.dataPosition();
    }

    /** Patches the size of the header that beginObjectHeader returned start for. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder size int written by beginObjectHeader.
        parcel.setDataPosition(start - 4);
        // Example: start 8 and end 40 patch the size to 32.
        parcel.writeInt(end - start);
        // Restored so later writes append after the object instead of overwriting it.
        parcel.setDataPosition(end);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeFieldHeader(parcel, id, 4);
        // The reader takes any non-zero int as true.
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        // null with writeNull becomes a zero-size field, which readBooleanObject returns as null;
        // without writeNull the field is left out.
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        // Non-null values use the same 4-byte encoding as the primitive writer.
        writeBoolean(parcel, id, value);
    }

    public static void writeByte(Parcel parcel, int id, byte value) {
        writeFieldHeader(parcel, id, 4);
        // Sign-extended to a 4-byte int; readByte casts it back.
        parcel.writeInt(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        writeLong(parcel, id, value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeFieldHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeFieldHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeFieldHeader(parcel, id, 0);
            }
            return;
        }
        writeDouble(parcel, id, value);
    }

    /**
     * Returns true when value is null and the caller must write nothing more; the empty field is
     * written only when writeNull is set.
     */
    private static boolean writeNullField(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value != null) {
            return false;
        }
        if (writeNull) {
            writeFieldHeader(parcel, id, 0);
        }
        return true;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        // Variable-size fields all go through beginObjectHeader with the field id, so their header
        // is always long form, even for short values.
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStrongBinder(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // The patched size bounds this output, so the reader can move to the field's end whatever
        // the creator consumes.
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeBundle(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeByteArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // A count, then each array, as SafeParcelReader.createByteArrayArray reads them.
        parcel.writeInt(value.length);
        for (byte[] element : value) {
            parcel.writeByteArray(element);
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeIntArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeFloatArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeIntegerList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(value.size());
        for (Integer element : value) {
            // Elements must be non-null; each is unboxed to a plain int.
            parcel.writeInt(element);
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringList(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes one element of a typed array or list: a presence flag, then a sized object. */
    private static void writeTypedElement(Parcel parcel, Parcelable element, int flags) {
        if (element == null) {
            // A 0 flag marks a null element; Parcel.createTypedArray on the reading side returns
            // null for it.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        element.writeToParcel(parcel, flags);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // The count comes first, so an empty array still writes a non-empty field, unlike null.
        parcel.writeInt(value.length);
        for (T element : value) {
            writeTypedElement(parcel, element, flags);
        }
        finishObjectHeader(parcel, start);
    }

    public static void writeTypedList(Parcel parcel, int id, List value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeInt(value.size());
        for (Object element : value) {
            // Elements must be Parcelable or null, and are always written with flags 0.
            writeTypedElement(parcel, (Parcelable) element, 0);
        }
        finishObjectHeader(parcel, start);
    }

    /** Writes a list of values that Parcel.writeValue handles; read with SafeParcelReader.readList. */
    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Parcel.writeList tags each element with its type; reading it back needs a class loader
        // for Parcelable elements.
        parcel.writeList(value);
        finishObjectHeader(parcel, start);
    }

    /** Writes the whole content of another parcel as one field; read with createParcel. */
    public static void writeParcel(Parcel parcel, int id, Parcel value, boolean writeNull) {
        if (writeNullField(parcel, id, value, writeNull)) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Copies all of value's data from offset 0, whatever value's current position is.
        parcel.appendFrom(value, 0, value.dataSize());
        finishObjectHeader(parcel, start);
    }

    // Other names and shorter forms under which the creators call the writers above; the forms
    // without writeNull leave a null value out.

    public static int a(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void b(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static int beginVariableData(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void finishVariableData(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static int writeHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static int writeObjectHeader(Parcel parcel, int id) {
        return beginObjectHeader(parcel, id);
    }

    public static void endObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        writeBoolean(parcel, id, value);
    }

    public static void b(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, long value) {
        writeLong(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, float value) {
        writeFloat(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, double value) {
        writeDouble(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean writeNull) {
        writeByteArray(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, IBinder value, boolean writeNull) {
        writeIBinder(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, Bundle value, boolean writeNull) {
        writeBundle(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, String[] value, boolean writeNull) {
        writeStringArray(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, int[] value, boolean writeNull) {
        writeIntArray(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        writeTypedArray(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] value, int flags) {
        writeTypedArray(parcel, id, value, flags, false);
    }

    public static void b(Parcel parcel, int id, List<String> value, boolean writeNull) {
        writeStringList(parcel, id, value, writeNull);
    }

    public static void c(Parcel parcel, int id, List value, boolean writeNull) {
        writeTypedList(parcel, id, value, writeNull);
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        writeInt(parcel, id, value);
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
        writeBooleanObject(parcel, id, value, false);
    }

    public static void writeBooleanField(Parcel parcel, int id, Boolean value) {
        writeBooleanObject(parcel, id, value, false);
    }

    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        writeIntegerObject(parcel, id, value, false);
    }

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        writeIntegerObject(parcel, id, value, false);
    }

    public static void writeIntegerField(Parcel parcel, int id, Integer value) {
        writeIntegerObject(parcel, id, value, false);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        writeLongObject(parcel, id, value, false);
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value) {
        writeDoubleObject(parcel, id, value, false);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value, false);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeIBinder(parcel, id, value, false);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] value) {
        writeByteArrayArray(parcel, id, value, false);
    }

    public static void writeIntegerListField(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        writeIntegerList(parcel, id, value, writeNull);
    }

    public static void writeIntList(Parcel parcel, int id, List<Integer> value, boolean writeNull) {
        writeIntegerList(parcel, id, value, writeNull);
    }

    public static void writeList(Parcel parcel, int id, List value) {
        writeList(parcel, id, value, false);
    }

    public static void b(Parcel parcel, int id, List value) {
        writeList(parcel, id, value, false);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        writeTypedArray(parcel, id, value, flags, false);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags) {
        writeTypedArray(parcel, id, value, flags, false);
    }

    public static void writeParcelableList(Parcel parcel, int id, List value, boolean writeNull) {
        writeTypedList(parcel, id, value, writeNull);
    }
}
