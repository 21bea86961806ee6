package com.android.cts.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the safe-parcel format that SafeParcelWriter writes. An object starts with a header whose
 * low 16 bits are 20293 and whose next int is the object's size; each field starts with a header
 * whose low 16 bits are the field id and whose high 16 bits are its size, or 0xFFFF followed by
 * an int size for large fields. Every reader checks the field's size before it reads, and
 * leaves the parcel at the field's end.
 */
public class SafeParcelReader {
    static final int OBJECT_HEADER = 20293;

    SafeParcelReader() {
    }

    /**
     * Low 16 bits only; the high 16 hold the field size or the 0xFFFF long-form marker.
     */
    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /**
     * Consumes the extra size int of a long-form header, so call it once per header. Example:
     * header 0x00080003 gives size 8 and reads nothing; 0xFFFF0003 reads the next int as the size.
     */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        // The shift sign-extends, so the mask is needed; sizes here are 0 to 0xFFFE, since 0xFFFF
        // took the branch above.
        return (header >> 16) & 0xFFFF;
    }

    /** Reads the object header and returns the parcel position at which the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked, so a bad header is reported from a position
        // after its size.
        int size = readSize(parcel, header);
        // This is the point SafeParcelWriter.beginObjectHeader counts the size from, so start +
        // size is the object's end.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new SafeParcelReadException(
                    "Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches int overflow of start + size; an end equal to dataSize is allowed.
        if (size < 0 || end < start || end > parcel.dataSize()) {
            throw new SafeParcelReadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Same as validateObjectHeader, as are readObjectHeader and readObjectEnd below.
     */
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves past the payload, including the extra size int of a long-form header, so the next
        // header can be read.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    /**
     * Reads the size itself, which consumes a long-form size int; use the four-argument form when
     * the size is already read.
     */
    private static void checkSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size != required) {
            throw new SafeParcelReadException("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /**
     * Takes a size already read, so a long-form header's size int is not consumed twice.
     */
    private static void checkSize(Parcel parcel, int header, int size, int required) {
        if (size != required) {
            throw new SafeParcelReadException("Expected size " + required + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads a variable-size field's size and checks that it lies inside the parcel. */
    private static int readVariableSize(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Checked against the whole parcel, not against the enclosing object's end.
        if (size < 0 || parcel.dataPosition() + size > parcel.dataSize()) {
            throw new SafeParcelReadException("Size read is invalid size=" + size, parcel);
        }
        return size;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any non-zero int is true; the writer writes 1 or 0.
        return parcel.readInt() != 0;
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero-size field is what the writer emits for null when writeNull is set.
        if (size == 0) {
            return null;
        }
        // Passes the size already read; the three-argument checkSize would read a long-form size
        // int a second time.
        checkSize(parcel, header, size, 4);
        return parcel.readInt() != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // The writer stores the byte sign-extended in an int; the cast keeps the low 8 bits, so
        // 0xFFFFFFFF gives -1.
        return (byte) parcel.readInt();
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // Longs and doubles need a field size of exactly 8, ints and floats exactly 4.
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(parcel, header, size, 8);
        return parcel.readDouble();
    }

    public static String createString(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        // Taken after the size has been read, so start + size is the field's end for long-form
        // headers too.
        int start = parcel.dataPosition();
        // Size 0 is a null written with writeNull; nothing follows the header, so the parcel is
        // already at the field's end.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the declared end whatever readString consumed, so extra bytes in the field
        // never shift the next header. Every variable-size reader below ends the same way.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Whatever the creator reads, the position is then set to the field's end.
        T value = (T) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Values inside the Bundle are resolved with this class's loader.
        Bundle value = parcel.readBundle(SafeParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[][] createByteArrayArray(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Layout is a count, then each array as Parcel.writeByteArray writes it, matching
        // SafeParcelWriter.writeByteArrayArray.
        int count = parcel.readInt();
        byte[][] value = new byte[count][];
        for (int i = 0; i < count; i++) {
            value[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static float[] createFloatArray(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        float[] value = parcel.createFloatArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // A count, then plain ints, matching SafeParcelWriter.writeIntegerList rather than
        // Parcel's own list format.
        int count = parcel.readInt();
        ArrayList<Integer> value = new ArrayList<Integer>(count);
        for (int i = 0; i < count; i++) {
            value.add(parcel.readInt());
        }
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Parcel.createTypedArray reads the count and per-element 0/1 flag that
        // SafeParcelWriter.writeTypedArray writes; a 0 flag gives a null element.
        T[] value = (T[]) parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Same count-and-flag layout as createTypedArray, as SafeParcelWriter.writeTypedList
        // writes it.
        ArrayList<T> value = (ArrayList<T>) parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a field written with SafeParcelWriter.writeList into the given list. */
    public static void readList(Parcel parcel, int header, List list, ClassLoader loader) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        // An empty field leaves list unchanged.
        if (size == 0) {
            return;
        }
        // Elements are appended to list; loader resolves Parcelable elements.
        parcel.readList(list, loader);
        parcel.setDataPosition(start + size);
    }

    /** Reads a field written with SafeParcelWriter.writeList into a new list. */
    public static ArrayList createArrayList(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Uses this class's loader, unlike readList, which takes one from the caller.
        ArrayList value = parcel.readArrayList(SafeParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Copies the field's bytes into a new Parcel positioned at its start. */
    public static Parcel createParcel(Parcel parcel, int header) {
        int size = readVariableSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The returned Parcel comes from Parcel.obtain and belongs to the caller, who should
        // recycle it.
        Parcel value = Parcel.obtain();
        value.appendFrom(parcel, start, size);
        // Rewound so the caller reads from the first copied byte.
        value.setDataPosition(0);
        // The source parcel moves past the field without reading its bytes.
        parcel.setDataPosition(start + size);
        return value;
    }

    // Other names under which the creators call the readers above.

    public static int a(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void b(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static boolean c(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static int f(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long h(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static float k(Parcel parcel, int header) {
        return readFloat(parcel, header);
    }

    public static double l(Parcel parcel, int header) {
        return readDouble(parcel, header);
    }

    public static String o(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] r(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static ArrayList<String> z(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static <T> T a(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] b(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static void a(Parcel parcel, int header, List list, ClassLoader loader) {
        readList(parcel, header, list, loader);
    }

    public static int readIntField(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static Integer readInteger(Parcel parcel, int header) {
        return readIntegerObject(parcel, header);
    }

    public static Integer readIntegerField(Parcel parcel, int header) {
        return readIntegerObject(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static IBinder readIBinderField(Parcel parcel, int header) {
        return readIBinder(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static String[] readStringArrayField(Parcel parcel, int header) {
        return createStringArray(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    public static ArrayList<Integer> readIntList(Parcel parcel, int header) {
        return createIntegerList(parcel, header);
    }

    public static ArrayList<Integer> readIntegerListField(Parcel parcel, int header) {
        return createIntegerList(parcel, header);
    }

    public static ArrayList createList(Parcel parcel, int header) {
        return createArrayList(parcel, header);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T readParcelableField(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedArray(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedListField(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedList(parcel, header, creator);
    }

    public static <T> ArrayList<T> readParcelableList(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        return createTypedList(parcel, header, creator);
    }
}
