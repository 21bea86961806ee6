/*
 * Serializes a RemoteDevice as a SafeParcel with field 1 versionCode, 2 type, 3 name, 4 enabled, 5
 * active, 6 firstSeenMillis and 7 lastSeenMillis, and parses the same layout back.
 */
package com.google.android.location.reporting.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoteDeviceCreator
    implements Parcelable.Creator
{

    public RemoteDeviceCreator()
    {
    }

    static void writeRemoteDevice(RemoteDevice remotedevice, Parcel parcel)
    {
        // The position returned here is handed to finishObjectHeader, which uses it to write the
        // total object size.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, remotedevice.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, remotedevice.type);
        SafeParcelWriter.writeString(parcel, 3, remotedevice.name, false);
        SafeParcelWriter.writeBoolean(parcel, 4, remotedevice.enabled);
        SafeParcelWriter.writeBoolean(parcel, 5, remotedevice.active);
        // The two timestamps are Long objects, not primitives, so their writer and reader use the
        // object variants.
        SafeParcelWriter.writeLongObject(parcel, 6, remotedevice.firstSeenMillis);
        SafeParcelWriter.writeLongObject(parcel, 7, remotedevice.lastSeenMillis);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned end position bounds the loop below.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // long1 holds field 7 (last seen) and long2 field 6 (first seen); both stay null when the
        // field is absent.
        Long long1 = null;
        Long long2 = null;
        java.lang.String s = null;
        // flag1 holds field 4 (enabled) and flag field 5 (active); the names are swapped against
        // the field order, so changes here must keep the mapping.
        boolean flag = false;
        boolean flag1 = false;
        int j = 0;
        int k = 0;
        do
        {
nextField:
            {
                if (parcel.dataPosition() < i)
                {
                    int l = parcel.readInt();
                    // The low 16 bits of the header are the field id; the full header goes to the
                    // reader so it can find the field length.
                    switch (0xffff & l)
                    {
                    default:
                        // Fields with unknown ids are skipped by their encoded size, so the known
                        // fields still parse.
                        SafeParcelReader.skipUnknownField(parcel, l);
                        break;

                    case 1: // '\001'
                        j = SafeParcelReader.readInt(parcel, l);
                        break;

                    case 2: // '\002'
                        k = SafeParcelReader.readInt(parcel, l);
                        break;

                    case 3: // '\003'
                        s = SafeParcelReader.createString(parcel, l);
                        break;

                    case 4: // '\004'
                        flag1 = SafeParcelReader.readBoolean(parcel, l);
                        break;

                    case 5: // '\005'
                        flag = SafeParcelReader.readBoolean(parcel, l);
                        break;

                    case 6: // '\006'
                        long2 = SafeParcelReader.readLongObject(parcel, l);
                        break;

                    case 7: // '\007'
                        long1 = SafeParcelReader.readLongObject(parcel, l);
                        break;
                    }
                    break nextField;
                }
                // A position beyond the end means a field overran the object, so the parcel is
                // rejected.
                if (parcel.dataPosition() != i)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                } else
                {
                    // The arguments follow the write order: versionCode, type, name, enabled,
                    // active, first seen, last seen.
                    return new RemoteDevice(j, k, s, flag1, flag, long2, long1);
                }
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RemoteDevice[i];
    }
}
