package com.android.cts.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

/**
 * A change to a resource a client listens to. Parcelled as a safe-parcel object whose field 1 is the version
 * and field 2 the changed resource's DriveId.
 */
public final class ChangeEvent implements DriveEvent {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // validateObjectHeader gives the end position of this object's data; fields are read
            // until that position.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields that are absent keep these defaults: version 0, driveId null.
            int versionCode = 0;
            DriveId driveId = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of a field header are its field id.
                if ((header & 0xFFFF) == 1) {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                } else if ((header & 0xFFFF) == 2) {
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                } else {
                    // Unknown fields are skipped, so a parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // A field that ran past the declared end makes the parcel malformed, and it is
            // rejected rather than returned.
            if (parcel.dataPosition() != end) {
                throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
            }
            return new ChangeEvent(versionCode, driveId);
        }

        @Override
        public Object[] newArray(int size) {
            return new ChangeEvent[size];
        }
    };

    final int versionCode;
    public final DriveId driveId;

    ChangeEvent(int versionCode, DriveId driveId) {
        this.versionCode = versionCode;
        this.driveId = driveId;
    }

    /** A change to the resource with that id. */
    public ChangeEvent(DriveId driveId) {
        // New events carry version 1.
        this(1, driveId);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With the false flag a null driveId is not written at all, so it reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
