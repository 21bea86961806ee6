package com.android.cts.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A marker or overlay image described for the map: its kind (a), its parameters (b) and, for a
 * bitmap image, the bitmap (c).
 */
public final class BitmapDescriptorParcelable implements Parcelable {
    public static final Parcelable.Creator<BitmapDescriptorParcelable> CREATOR =
            new Parcelable.Creator<BitmapDescriptorParcelable>() {
                @Override
                public BitmapDescriptorParcelable createFromParcel(Parcel parcel) {
                    // Fields are read in the order writeToParcel writes them: type byte, bundle,
                    // then the presence flag and bitmap. Changing one side without the other
                    // shifts every later read.
                    byte type = parcel.readByte();
                    // This class's own loader lets the bundle resolve the program's classes.
                    Bundle params = parcel.readBundle(BitmapDescriptorParcelable.class.getClassLoader());
                    Bitmap bitmap = parcel.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(parcel) : null;
                    return new BitmapDescriptorParcelable(type, params, bitmap);
                }

                @Override
                public BitmapDescriptorParcelable[] newArray(int size) {
                    return new BitmapDescriptorParcelable[size];
                }
            };

    private final byte type;
    private final Bundle params;
    private final Bitmap bitmap;

    public BitmapDescriptorParcelable(byte type, Bundle params, Bitmap bitmap) {
        this.type = type;
        this.params = params;
        this.bitmap = bitmap;
    }

    public byte a() {
        return type;
    }

    public Bundle b() {
        return params;
    }

    public Bitmap c() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(type);
        parcel.writeBundle(params);
        // Flag 1 then the bitmap, or 0 alone, so a null bitmap comes back as null.
        if (bitmap != null) {
            parcel.writeInt(1);
            bitmap.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }
}
