package com.android.cts.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/**
 * Asks the location service to report the gestures of the given types (Integer codes).
 */
public final class GestureRequest implements SafeParcelable {
    public static final Creator CREATOR = new Creator();
    final int versionCode;
    public final List gestureTypes;

    GestureRequest(int versionCode, List gestureTypes) {
        this.versionCode = versionCode;
        this.gestureTypes = gestureTypes;
    }

    public GestureRequest(List gestureTypes) {
        this(1, gestureTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Unlike the other types here, the version code travels as field 1 and the types as field
        // 2. The Creator reads the same ids, so the two sides must change together.
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeIntegerList(parcel, 2, gestureTypes, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * A named Creator lets fromParcel return GestureRequest without a cast; createFromParcel only
     * delegates to it.
     */
    public static final class Creator implements Parcelable.Creator {
        public GestureRequest fromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            // A parcel without field 2 leaves gestureTypes null, not empty.
            List types = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits, the field id.
                switch ((char) header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        types = SafeParcelReader.createIntegerList(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Reading past end means a field overran the object's size; that is rejected.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new GestureRequest(versionCode, types);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new GestureRequest[size];
        }
    }
}
