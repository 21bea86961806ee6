/*
 * Reads and writes a collaborator record as a tagged field stream. writeToParcel emits an object
 * header and then fields 1 to 8, each under its own id. createFromParcel walks that stream up to
 * the recorded end, assigns each field by its id and builds a ParcelableCollaborator from the
 * result. Both methods must keep the same id-to-field mapping, or a record will not survive a
 * round trip. newArray supplies the typed arrays that the Parcelable.Creator contract requires.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableCollaboratorCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        // Consumes the object header and returns the parcel position where this record's fields
        // stop; every read in the loop below is bounded by that position.
        int end = SafeParcelReader.readObjectEnd(parcel);
        // These are the defaults for fields absent from the stream: a record carrying only field 1
        // yields false flags and null strings.
        int versionCode = 0;
        boolean flagField3 = false;
        boolean flagField2 = false;
        String stringField4 = null;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        while (parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ('\uFFFF' & header)
            {
            default:
                // Ids outside 1 to 8 are skipped by their encoded size, so a stream carrying extra
                // fields still parses.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                flagField2 = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 3:
                flagField3 = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 4:
                stringField4 = SafeParcelReader.readString(parcel, header);
                break;

            case 5:
                stringField5 = SafeParcelReader.readString(parcel, header);
                break;

            case 6:
                stringField6 = SafeParcelReader.readString(parcel, header);
                break;

            case 7:
                stringField7 = SafeParcelReader.readString(parcel, header);
                break;

            case 8:
                stringField8 = SafeParcelReader.readString(parcel, header);
                break;
            }
        }
        // The loop stops once the position reaches or passes end, so inequality here means the
        // last field read ran beyond the record.
        if (parcel.dataPosition() != end)
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        else
            return new ParcelableCollaborator(versionCode, flagField2, flagField3, stringField4, stringField5, stringField6, stringField7, stringField8);
    }

    public final Object[] newArray(int size)
    {
        return new ParcelableCollaborator[size];
    }

    static void writeToParcel(ParcelableCollaborator collaborator, Parcel parcel)
    {
        // Keeps the header position so that finishObjectHeader can complete the header once all
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, collaborator.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, collaborator.flagField2);
        SafeParcelWriter.writeBoolean(parcel, 3, collaborator.flagField3);
        SafeParcelWriter.writeString(parcel, 4, collaborator.stringField4, false);
        SafeParcelWriter.writeString(parcel, 5, collaborator.stringField5, false);
        SafeParcelWriter.writeString(parcel, 6, collaborator.stringField6, false);
        SafeParcelWriter.writeString(parcel, 7, collaborator.stringField7, false);
        SafeParcelWriter.writeString(parcel, 8, collaborator.stringField8, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
