package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * The senders a subscription accepts: b names them (null for anyone), c is their kind.
 */
public class People implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Absent fields stay null names and kind 0, which is the same as DEFAULT, so an empty
            // object reads as anyone may send.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            List names = null;
            int kind = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header are the field id.
                switch ((char) header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        names = SafeParcelReader.createStringList(parcel, header);
                        break;
                    case 3:
                        kind = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so extra fields from a newer writer still read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Ending past end means a field overran the object's size; the read fails instead of
            // running into the next object.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new People(versionCode, names, kind);
        }

        @Override
        public Object[] newArray(int size) {
            return new People[size];
        }
    };

    /** Anyone may send. */
    public static final People DEFAULT = new People(1, null, 0);

    final int a;
    /**
     * The list is stored as given, not copied or wrapped, so the caller's later changes to it show
     * here.
     */
    public final List b;
    public final int c;

    People(int versionCode, List names, int kind) {
        this.a = versionCode;
        this.b = names;
        this.c = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, a);
        SafeParcelWriter.writeStringList(parcel, 2, b, false);
        SafeParcelWriter.writeInt(parcel, 3, c);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
