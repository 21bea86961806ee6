package com.android.cts.gms.drive.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.api.StatusCreator;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse;
import com.android.cts.gms.drive.realtime.internal.IRealtimeService;

/**
 * Receiving side of the DriveCallback binder: each transaction code (1 up, in the order of
 * DriveCallback's methods) is unpacked into one call. DriveServiceCallbacksProxy writes them.
 */
public abstract class DriveServiceCallbacksStub extends Binder implements DriveCallback {
    static final String DESCRIPTOR = "com.android.cts.gms.drive.internal.IDriveServiceCallbacks";

    public DriveServiceCallbacksStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder, the local object in this process, otherwise a proxy.
     */
    public static DriveCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof DriveCallback) {
            return (DriveCallback) iin;
        }
        return new DriveServiceCallbacksProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1: {
                data.enforceInterface(DESCRIPTOR);
                ChangeSequenceNumber arg0 = data.readInt() != 0 ? (ChangeSequenceNumber) ChangeSequenceNumber.CREATOR.createFromParcel(data) : null;
                onChangeSequenceNumber(arg0);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface(DESCRIPTOR);
                OnChangesResponse arg0 = data.readInt() != 0 ? (OnChangesResponse) OnChangesResponse.CREATOR.createFromParcel(data) : null;
                onChanges(arg0);
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface(DESCRIPTOR);
                onComplete();
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface(DESCRIPTOR);
                OnContentsResponse arg0 = data.readInt() != 0 ? (OnContentsResponse) OnContentsResponse.CREATOR.createFromParcel(data) : null;
                onContents(arg0);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface(DESCRIPTOR);
                ContentTransferInfoResponse arg0 = data.readInt() != 0 ? (ContentTransferInfoResponse) ContentTransferInfoResponse.CREATOR.createFromParcel(data) : null;
                onContentTransferInfo(arg0);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface(DESCRIPTOR);
                OnDeviceUsagePreferenceResponse arg0 = data.readInt() != 0 ? (OnDeviceUsagePreferenceResponse) OnDeviceUsagePreferenceResponse.CREATOR.createFromParcel(data) : null;
                onDeviceUsagePreference(arg0);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface(DESCRIPTOR);
                OnDownloadProgressResponse arg0 = data.readInt() != 0 ? (OnDownloadProgressResponse) OnDownloadProgressResponse.CREATOR.createFromParcel(data) : null;
                onDownloadProgress(arg0);
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface(DESCRIPTOR);
                OnDriveIdResponse arg0 = data.readInt() != 0 ? (OnDriveIdResponse) OnDriveIdResponse.CREATOR.createFromParcel(data) : null;
                onDriveId(arg0);
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface(DESCRIPTOR);
                OnDrivePreferencesResponse arg0 = data.readInt() != 0 ? (OnDrivePreferencesResponse) OnDrivePreferencesResponse.CREATOR.createFromParcel(data) : null;
                onDrivePreferences(arg0);
                reply.writeNoException();
                return true;
            }
            case 10: {
                data.enforceInterface(DESCRIPTOR);
                OnFetchThumbnailResponse arg0 = data.readInt() != 0 ? (OnFetchThumbnailResponse) OnFetchThumbnailResponse.CREATOR.createFromParcel(data) : null;
                onFetchThumbnail(arg0);
                reply.writeNoException();
                return true;
            }
            case 11: {
                data.enforceInterface(DESCRIPTOR);
                boolean arg0 = data.readInt() != 0;
                onFlag(arg0);
                reply.writeNoException();
                return true;
            }
            case 12: {
                data.enforceInterface(DESCRIPTOR);
                OnListEntriesResponse arg0 = data.readInt() != 0 ? (OnListEntriesResponse) OnListEntriesResponse.CREATOR.createFromParcel(data) : null;
                onListEntries(arg0);
                reply.writeNoException();
                return true;
            }
            case 13: {
                data.enforceInterface(DESCRIPTOR);
                OnListParentsResponse arg0 = data.readInt() != 0 ? (OnListParentsResponse) OnListParentsResponse.CREATOR.createFromParcel(data) : null;
                onListParents(arg0);
                reply.writeNoException();
                return true;
            }
            case 14: {
                data.enforceInterface(DESCRIPTOR);
                OnLoadRealtimeResponse arg0 = data.readInt() != 0 ? (OnLoadRealtimeResponse) OnLoadRealtimeResponse.CREATOR.createFromParcel(data) : null;
                IBinder binder1 = data.readStrongBinder();
                IRealtimeService arg1 = binder1 == null ? null : (IRealtimeService) binder1.queryLocalInterface("com.android.cts.gms.drive.realtime.internal.IRealtimeService");
                onLoadRealtime(arg0, arg1);
                reply.writeNoException();
                return true;
            }
            case 15: {
                data.enforceInterface(DESCRIPTOR);
                OnMetadataResponse arg0 = data.readInt() != 0 ? (OnMetadataResponse) OnMetadataResponse.CREATOR.createFromParcel(data) : null;
                onMetadata(arg0);
                reply.writeNoException();
                return true;
            }
            case 16: {
                data.enforceInterface(DESCRIPTOR);
                OnResourceIdSetResponse arg0 = data.readInt() != 0 ? (OnResourceIdSetResponse) OnResourceIdSetResponse.CREATOR.createFromParcel(data) : null;
                onResourceIdSet(arg0);
                reply.writeNoException();
                return true;
            }
            case 17: {
                data.enforceInterface(DESCRIPTOR);
                Status arg0 = data.readInt() != 0 ? StatusCreator.createStatus(data) : null;
                onStatus(arg0);
                reply.writeNoException();
                return true;
            }
            case 18: {
                data.enforceInterface(DESCRIPTOR);
                OnStorageStatsResponse arg0 = data.readInt() != 0 ? (OnStorageStatsResponse) OnStorageStatsResponse.CREATOR.createFromParcel(data) : null;
                onStorageStats(arg0);
                reply.writeNoException();
                return true;
            }
            case 19: {
                data.enforceInterface(DESCRIPTOR);
                OnSyncMoreResponse arg0 = data.readInt() != 0 ? (OnSyncMoreResponse) OnSyncMoreResponse.CREATOR.createFromParcel(data) : null;
                onSyncMore(arg0);
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
