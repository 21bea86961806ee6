/*
 * Writes OpenContentsRequest to a Parcel as four numbered fields: a version int (id 1), a nested
 * DriveId (id 2), a mode int (id 3) and a flags int (id 4). writeToParcel frames them in an object
 * header. createFromParcel reads the fields by id until the object's end and passes them to the
 * constructor as version, driveId, mode, flags.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class OpenContentsRequestCreator
        implements Parcelable.Creator
{

    public OpenContentsRequestCreator()
    {
    }

    /**
     * i is the Parcelable write flags for the nested DriveId, separate from the request's own
     * flags field.
     */
    static void writeToParcel(OpenContentsRequest opencontentsrequest, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, opencontentsrequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, opencontentsrequest.driveId, i, false);
        SafeParcelWriter.writeInt(parcel, 3, opencontentsrequest.mode);
        SafeParcelWriter.writeInt(parcel, 4, opencontentsrequest.flags);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // The local names do not follow field order: l holds field 1 (version), k holds field 3
        // (mode) and j holds field 4 (flags).
        int j = 0;
        DriveId driveid = null;
        int k = 0;
        int l = 0;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int i1 = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & i1)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, i1);
                    break;

                case 1: // '\001'
                    l = SafeParcelReader.readInt(parcel, i1);
                    break;

                case 2: // '\002'
                    // DriveId is rebuilt through its CREATOR, and without field 2 the request gets
                    // a null driveId.
                    driveid = (DriveId)SafeParcelReader.createParcelable(parcel, i1, DriveId.CREATOR);
                    break;

                case 3: // '\003'
                    k = SafeParcelReader.readInt(parcel, i1);
                    break;

                case 4: // '\004'
                    j = SafeParcelReader.readInt(parcel, i1);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                // For a parcel with version 1, mode 2 and flags 0, this call is
                // OpenContentsRequest(1, driveid, 2, 0).
                return new OpenContentsRequest(l, driveid, k, j);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OpenContentsRequest[i];
    }
}
