/*
 * Binder interface to the Drive service through which this package's operations issue their
 * requests. Most calls take a request object holding the parameters and a DriveCallback. The
 * answer arrives through that callback rather than as a return value, so each operation builds a
 * fresh callback bound to its own pending call. Two calls instead return an IntentSender directly,
 * and disconnect takes no callback at all. Every method declares RemoteException, which the
 * operations' execute methods let propagate to their caller.
 */
package com.android.cts.gms.drive.internal;

import android.content.IntentSender;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;

public interface DriveService extends IInterface {
    /**
     * These two return their result directly instead of reporting it through a callback.
     */
    IntentSender getCreateFileIntentSender(CreateFileIntentSenderRequest createFileIntentSenderRequest) throws RemoteException;
    IntentSender getOpenFileIntentSender(OpenFileIntentSenderRequest openFileIntentSenderRequest) throws RemoteException;
    void realtimeSync(RealtimeDocumentSyncRequest realtimeDocumentSyncRequest, DriveCallback driveCallback) throws RemoteException;

    void getContentTransferInfo(GetContentTransferInfoRequest getContentTransferInfoRequest, DriveCallback driveCallback) throws RemoteException;
    /**
     * Registration takes an EventCallback for later events and a DriveCallback for the outcome of
     * registering. removeEventListener further down takes the same shape of arguments.
     */
    void addEventListener(AddEventListenerRequest addEventListenerRequest, EventCallback eventCallback, String str, DriveCallback driveCallback) throws RemoteException;
    void authorizeAccess(AuthorizeAccessRequest authorizeAccessRequest, DriveCallback driveCallback) throws RemoteException;
    void cancelPendingActions(CancelPendingActionsRequest cancelPendingActionsRequest, DriveCallback driveCallback) throws RemoteException;
    void checkResourceIdsExist(CheckResourceIdsExistRequest checkResourceIdsExistRequest, DriveCallback driveCallback) throws RemoteException;
    void closeContentsAndUpdateMetadata(CloseContentsAndUpdateMetadataRequest closeContentsAndUpdateMetadataRequest, DriveCallback driveCallback) throws RemoteException;
    void closeContents(CloseContentsRequest closeContentsRequest, DriveCallback driveCallback) throws RemoteException;
    void createContents(CreateContentsRequest createContentsRequest, DriveCallback driveCallback) throws RemoteException;
    /**
     * Called by CreateFileOperation, whose StateNames callback receives the reply.
     */
    void createFile(CreateFileRequest createFileRequest, DriveCallback driveCallback) throws RemoteException;
    void createFolder(CreateFolderRequest createFolderRequest, DriveCallback driveCallback) throws RemoteException;
    /**
     * Called by DeleteResourceOperation through a StatusCallbackAdapter, so only a status comes
     * back.
     */
    void deleteResource(DeleteResourceRequest deleteResourceRequest, DriveCallback driveCallback) throws RemoteException;
    /**
     * With no callback, nothing reports whether this request succeeded; disconnectClient further
     * down takes a callback instead.
     */
    void disconnect(DisconnectRequest disconnectRequest) throws RemoteException;

    void fetchThumbnail(FetchThumbnailRequest fetchThumbnailRequest, DriveCallback driveCallback) throws RemoteException;

    void getChanges(GetChangesRequest getChangesRequest, DriveCallback driveCallback) throws RemoteException;

    void getDriveIdFromUniqueIdentifier(GetDriveIdFromUniqueIdentifierRequest getDriveIdFromUniqueIdentifierRequest, DriveCallback driveCallback) throws RemoteException;

    /**
     * Called by GetMetadataOperation; MetadataCallback turns the reply into a MetadataResult.
     */
    void getMetadata(GetMetadataRequest getMetadataRequest, DriveCallback driveCallback) throws RemoteException;

    /**
     * Called by ListParentsOperation; the reply reaches ListParentsCallback through onListParents
     * or onStatus.
     */
    void listParents(ListParentsRequest listParentsRequest, DriveCallback driveCallback) throws RemoteException;

    void loadRealtime(LoadRealtimeRequest loadRealtimeRequest, DriveCallback driveCallback) throws RemoteException;

    void openContents(OpenContentsRequest openContentsRequest, DriveCallback driveCallback) throws RemoteException;

    void query(QueryRequest queryRequest, DriveCallback driveCallback) throws RemoteException;

    /**
     * Takes two EventCallback arguments besides the result callback, and their types do not tell
     * their roles apart, so argument order matters.
     */
    void queryWithListeners(QueryRequest queryRequest, EventCallback eventCallback, EventCallback eventCallback2, DriveCallback driveCallback) throws RemoteException;

    void removeEventListener(RemoveEventListenerRequest removeEventListenerRequest, EventCallback eventCallback, String str, DriveCallback driveCallback) throws RemoteException;

    /**
     * Called by SetDrivePreferencesOperation through a StatusCallbackAdapter, so only a status is
     * reported.
     */
    void setDrivePreferences(SetDrivePreferencesRequest setDrivePreferencesRequest, DriveCallback driveCallback) throws RemoteException;

    void setFileUploadPreferences(SetFileUploadPreferencesRequest setFileUploadPreferencesRequest, DriveCallback driveCallback) throws RemoteException;

    void setResourceParents(SetResourceParentsRequest setResourceParentsRequest, DriveCallback driveCallback) throws RemoteException;

    void trashResource(TrashResourceRequest trashResourceRequest, DriveCallback driveCallback) throws RemoteException;

    void unsubscribeResource(UnsubscribeResourceRequest unsubscribeResourceRequest, DriveCallback driveCallback) throws RemoteException;

    void untrashResource(UntrashResourceRequest untrashResourceRequest, DriveCallback driveCallback) throws RemoteException;

    void updateMetadata(UpdateMetadataRequest updateMetadataRequest, DriveCallback driveCallback) throws RemoteException;

    /**
     * From here on most methods take only a callback and carry no per-call parameters;
     * addChangeListener and queryRecent also take one argument each.
     */
    void getAboutInfo(DriveCallback driveCallback) throws RemoteException;

    void addChangeListener(EventCallback eventCallback, DriveCallback driveCallback) throws RemoteException;

    void queryRecent(QueryRequest queryRequest, DriveCallback driveCallback) throws RemoteException;

    void listSpaces(DriveCallback driveCallback) throws RemoteException;
    
    void requestConnection(DriveCallback driveCallback) throws RemoteException;

    void disconnectClient(DriveCallback driveCallback) throws RemoteException;

    void listUploadPreferences(DriveCallback driveCallback) throws RemoteException;

    void getUploadState(DriveCallback driveCallback) throws RemoteException;

    void getWorkspaceState(DriveCallback driveCallback) throws RemoteException;

    /**
     * Called by GetDrivePreferencesOperation to read preferences, with DrivePreferencesCallback
     * handling the reply.
     */
    void getPreferencesState(DriveCallback driveCallback) throws RemoteException;

    void getSyncState(DriveCallback driveCallback) throws RemoteException;

    void getSessionState(DriveCallback driveCallback) throws RemoteException;

}
