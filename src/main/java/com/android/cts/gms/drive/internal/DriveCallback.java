/*
 * Declares the results a Drive service can hand back to a caller: one method for each kind of
 * response, taking the matching response object, a Status, a boolean, or nothing. Every method
 * returns void, so results arrive as arguments and not as return values. Because the interface
 * extends IInterface and every method throws RemoteException, an implementation can sit behind a
 * Binder in another process, and any call may fail in transit.
 */
package com.android.cts.gms.drive.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse;
import com.android.cts.gms.drive.realtime.internal.IRealtimeService;

public interface DriveCallback extends IInterface {
    void onChangeSequenceNumber(ChangeSequenceNumber sequenceNumber) throws RemoteException;

    void onChanges(OnChangesResponse response) throws RemoteException;

    /**
     * The only method with no argument, so it can signal an outcome but carries no data with it.
     */
    void onComplete() throws RemoteException;

    void onContents(OnContentsResponse response) throws RemoteException;

    void onContentTransferInfo(ContentTransferInfoResponse response) throws RemoteException;

    void onDeviceUsagePreference(OnDeviceUsagePreferenceResponse response) throws RemoteException;

    void onDownloadProgress(OnDownloadProgressResponse response) throws RemoteException;

    void onDriveId(OnDriveIdResponse response) throws RemoteException;

    void onDrivePreferences(OnDrivePreferencesResponse response) throws RemoteException;

    void onFetchThumbnail(OnFetchThumbnailResponse response) throws RemoteException;

    /**
     * Takes a bare boolean instead of a response object, so what it reports is a single yes or no
     * value.
     */
    void onFlag(boolean value) throws RemoteException;

    void onListEntries(OnListEntriesResponse response) throws RemoteException;

    void onListParents(OnListParentsResponse response) throws RemoteException;

    /**
     * The only callback with two arguments: along with the response it passes an IRealtimeService
     * interface, which the receiver can call on afterwards.
     */
    void onLoadRealtime(OnLoadRealtimeResponse response, IRealtimeService realtimeService) throws RemoteException;

    void onMetadata(OnMetadataResponse response) throws RemoteException;

    void onResourceIdSet(OnResourceIdSetResponse response) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onStorageStats(OnStorageStatsResponse response) throws RemoteException;

    void onSyncMore(OnSyncMoreResponse response) throws RemoteException;
}
