/*
 * Converts OnLoadRealtimeResponse to and from a Parcel holding a version int (id 1) and a realtime
 * boolean (id 2). writeToParcel takes no flags argument, and neither field is a nested Parcelable.
 * createFromParcel reads the fields by id until the object's end, then builds the response.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnLoadRealtimeResponseCreator
        implements Parcelable.Creator
{

    public OnLoadRealtimeResponseCreator()
    {
    }

    static void writeToParcel(OnLoadRealtimeResponse onloadrealtimeresponse, Parcel parcel)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onloadrealtimeresponse.versionCode);
        // The boolean is written as its own numbered field and read back by readBoolean under case
        // 2.
        SafeParcelWriter.writeBoolean(parcel, 2, onloadrealtimeresponse.realtime);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // flag stays false and j stays 0 when their fields are absent, so a parcel with only a
        // header yields OnLoadRealtimeResponse(0, false).
        boolean flag = false;
        int j = 0;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int k = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & k)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    j = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    flag = SafeParcelReader.readBoolean(parcel, k);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // A position past i means the fields overran the object, and the exception carries
                // the end value.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnLoadRealtimeResponse(j, flag);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnLoadRealtimeResponse[i];
    }
}
