/*
 * Writes OnEventResponse into a Parcel and rebuilds it from one, using numbered fields framed by
 * an object header. writeToParcel emits a version int, an event type int and three nested
 * Parcelables (change, completion and query events) under ids 1, 2, 3, 5 and 6. It passes the
 * flags argument through to each nested write. createFromParcel walks the field headers up to the
 * object end and hands the collected values to the OnEventResponse constructor.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.events.ChangeEvent;
import com.android.cts.gms.drive.events.CompletionEvent;
import com.android.cts.gms.drive.events.QueryEvent;

public final class OnEventResponseCreator
        implements Parcelable.Creator
{

    public OnEventResponseCreator()
    {
    }

    /**
     * i is the Parcelable write flags, passed unchanged to the three nested event writes.
     */
    static void writeToParcel(OnEventResponse onevent, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onevent.version);
        SafeParcelWriter.writeInt(parcel, 2, onevent.eventType);
        SafeParcelWriter.writeParcelable(parcel, 3, onevent.changeEvent, i, false);
        // Id 4 is never written, and the reader has no case for it, so a field with id 4 in an
        // incoming parcel goes to the default branch and is skipped.
        SafeParcelWriter.writeParcelable(parcel, 5, onevent.completionEvent, i, false);
        SafeParcelWriter.writeParcelable(parcel, 6, onevent.queryEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // j takes field 2 (event type) and k takes field 1 (version). The constructor receives k
        // first, so swapping them in the return would mix up the two ints.
        int j = 0;
        int k = 0;
        ChangeEvent changeevent = null;
        CompletionEvent completionevent = null;
        QueryEvent queryevent = null;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int l = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & l)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, l);
                    break;

                case 1: // '\001'
                    k = SafeParcelReader.readInt(parcel, l);
                    break;

                case 2: // '\002'
                    j = SafeParcelReader.readInt(parcel, l);
                    break;

                case 3: // '\003'
                    // Each nested event is read with its own CREATOR, and any event field absent
                    // from the parcel stays null.
                    changeevent = (ChangeEvent)SafeParcelReader.createParcelable(parcel, l, ChangeEvent.CREATOR);
                    break;

                case 5: // '\005'
                    completionevent = (CompletionEvent)SafeParcelReader.createParcelable(parcel, l, CompletionEvent.CREATOR);
                    break;

                case 6: // '\006'
                    queryevent = (QueryEvent)SafeParcelReader.createParcelable(parcel, l, QueryEvent.CREATOR);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnEventResponse(k, j, changeevent, completionevent, queryevent);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnEventResponse[i];
    }
}
