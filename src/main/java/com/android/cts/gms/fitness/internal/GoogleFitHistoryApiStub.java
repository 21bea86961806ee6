/*
 * Server half of GoogleFitHistoryApi: the constructor registers this object under its descriptor,
 * onTransact turns incoming parcels with codes 1 to 6 into calls on the six abstract methods, and
 * asInterface returns either that local object or a GoogleFitHistoryApiProxy over a remote binder.
 * Senders must use the same descriptor and numbering.
 */
package com.android.cts.gms.fitness.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.GetSyncInfoRequest;
import com.android.cts.gms.fitness.request.ReadRawRequest;
import com.android.cts.gms.fitness.request.ReadStatsRequest;

public abstract class GoogleFitHistoryApiStub extends Binder implements GoogleFitHistoryApi {
    /**
     * Attaching the interface lets asInterface in the same process return this object and bypass
     * parceling.
     */
    public GoogleFitHistoryApiStub() {
        attachInterface(this, "com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
    }

    /**
     * A null binder gives null; a local GoogleFitHistoryApi is returned directly; any other binder
     * is wrapped in a new GoogleFitHistoryApiProxy.
     */
    public static GoogleFitHistoryApi asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof GoogleFitHistoryApi)) {
            return new GoogleFitHistoryApiProxy(iBinder);
        }
        return (GoogleFitHistoryApi) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes: 1 readData, 2 insertData, 3 deleteData, 4 getSyncInfo, 5 readStats, 6 readRaw;
        // renumbering any case breaks callers that send the old code.
        switch (i) {
            case 1:
                // enforceInterface rejects a parcel whose token is not this descriptor before
                // anything is read from it.
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                // The int before the request is a presence flag: non-zero means a DataReadRequest
                // follows and is built by its CREATOR, and 0 means readData gets null.
                readData(parcel.readInt() != 0 ? (DataReadRequest) DataReadRequest.CREATOR.createFromParcel(parcel) : null);
                // Returns without writing to the reply, as each method case here does.
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                insertData(parcel.readInt() != 0 ? (DataInsertRequest) DataInsertRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 3:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                deleteData(parcel.readInt() != 0 ? (DataDeleteRequest) DataDeleteRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 4:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                getSyncInfo(parcel.readInt() != 0 ? (GetSyncInfoRequest) GetSyncInfoRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 5:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                readStats(parcel.readInt() != 0 ? (ReadStatsRequest) ReadStatsRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 6:
                parcel.enforceInterface("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                readRaw(parcel.readInt() != 0 ? (ReadRawRequest) ReadRawRequest.CREATOR.createFromParcel(parcel) : null);
                return true;
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.fitness.internal.IGoogleFitHistoryApi");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
