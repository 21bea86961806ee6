package com.android.cts.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Carries safe-parcelables as byte arrays, in intent extras or data columns, so that a reader
 * needs only the creator and no class loader.
 */
public class ParcelableExtras {
    ParcelableExtras() {
    }

    public static byte[] toByteArray(SafeParcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            // The bytes follow the Parcel format, so the reading creator must expect the same
            // field layout.
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static <T extends SafeParcelable> T fromByteArray(byte[] data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            // unmarshall leaves the position at the end; without this reset the creator would read
            // nothing.
            parcel.setDataPosition(0);
            // The object is built before the finally block recycles the parcel.
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static void putParcelable(SafeParcelable parcelable, Intent intent, String key) {
        intent.putExtra(key, toByteArray(parcelable));
    }

    public static <T extends SafeParcelable> T getParcelable(Intent intent, String key, Parcelable.Creator<T> creator) {
        byte[] data = intent.getByteArrayExtra(key);
        // Returns null when the extra is absent.
        return data == null ? null : fromByteArray(data, creator);
    }

    public static <T extends SafeParcelable> void putParcelableList(Iterable<T> parcelables, Intent intent, String key) {
        ArrayList<byte[]> list = new ArrayList<byte[]>();
        for (T parcelable : parcelables) {
            list.add(toByteArray(parcelable));
        }
        // Stored as a Serializable ArrayList; getParcelableList reads it back through
        // getSerializableExtra. An empty sequence stores an empty list.
        intent.putExtra(key, list);
    }

    @SuppressWarnings("unchecked")
    public static <T extends SafeParcelable> ArrayList<T> getParcelableList(Intent intent, String key, Parcelable.Creator<T> creator) {
        ArrayList<byte[]> list = (ArrayList<byte[]>) intent.getSerializableExtra(key);
        // An absent extra gives null, not an empty list.
        if (list == null) {
            return null;
        }
        ArrayList<T> result = new ArrayList<T>(list.size());
        for (byte[] data : list) {
            result.add(fromByteArray(data, creator));
        }
        return result;
    }
}
