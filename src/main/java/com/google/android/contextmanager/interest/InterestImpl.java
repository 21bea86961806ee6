package com.google.android.contextmanager.interest;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An interest that a client registers with the service (addInterest): its version code (1) and
 * the context type it is in (2); other fields of a newer writer are skipped.
 */
public final class InterestImpl implements SafeParcelable {
    public static final Parcelable.Creator<InterestImpl> CREATOR = new Parcelable.Creator<InterestImpl>() {
        @Override
        public InterestImpl createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // A field the parcel lacks stays 0.
            int versionCode = 0;
            int contextType = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header select the field: id 1 is the version code, and id
                // 2 the context type.
                if ((65535 & header) == 1) {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } else if ((65535 & header) == 2) {
                    contextType = SafeParcelReader.readInt(parcel, header);
                } else {
                    // Unknown ids are skipped, so a parcel from a newer writer with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Ending past end means a field's size ran beyond the object. The read fails rather
            // than leave the parcel misaligned for whatever is read next.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new InterestImpl(versionCode, contextType);
        }

        @Override
        public InterestImpl[] newArray(int size) {
            return new InterestImpl[size];
        }
    };

    final int versionCode;
    public final int contextType;

    public InterestImpl(int versionCode, int contextType) {
        this.versionCode = versionCode;
        this.contextType = contextType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // These field ids must stay the ones createFromParcel checks (1 and 2).
        SafeParcelWriter.writeInt(parcel, 2, contextType);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
