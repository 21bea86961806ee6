/*
 * Provides a do-nothing callback: all nineteen result methods have empty bodies, so an instance
 * can be passed with any request whose outcome the caller does not need, and every result sent to
 * it is dropped.
 */
package com.android.cts.gms.drive.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse;
import com.android.cts.gms.drive.realtime.internal.IRealtimeService;

/**
 * Callback whose methods all ignore the result they receive.
 */
public class NoOpDriveCallback extends DriveServiceCallbacksStub {
    /**
     * Not final, like ten others here, so a subclass can override just the results it cares about
     * and inherit empty handlers for the rest.
     */
    @Override
    public void onListEntries(OnListEntriesResponse response) {}

    @Override
    public void onDriveId(OnDriveIdResponse response) {}

    @Override
    public void onMetadata(OnMetadataResponse response) {}

    @Override
    public void onContents(OnContentsResponse response) {}

    /**
     * The overrides declare no RemoteException, so code calling them through this class need not
     * catch it.
     */
    @Override
    public void onStatus(Status status) {}

    @Override
    public void onDownloadProgress(OnDownloadProgressResponse response) {}

    @Override
    public void onComplete() {}

    @Override
    public void onListParents(OnListParentsResponse response) {}

    @Override
    public void onSyncMore(OnSyncMoreResponse response) {}

    /**
     * Final, like seven other handlers here, so subclasses cannot observe these results and always
     * discard them.
     */
    @Override
    public final void onStorageStats(OnStorageStatsResponse response) {}

    /**
     * The realtime service passed in is ignored as well; no reference to it is kept.
     */
    @Override
    public final void onLoadRealtime(
                OnLoadRealtimeResponse response, IRealtimeService callback) {}

    @Override
    public void onResourceIdSet(OnResourceIdSetResponse response) {}

    @Override
    public void onDrivePreferences(OnDrivePreferencesResponse response) {}

    @Override
    public final void onDeviceUsagePreference(OnDeviceUsagePreferenceResponse response) {}

    @Override
    public final void onFlag(boolean value) {}

    @Override
    public final void onFetchThumbnail(OnFetchThumbnailResponse response) {}

    @Override
    public final void onChangeSequenceNumber(ChangeSequenceNumber sequenceNumber) {}

    @Override
    public final void onChanges(OnChangesResponse response) {}

    @Override
    public final void onContentTransferInfo(ContentTransferInfoResponse response) {}
}
