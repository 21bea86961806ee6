/*
 * Converts a SessionInsertRequest to and from a safe-parcel object holding a Session, a list of
 * DataSets, a list of aggregate DataPoints, a result-callback binder, a calling package and a
 * version code. The reader dispatches each field header by id, skips unknown ones and keeps
 * defaults of null or 0 for absent fields. It then insists that the position ends exactly at the
 * object's end before building the request. The writer emits the same ids and passes its flags
 * argument to the nested Session.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataPoint;
import com.android.cts.gms.fitness.data.DataSet;
import com.android.cts.gms.fitness.data.Session;

import java.util.ArrayList;

public final class SessionInsertRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        String string2 = null;
        // In this method n3 holds the version code and n2 is the per-field header, the reverse of
        // the naming in the other creators.
        int n3 = 0;
        IBinder iBinder = null;
        ArrayList<DataPoint> arrayList = null;
        ArrayList<DataSet> arrayList2 = null;
        Session session = null;
        while (parcel.dataPosition() < n) {
            int n2 = parcel.readInt();
            switch (0xffff & n2) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n2);
                    continue;
                }
                case 1: {
                    session = (Session) SafeParcelReader.createParcelable(parcel, n2, Session.CREATOR);
                    continue;
                }
                case 2: {
                    // Field 2 holds the DataSets, decoded element by element with DataSet.CREATOR;
                    // an absent field leaves the list null rather than empty.
                    arrayList2 = SafeParcelReader.createTypedList(parcel, n2, DataSet.CREATOR);
                    continue;
                }
                case 3: {
                    // Field 3 holds the aggregate DataPoints, which are kept separate from the
                    // DataSets in field 2, and an absent field again gives null.
                    arrayList = SafeParcelReader.createTypedList(parcel, n2, DataPoint.CREATOR);
                    continue;
                }
                case 4: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n2);
                    continue;
                }
                case 5: {
                    string2 = SafeParcelReader.createString(parcel, n2);
                    continue;
                }
                case 1000: 
            }
            // Only field 1000 reaches this line; every other case continues to the next header.
            n3 = SafeParcelReader.readInt(parcel, n2);
        }
        // The loop exits once the position reaches n, so inequality here means the last field read
        // past the declared end, for example an end of 200 with the position at 204.
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        // The arguments follow field-id order after the version, so the DataSet list from field 2
        // comes before the DataPoint list from field 3.
        return new SessionInsertRequest(n3, session, arrayList2, arrayList, iBinder, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SessionInsertRequest[n];
    }

    /**
     * The flags value n is used only for the nested Session parcelable, since the typed lists and
     * the binder take no flags here.
     */
    static void writeRequestToParcel(SessionInsertRequest sessionInsertRequest, Parcel parcel, int n) {
        int n2 = SafeParcelWriter.beginVariableData(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, sessionInsertRequest.session, n, false);
        SafeParcelWriter.writeInt(parcel, 1000, sessionInsertRequest.version);
        SafeParcelWriter.writeTypedList(parcel, 2, sessionInsertRequest.dataSets, false);
        SafeParcelWriter.writeTypedList(parcel, 3, sessionInsertRequest.aggregateDataPoints, false);
        // A missing result callback is written as a null binder, so on reading, field 4 yields a
        // null iBinder instead of this line throwing.
        SafeParcelWriter.writeIBinder(parcel, 4, sessionInsertRequest.resultCallback == null ? null : sessionInsertRequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 5, sessionInsertRequest.callingPackage, false);
        SafeParcelWriter.finishVariableData(parcel, n2);
    }
}
