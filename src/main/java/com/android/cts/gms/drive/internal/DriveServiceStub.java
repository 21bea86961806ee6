/*
 * Server side of a Binder interface for Drive requests: it unpacks each incoming transaction and
 * calls the matching abstract operation, which a subclass implements. Clients get a DriveService
 * through asInterface. In the same process that is this object itself; otherwise it is a
 * DriveServiceProxy around the binder. The sender must write the interface token, each presence
 * flag, each request and each binder in exactly the order onTransact reads them back. Most
 * operations take a callback binder and reply with only a no-exception marker, so their results
 * travel back through that callback. Only the two IntentSender operations return data in the reply
 * parcel.
 */
package com.android.cts.gms.drive.internal;

import android.content.IntentSender;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;

/**
 * Abstract because it supplies only the unmarshalling; a subclass must implement every operation
 * that onTransact calls, and the instance itself is the Binder handed to clients.
 */
public abstract class DriveServiceStub extends Binder implements DriveService {

    /**
     * Registers this object under its descriptor so that queryLocalInterface, called with the same
     * string on this Binder, returns it. Without this, asInterface would wrap even an in-process
     * stub in a proxy.
     */
    public DriveServiceStub() {
        attachInterface(this, "com.android.cts.gms.drive.internal.IDriveService");
    }

    /**
     * Turns a raw binder into a DriveService. A null binder gives null. If the binder was attached
     * in this process under the same descriptor, the local object comes back and calls become
     * plain method calls. Otherwise the binder is wrapped in a DriveServiceProxy, so each call is
     * marshalled into a transaction.
     */
    public static DriveService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.android.cts.gms.drive.internal.IDriveService");
        // The instanceof test also rejects a local object registered under this descriptor that
        // does not implement DriveService; such an object goes through the proxy instead of
        // failing on the cast below.
        if (iInterface == null || !(iInterface instanceof DriveService)) {
            return new DriveServiceProxy(obj);
        }
        return (DriveService) iInterface;
    }

    @Override
    public IBinder asBinder() {
        // Returns itself because the stub object is the Binder.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // One holder for each request type, all starting as null. Each case assigns at most the
        // one it reads, so a request the sender marked absent reaches the operation as null.
        CancelPendingActionsRequest cancelpendingactionsrequest = null;
        DeleteResourceRequest deleteresourcerequest = null;
        QueryRequest queryrequest = null;
        UpdateMetadataRequest updatemetadatarequest = null;
        CreateContentsRequest createcontentsrequest = null;
        CreateFileRequest createfilerequest = null;
        CreateFolderRequest createfolderrequest = null;
        OpenContentsRequest opencontentsrequest = null;
        CloseContentsRequest closecontentsrequest = null;
        OpenFileIntentSenderRequest openfileintentsenderrequest = null;
        CreateFileIntentSenderRequest createfileintentsenderrequest = null;
        AuthorizeAccessRequest authorizeaccessrequest = null;
        ListParentsRequest listparentsrequest = null;
        AddEventListenerRequest addeventlistenerrequest = null;
        RemoveEventListenerRequest removeeventlistenerrequest = null;
        DisconnectRequest disconnectrequest = null;
        TrashResourceRequest trashresourcerequest = null;
        CloseContentsAndUpdateMetadataRequest closecontentsandupdatemetadatarequest = null;
        LoadRealtimeRequest loadrealtimerequest = null;
        SetResourceParentsRequest setresourceparentsrequest = null;
        GetDriveIdFromUniqueIdentifierRequest getdriveidfromuniqueidentifierrequest = null;
        CheckResourceIdsExistRequest checkresourceidsexistrequest = null;
        SetDrivePreferencesRequest setdrivepreferencesrequest = null;
        RealtimeDocumentSyncRequest realtimedocumentsyncrequest = null;
        SetFileUploadPreferencesRequest setfileuploadpreferencesrequest = null;
        UntrashResourceRequest untrashresourcerequest = null;
        FetchThumbnailRequest fetchthumbnailrequest = null;
        GetChangesRequest getchangesrequest = null;
        GetContentTransferInfoRequest getcontenttransferinforequest = null;
        UnsubscribeResourceRequest unsubscriberesourcerequest = null;
        GetMetadataRequest getMetadataRequest = null;
        
        // Stays true for every explicit case; only the default branch replaces it with the
        // superclass result.
        boolean handled = true;
        switch (code) {
            // The interface query has no enforceInterface check and replies with the descriptor
            // string only.
            case INTERFACE_TRANSACTION:
                // A client calling getInterfaceDescriptor on this binder gets this string back.
                reply.writeString("com.android.cts.gms.drive.internal.IDriveService");
                break;
                
            case 1: 
                // enforceInterface reads the token at the head of the data and throws
                // SecurityException if it is not this descriptor, so a transaction meant for
                // another interface never reaches getMetadata.
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                // Presence flag in front of a nullable parcelable. A flag of 0 means the sender
                // passed null and no request fields follow; any other value means the fields
                // follow and CREATOR reads them. For example, data of [token, 0, binder] leads to
                // getMetadata(null, callback).
                if (parcel.readInt() != 0) {
                    getMetadataRequest = (GetMetadataRequest) GetMetadataRequest.CREATOR.createFromParcel(parcel);
                }
                // The callback binder is read after the request, so the sender must write it last.
                // asInterface gives the local callback object when the caller is in this process
                // and a proxy otherwise; the implementation answers through it and not through
                // reply.
                getMetadata(getMetadataRequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                // The reply holds only the success marker; any result of getMetadata goes to the
                // callback.
                reply.writeNoException();
                break;
                
            case 2: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    queryrequest = (QueryRequest) QueryRequest.CREATOR.createFromParcel(parcel);
                }
                // Same layout as getMetadata: token, flag, optional request, callback binder.
                query(queryrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 3: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    updatemetadatarequest = (UpdateMetadataRequest) UpdateMetadataRequest.CREATOR.createFromParcel(parcel);
                }
                // Same layout again. The request classes differ between codes, so reading with the
                // wrong code's CREATOR would misread every field after the flag.
                updateMetadata(updatemetadatarequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 4: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    createcontentsrequest = (CreateContentsRequest) CreateContentsRequest.CREATOR.createFromParcel(parcel);
                }
                createContents(createcontentsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 5: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    createfilerequest = (CreateFileRequest) CreateFileRequest.CREATOR.createFromParcel(parcel);
                }
                createFile(createfilerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 6: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    createfolderrequest = (CreateFolderRequest) CreateFolderRequest.CREATOR.createFromParcel(parcel);
                }
                createFolder(createfolderrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 7: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    opencontentsrequest = (OpenContentsRequest) OpenContentsRequest.CREATOR.createFromParcel(parcel);
                }
                openContents(opencontentsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 8: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    closecontentsrequest = (CloseContentsRequest) CloseContentsRequest.CREATOR.createFromParcel(parcel);
                }
                closeContents(closecontentsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 9: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                // No request object: the data holds only the token and the callback binder, so no
                // presence flag is read.
                getUploadState(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 10: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    openfileintentsenderrequest = (OpenFileIntentSenderRequest) OpenFileIntentSenderRequest.CREATOR.createFromParcel(parcel);
                }
                // One of only two synchronous operations: the IntentSender comes back in the reply
                // parcel instead of through a callback, and no callback binder is read.
                IntentSender intent = getOpenFileIntentSender(openfileintentsenderrequest);
                // The no-exception marker comes before the value, matching the order in which the
                // caller reads the reply.
                reply.writeNoException();
                // A null result is written as a single 0; otherwise a 1 is followed by the
                // IntentSender's fields. So a null return gives a reply of [no-exception, 0].
                if (intent != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value being
                    // written back to the caller.
                    intent.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                break;
            case 11: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    createfileintentsenderrequest = (CreateFileIntentSenderRequest) CreateFileIntentSenderRequest.CREATOR.createFromParcel(parcel);
                }
                // Same reply encoding as code 10: the marker, then either 1 plus the sender or a
                // lone 0.
                IntentSender createfileintentsender = getCreateFileIntentSender(createfileintentsenderrequest);
                reply.writeNoException();
                if (createfileintentsender != null) {
                    reply.writeInt(1);
                    createfileintentsender.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                break;
            case 12: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    authorizeaccessrequest = (AuthorizeAccessRequest) AuthorizeAccessRequest.CREATOR.createFromParcel(parcel);
                }
                authorizeAccess(authorizeaccessrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 13: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    listparentsrequest = (ListParentsRequest) ListParentsRequest.CREATOR.createFromParcel(parcel);
                }
                listParents(listparentsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 14: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    addeventlistenerrequest = (AddEventListenerRequest) AddEventListenerRequest.CREATOR.createFromParcel(parcel);
                }
                // After the flagged request the data holds an event callback binder, then a
                // string, then the service callback binder. Java evaluates the arguments left to
                // right, so the reads happen in exactly that sequence.
                addEventListener(addeventlistenerrequest, EventCallbackStub.asInterface(parcel.readStrongBinder()), parcel.readString(), DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 15: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    removeeventlistenerrequest = (RemoveEventListenerRequest) RemoveEventListenerRequest.CREATOR.createFromParcel(parcel);
                }
                // Same four-part layout as addEventListener, so removing a listener sends the same
                // fields in the same order as adding one.
                removeEventListener(removeeventlistenerrequest, EventCallbackStub.asInterface(parcel.readStrongBinder()), parcel.readString(), DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 16: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    disconnectrequest = (DisconnectRequest) DisconnectRequest.CREATOR.createFromParcel(parcel);
                }
                // Takes a request but, unlike most operations here, reads no callback binder;
                // nothing comes back beyond the no-exception marker.
                disconnect(disconnectrequest);
                reply.writeNoException();
                break;
                
            case 17: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    trashresourcerequest = (TrashResourceRequest) TrashResourceRequest.CREATOR.createFromParcel(parcel);
                }
                trashResource(trashresourcerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 18: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    closecontentsandupdatemetadatarequest = (CloseContentsAndUpdateMetadataRequest) CloseContentsAndUpdateMetadataRequest.CREATOR.createFromParcel(parcel);
                }
                closeContentsAndUpdateMetadata(closecontentsandupdatemetadatarequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
                
            case 19: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    // Reuses the queryrequest holder that codes 2 and 39 also use. Only one case
                    // runs for each transaction, so sharing the holder never mixes values between
                    // calls.
                    queryrequest = (QueryRequest) QueryRequest.CREATOR.createFromParcel(parcel);
                }
                queryRecent(queryrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 20: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                // Codes 20 to 23 carry only the callback binder after the token, with no presence
                // flag.
                getAboutInfo(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 21: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                requestConnection(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 22: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                disconnectClient(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 23: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                listUploadPreferences(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 24: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    deleteresourcerequest = (DeleteResourceRequest) DeleteResourceRequest.CREATOR.createFromParcel(parcel);
                }
                deleteResource(deleteresourcerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            // Codes 25 and 26 have no case here, so they reach the default branch.
            case 27: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    loadrealtimerequest = (LoadRealtimeRequest) LoadRealtimeRequest.CREATOR.createFromParcel(parcel);
                }
                loadRealtime(loadrealtimerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 28: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    setresourceparentsrequest = (SetResourceParentsRequest) SetResourceParentsRequest.CREATOR.createFromParcel(parcel);
                }
                setResourceParents(setresourceparentsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 29: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    getdriveidfromuniqueidentifierrequest = (GetDriveIdFromUniqueIdentifierRequest) GetDriveIdFromUniqueIdentifierRequest.CREATOR.createFromParcel(parcel);
                }
                getDriveIdFromUniqueIdentifier(getdriveidfromuniqueidentifierrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 30: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    checkresourceidsexistrequest = (CheckResourceIdsExistRequest) CheckResourceIdsExistRequest.CREATOR.createFromParcel(parcel);
                }
                checkResourceIdsExist(checkresourceidsexistrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 31: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                // Codes 31 and 32, like 35, 41 and 43, carry only the token and a callback binder.
                listSpaces(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 32: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                getPreferencesState(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 33: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    setdrivepreferencesrequest = (SetDrivePreferencesRequest) SetDrivePreferencesRequest.CREATOR.createFromParcel(parcel);
                }
                setDrivePreferences(setdrivepreferencesrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 34: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    realtimedocumentsyncrequest = (RealtimeDocumentSyncRequest) RealtimeDocumentSyncRequest.CREATOR.createFromParcel(parcel);
                }
                // The request class comes from a different package than most, but it is unpacked
                // with the same flag-then-CREATOR pattern.
                realtimeSync(realtimedocumentsyncrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 35: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                getSyncState(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 36: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    setfileuploadpreferencesrequest = (SetFileUploadPreferencesRequest) SetFileUploadPreferencesRequest.CREATOR.createFromParcel(parcel);
                }
                setFileUploadPreferences(setfileuploadpreferencesrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 37: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    cancelpendingactionsrequest = (CancelPendingActionsRequest) CancelPendingActionsRequest.CREATOR.createFromParcel(parcel);
                }
                cancelPendingActions(cancelpendingactionsrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 38: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    untrashresourcerequest = (UntrashResourceRequest) UntrashResourceRequest.CREATOR.createFromParcel(parcel);
                }
                untrashResource(untrashresourcerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 39: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    queryrequest = (QueryRequest) QueryRequest.CREATOR.createFromParcel(parcel);
                }
                // Reads two event callback binders before the service callback. Both are the same
                // type and are told apart only by position, so swapping them on the sending side
                // would swap their roles.
                queryWithListeners(queryrequest, EventCallbackStub.asInterface(parcel.readStrongBinder()), EventCallbackStub.asInterface(parcel.readStrongBinder()), DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 40: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                // No request and no flag, only two binders: the event callback first, then the
                // service callback.
                addChangeListener(EventCallbackStub.asInterface(parcel.readStrongBinder()), DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 41: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                getWorkspaceState(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 42: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    fetchthumbnailrequest = (FetchThumbnailRequest) FetchThumbnailRequest.CREATOR.createFromParcel(parcel);
                }
                fetchThumbnail(fetchthumbnailrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 43: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                getSessionState(DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 44: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    getchangesrequest = (GetChangesRequest) GetChangesRequest.CREATOR.createFromParcel(parcel);
                }
                getChanges(getchangesrequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 45: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    getcontenttransferinforequest = (GetContentTransferInfoRequest) GetContentTransferInfoRequest.CREATOR.createFromParcel(parcel);
                }
                // Request type from the execution package, unpacked in the same way; the code
                // table ends here at 46.
                getContentTransferInfo(getcontenttransferinforequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            case 46: 
                parcel.enforceInterface("com.android.cts.gms.drive.internal.IDriveService");
                if (parcel.readInt() != 0) {
                    unsubscriberesourcerequest = (UnsubscribeResourceRequest) UnsubscribeResourceRequest.CREATOR.createFromParcel(parcel);
                }
                unsubscribeResource(unsubscriberesourcerequest, DriveServiceCallbacksStub.asInterface(parcel.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                // Unlisted codes, including 25, 26 and anything above 46, go to Binder.onTransact.
                // It handles the platform's own transaction codes and returns false for the rest,
                // which tells the caller the code was not recognised.
                handled = super.onTransact(code, parcel, reply, flags);
                break;
        }

        return handled;
    }
}
