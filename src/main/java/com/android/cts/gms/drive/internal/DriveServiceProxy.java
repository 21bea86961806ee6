package com.android.cts.gms.drive.internal;

import android.content.IntentSender;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;

/**
 * Sending side of the DriveService binder; codes and argument order match DriveServiceStub.
 */
final class DriveServiceProxy implements DriveService {
    /**
     * The token the receiving DriveServiceStub checks. It must equal the descriptor that side
     * enforces exactly, or every call fails the check.
     */
    private static final String DESCRIPTOR = "com.android.cts.gms.drive.internal.IDriveService";
    private final IBinder remote;

    DriveServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes a presence int and then the payload: 1 plus the object, or 0 alone for null. The
     * receiver must read the int first to stay aligned with the following fields.
     */
    private static void writeParcelable(Parcel data, Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    /**
     * A null callback is sent as a null binder rather than failing here. Whether the service
     * accepts that is decided on the receiving side.
     */
    private static IBinder binderOf(IInterface callback) {
        return callback != null ? callback.asBinder() : null;
    }

    /**
     * This is a blocking two-way call (flags 0). readException rethrows an exception the service
     * wrote into the reply. Both parcels are recycled here, so callers must not reuse data
     * afterwards.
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
     * Sends the call and reads the IntentSender the reply carries, null when flagged absent.
     */
    private IntentSender transactForIntentSender(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            // The IntentSender must be fully unparceled here, because the finally block recycles
            // the reply. The reply carries a presence int ahead of the object, the same convention
            // writeParcelable uses.
            return reply.readInt() != 0 ? IntentSender.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getMetadata(GetMetadataRequest getMetadataRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, getMetadataRequest);
        // The callback travels as a binder so the service can call back into this process. This
        // method returns nothing, so its results arrive only through that callback.
        data.writeStrongBinder(binderOf(driveCallback));
        // Each code must equal the matching case in DriveServiceStub. Argument order must match
        // the order that side reads in.
        transact(1, data);
    }

    @Override
    public void query(QueryRequest queryRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, queryRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(2, data);
    }

    @Override
    public void updateMetadata(UpdateMetadataRequest updateMetadataRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, updateMetadataRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(3, data);
    }

    @Override
    public void createContents(CreateContentsRequest createContentsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, createContentsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(4, data);
    }

    @Override
    public void createFile(CreateFileRequest createFileRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, createFileRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(5, data);
    }

    @Override
    public void createFolder(CreateFolderRequest createFolderRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, createFolderRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(6, data);
    }

    @Override
    public void openContents(OpenContentsRequest openContentsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, openContentsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(7, data);
    }

    @Override
    public void closeContents(CloseContentsRequest closeContentsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, closeContentsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(8, data);
    }

    @Override
    public void getUploadState(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Only the callback follows the token, with no request object before it. The same layout
        // is used by codes 20, 21, 22, 23, 31, 32, 35, 41 and 43.
        data.writeStrongBinder(binderOf(driveCallback));
        transact(9, data);
    }

    @Override
    public IntentSender getOpenFileIntentSender(OpenFileIntentSenderRequest openFileIntentSenderRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, openFileIntentSenderRequest);
        // The result comes back in the reply rather than through a callback, so this call blocks
        // until the IntentSender is available. The reply is null when the service flags it absent.
        return transactForIntentSender(10, data);
    }

    @Override
    public IntentSender getCreateFileIntentSender(CreateFileIntentSenderRequest createFileIntentSenderRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, createFileIntentSenderRequest);
        return transactForIntentSender(11, data);
    }

    @Override
    public void authorizeAccess(AuthorizeAccessRequest authorizeAccessRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, authorizeAccessRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(12, data);
    }

    @Override
    public void listParents(ListParentsRequest listParentsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, listParentsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(13, data);
    }

    @Override
    public void addEventListener(AddEventListenerRequest addEventListenerRequest, EventCallback eventCallback, String str, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The layout is request, event callback, string, then drive callback. The receiver reads
        // them back in exactly this order, so no two fields may be swapped. str may be null, and
        // writeString records that.
        writeParcelable(data, addEventListenerRequest);
        data.writeStrongBinder(binderOf(eventCallback));
        data.writeString(str);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(14, data);
    }

    @Override
    public void removeEventListener(RemoveEventListenerRequest removeEventListenerRequest, EventCallback eventCallback, String str, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Same layout as addEventListener, sent under code 15.
        writeParcelable(data, removeEventListenerRequest);
        data.writeStrongBinder(binderOf(eventCallback));
        data.writeString(str);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(15, data);
    }

    @Override
    public void disconnect(DisconnectRequest disconnectRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, disconnectRequest);
        // The only call here that sends no callback and returns no value. Once transact returns,
        // nothing further arrives for this request.
        transact(16, data);
    }

    @Override
    public void trashResource(TrashResourceRequest trashResourceRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, trashResourceRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(17, data);
    }

    @Override
    public void closeContentsAndUpdateMetadata(CloseContentsAndUpdateMetadataRequest closeContentsAndUpdateMetadataRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, closeContentsAndUpdateMetadataRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(18, data);
    }

    @Override
    public void queryRecent(QueryRequest queryRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Same argument layout as query. Only the code, 19 instead of 2, tells the two apart on
        // the receiving side.
        writeParcelable(data, queryRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(19, data);
    }

    @Override
    public void getAboutInfo(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(20, data);
    }

    @Override
    public void requestConnection(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(21, data);
    }

    @Override
    public void disconnectClient(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(22, data);
    }

    @Override
    public void listUploadPreferences(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(23, data);
    }

    @Override
    public void deleteResource(DeleteResourceRequest deleteResourceRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, deleteResourceRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(24, data);
    }

    @Override
    public void loadRealtime(LoadRealtimeRequest loadRealtimeRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, loadRealtimeRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        // Code 27 follows 24, and no method here sends 25 or 26. The numbers are fixed by the
        // receiving side, so they must not be shifted to close the gap.
        transact(27, data);
    }

    @Override
    public void setResourceParents(SetResourceParentsRequest setResourceParentsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, setResourceParentsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(28, data);
    }

    @Override
    public void getDriveIdFromUniqueIdentifier(GetDriveIdFromUniqueIdentifierRequest getDriveIdFromUniqueIdentifierRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, getDriveIdFromUniqueIdentifierRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(29, data);
    }

    @Override
    public void checkResourceIdsExist(CheckResourceIdsExistRequest checkResourceIdsExistRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, checkResourceIdsExistRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(30, data);
    }

    @Override
    public void listSpaces(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(31, data);
    }

    @Override
    public void getPreferencesState(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(32, data);
    }

    @Override
    public void setDrivePreferences(SetDrivePreferencesRequest setDrivePreferencesRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, setDrivePreferencesRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(33, data);
    }

    @Override
    public void realtimeSync(RealtimeDocumentSyncRequest realtimeDocumentSyncRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, realtimeDocumentSyncRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(34, data);
    }

    @Override
    public void getSyncState(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(35, data);
    }

    @Override
    public void setFileUploadPreferences(SetFileUploadPreferencesRequest setFileUploadPreferencesRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, setFileUploadPreferencesRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(36, data);
    }

    @Override
    public void cancelPendingActions(CancelPendingActionsRequest cancelPendingActionsRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, cancelPendingActionsRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(37, data);
    }

    @Override
    public void untrashResource(UntrashResourceRequest untrashResourceRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, untrashResourceRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(38, data);
    }

    @Override
    public void queryWithListeners(QueryRequest queryRequest, EventCallback eventCallback, EventCallback eventCallback2, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, queryRequest);
        // Two event callbacks come first, then the drive callback. Their position is the only
        // thing that tells eventCallback from eventCallback2 on the receiving side.
        data.writeStrongBinder(binderOf(eventCallback));
        data.writeStrongBinder(binderOf(eventCallback2));
        data.writeStrongBinder(binderOf(driveCallback));
        transact(39, data);
    }

    @Override
    public void addChangeListener(EventCallback eventCallback, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // There is no request object, so the event callback comes right after the token, followed
        // by the drive callback.
        data.writeStrongBinder(binderOf(eventCallback));
        data.writeStrongBinder(binderOf(driveCallback));
        transact(40, data);
    }

    @Override
    public void getWorkspaceState(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(41, data);
    }

    @Override
    public void fetchThumbnail(FetchThumbnailRequest fetchThumbnailRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, fetchThumbnailRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(42, data);
    }

    @Override
    public void getSessionState(DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(43, data);
    }

    @Override
    public void getChanges(GetChangesRequest getChangesRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, getChangesRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(44, data);
    }

    @Override
    public void getContentTransferInfo(GetContentTransferInfoRequest getContentTransferInfoRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, getContentTransferInfoRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(45, data);
    }

    @Override
    public void unsubscribeResource(UnsubscribeResourceRequest unsubscribeResourceRequest, DriveCallback driveCallback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        writeParcelable(data, unsubscribeResourceRequest);
        data.writeStrongBinder(binderOf(driveCallback));
        transact(46, data);
    }
}
