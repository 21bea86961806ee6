package com.android.cts.gms.common.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Carries a bitmap across processes: 1 the bitmap, 1000 version.
 */
public final class BitmapTeleporter implements SafeParcelable {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new Parcelable.Creator<BitmapTeleporter>() {
        @Override
        public BitmapTeleporter createFromParcel(Parcel parcel) {
            // end is where this object's fields stop; the loop below reads fields until it reaches
            // it.
            int end = SafeParcelReader.readHeader(parcel);
            // Stays 0 if the parcel carries no version field.
            int version = 0;
            Bitmap bitmap = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Fields may come in any order. Ids not known here are skipped, so extra fields do
                // not break reading.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        bitmap = SafeParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                        break;
                    case 1000:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // A field that read past end leaves the position beyond it, and the object is
            // rejected.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new BitmapTeleporter(version, bitmap);
        }

        @Override
        public BitmapTeleporter[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };

    final int version;
    private final Bitmap bitmap;

    BitmapTeleporter(int version, Bitmap bitmap) {
        this.version = version;
        this.bitmap = bitmap;
    }

    /**
     * Objects built locally carry version 1.
     */
    public BitmapTeleporter(Bitmap bitmap) {
        this(1, bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader after the last field, which lets
        // a reader find end.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, bitmap, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
