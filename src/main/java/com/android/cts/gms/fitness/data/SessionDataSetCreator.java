/*
 * Converts SessionDataSet, a nested Session and DataSet plus a version, to and from a tagged
 * Parcel layout. createFromParcel hands each nested object to its CREATOR: id 1 goes to
 * Session.CREATOR and id 2 to DataSet.CREATOR. writeSessionDataSet writes them back under the same
 * ids with the caller's flags.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SessionDataSetCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If either id is absent, the matching reference stays null and goes to the SessionDataSet
        // constructor as is.
        DataSet dataSet = null;
        Session session = null;
        int version = 0;
        int dstart = SafeParcelReader.a(parcel);
        while (parcel.dataPosition() < dstart) {
            int pstart = parcel.readInt();
            switch (0xffff & pstart) {
                case 1: {
                    session = (Session) SafeParcelReader.a(parcel, pstart, Session.CREATOR);
                }
                break;
                case 2: {
                    dataSet = (DataSet) SafeParcelReader.a(parcel, pstart, DataSet.CREATOR);
                }
                break;
                case 1000: {
                    version = SafeParcelReader.f(parcel, pstart);
                }
                break;
                default: {
                    SafeParcelReader.b(parcel, pstart);
                }
                break;
            }
        }
        // The loop stops at or past dstart, so a position other than dstart means a nested read
        // overran the declared end, and a ParseException is thrown.
        if (parcel.dataPosition() != dstart) {
            throw new ParseException("Overread allowed size end=" + dstart, parcel);
        }
        return new SessionDataSet(version, session, dataSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionDataSet[size];
    }

    static void writeSessionDataSet(SessionDataSet obj, Parcel dest, int flags) {
        int start = SafeParcelWriter.a(dest, 20293);
        // The same flags are passed to both nested writes, ids 1 and 2.
        SafeParcelWriter.a(dest, 1, obj.b, flags, false);
        SafeParcelWriter.b(dest, 1000, obj.a);
        SafeParcelWriter.a(dest, 2, obj.c, flags, false);
        SafeParcelWriter.b(dest, start);
    }
}
