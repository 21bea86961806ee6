/*
 * Gives AutoBackupCallbacksStub an empty body for every callback, so a subclass overrides only the
 * results it cares about. onStarted, onResolutionRequired, onSyncSettingsChanged, onEnabledChanged
 * and onReset are final, so those calls arriving through the stub's dispatch are always ignored;
 * the other seven can be overridden.
 */
package com.android.cts.gms.photos.autobackup.ipc;

import android.app.PendingIntent;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

import java.util.List;

/**
 * An Adapter implementation for {@link AutoBackupCallbacksStub} that provides
 * default implementations for all the callback methods.
 */
public abstract class AutoBackupCallbacksAdapter extends AutoBackupCallbacksStub {
    /**
     * Final, so subclasses cannot see the start status code; the stub still writes a no-exception
     * reply for the transaction.
     */
    @Override
    public final void onStarted(int statusCode) {
    }

    @Override
    public final void onResolutionRequired(int request, PendingIntent resolution) {
    }

    /**
     * Overridable; status is null when the sender wrote a 0 presence flag for it.
     */
    @Override
    public void onStatusLoaded(int statusCode, AutoBackupStatus status) {
    }

    @Override
    public void onMigrationStatusChanged(int statusCode,
            MigrationStatus status) {
    }

    @Override
    public final void onSyncSettingsChanged(int statusCode,
            SyncSettings settings) {
    }

    @Override
    public void onSettingsListed(int statusCode, List settings) {
    }

    @Override
    public final void onEnabledChanged(int statusCode, boolean enabled, String account) {
    }

    @Override
    public final void onReset(int statusCode) {
    }

    @Override
    public void onFolderAdded(Status status, LocalFolder folder) {
    }

    @Override
    public void onPaused(int statusCode) {
    }

    @Override
    public void onFoldersListed(int statusCode, List folderList) {
    }

    @Override
    public void onStopped(int statusCode) {
    }
}
