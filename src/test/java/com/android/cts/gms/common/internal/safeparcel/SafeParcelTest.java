package com.android.cts.gms.common.internal.safeparcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        // 20293 is the object header id that validateObjectHeader requires. start is kept so
        // finishObjectHeader can fill in the size.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        SafeParcelWriter.writeString(parcel, 2, "name", false);
        // A null written with the flag set must read back as null.
        SafeParcelWriter.writeString(parcel, 3, null, true);
        // The reader loop must skip field 99 by its size alone.
        SafeParcelWriter.writeLong(parcel, 99, 5L); // an id the reader doesn't know
        SafeParcelWriter.writeStringList(parcel, 4, Arrays.asList("a", "b"), false);
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        SafeParcelWriter.writeParcelable(parcel, 5, extras, 0, false);
        // 70000 does not fit the 16-bit size half of a field header, so the size has to be carried
        // another way.
        SafeParcelWriter.writeByteArray(parcel, 6, new byte[70000], false); // size above 0xFFFF
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void readsBackWhatWasWrittenAndSkipsUnknownIds() {
        Parcel parcel = written();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        String name = "unset";
        String missing = "unset";
        List<String> list = null;
        Bundle extras = null;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header are the field id.
            switch (header & 0xFFFF) {
                case 1: number = SafeParcelReader.readInt(parcel, header); break;
                case 2: name = SafeParcelReader.createString(parcel, header); break;
                case 3: missing = a_2.o(parcel, header); break;
                case 4: list = SafeParcelReader.createStringList(parcel, header); break;
                case 5: extras = SafeParcelReader.createParcelable(parcel, header, Bundle.CREATOR); break;
                case 6: bytes = SafeParcelReader.createByteArray(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Every field, including the skipped one, is consumed exactly up to the object's end.
        assertEquals(end, parcel.dataPosition());
        assertEquals(7, number);
        assertEquals("name", name);
        assertNull(missing);
        assertEquals(Arrays.asList("a", "b"), list);
        assertEquals("v", extras.getString("k"));
        assertArrayEquals(new byte[70000], bytes);
        parcel.recycle();
    }

    @Test
    public void rejectsBadHeadersAndFieldSizes() {
        Parcel notAnObject = Parcel.obtain();
        // The header id 1234 is not 20293, so the parcel is rejected.
        notAnObject.writeInt(1234);
        notAnObject.writeInt(0);
        notAnObject.setDataPosition(0);
        assertThrows(SafeParcelReadException.class, () -> SafeParcelReader.validateObjectHeader(notAnObject));

        Parcel tooLong = Parcel.obtain();
        // The upper half 0xFFFF makes the next int the size. A size of 1000 runs past the parcel's
        // data.
        tooLong.writeInt(0xFFFF0000 | 20293);
        tooLong.writeInt(1000);
        tooLong.setDataPosition(0);
        assertThrows(SafeParcelReadException.class, () -> SafeParcelReader.validateObjectHeader(tooLong));

        Parcel parcel = written();
        SafeParcelReader.validateObjectHeader(parcel);
        SafeParcelReader.readInt(parcel, parcel.readInt());
        // After field 1 is read, the next header belongs to field 2, a string.
        int stringHeader = parcel.readInt();
        // A string field read as an int has the wrong size.
        assertThrows(SafeParcelReadException.class, () -> SafeParcelReader.readInt(parcel, stringHeader));
    }
}
