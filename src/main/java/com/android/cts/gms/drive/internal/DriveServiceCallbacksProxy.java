package com.android.cts.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse;
import com.android.cts.gms.drive.realtime.internal.IRealtimeService;

/**
 * Sending side of the DriveCallback binder; codes and argument order match DriveServiceCallbacksStub.
 */
final class DriveServiceCallbacksProxy implements DriveCallback {
    /**
     * Binder of the receiving DriveCallback. Every call below is sent through it, and asBinder
     * returns this same object rather than the proxy.
     */
    private final IBinder remote;

    DriveServiceCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * This is a blocking two-way call (flags 0), so it returns only after the receiver has run the
     * method. readException rethrows any exception the receiver wrote into the reply. Both parcels
     * are recycled here, so a caller must not touch data after this call.
     */
    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes a presence int before the payload: 1 then the object, or 0 alone for null. The
     * receiver reads that int first and unpacks only when it is nonzero, so null is a valid
     * argument.
     */
    private static void writeParcelable(Parcel data, android.os.Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    @Override
    public void onChangeSequenceNumber(ChangeSequenceNumber sequenceNumber) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token must be written first. The receiver's enforceInterface checks it before
        // reading any argument.
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, sequenceNumber);
        // Each code must equal the matching case in DriveServiceCallbacksStub.onTransact. The
        // codes run 1 to 19 in method order.
        transact(1, data);
    }

    @Override
    public void onChanges(OnChangesResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(2, data);
    }

    @Override
    public void onComplete() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        // Nothing follows the token, and the receiver reads nothing more for code 3.
        transact(3, data);
    }

    @Override
    public void onContents(OnContentsResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(4, data);
    }

    @Override
    public void onContentTransferInfo(ContentTransferInfoResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(5, data);
    }

    @Override
    public void onDeviceUsagePreference(OnDeviceUsagePreferenceResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(6, data);
    }

    @Override
    public void onDownloadProgress(OnDownloadProgressResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(7, data);
    }

    @Override
    public void onDriveId(OnDriveIdResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(8, data);
    }

    @Override
    public void onDrivePreferences(OnDrivePreferencesResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(9, data);
    }

    @Override
    public void onFetchThumbnail(OnFetchThumbnailResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(10, data);
    }

    @Override
    public void onFlag(boolean value) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        // A boolean travels as an int. The receiver treats any nonzero value as true.
        data.writeInt(value ? 1 : 0);
        transact(11, data);
    }

    @Override
    public void onListEntries(OnListEntriesResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(12, data);
    }

    @Override
    public void onListParents(OnListParentsResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(13, data);
    }

    @Override
    public void onLoadRealtime(OnLoadRealtimeResponse response, IRealtimeService realtimeService) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        // A null service is sent as a null binder, which the receiver turns back into null.
        data.writeStrongBinder(realtimeService != null ? realtimeService.asBinder() : null);
        transact(14, data);
    }

    @Override
    public void onMetadata(OnMetadataResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(15, data);
    }

    @Override
    public void onResourceIdSet(OnResourceIdSetResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(16, data);
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        // The receiver rebuilds this through StatusCreator.createStatus rather than a CREATOR
        // field, so Status's write layout and that reader must stay in step.
        writeParcelable(data, status);
        transact(17, data);
    }

    @Override
    public void onStorageStats(OnStorageStatsResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(18, data);
    }

    @Override
    public void onSyncMore(OnSyncMoreResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DriveServiceCallbacksStub.DESCRIPTOR);
        writeParcelable(data, response);
        transact(19, data);
    }
}
