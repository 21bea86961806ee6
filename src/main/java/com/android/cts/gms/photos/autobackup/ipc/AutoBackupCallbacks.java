package com.android.cts.gms.photos.autobackup.ipc;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;

import java.util.List;

/**
 * Client side callbacks for callbacks of the AutoBackup service.
 */
public interface AutoBackupCallbacks extends IInterface {
    /**
     * Invoked when the service is started.
     */
    public void onStarted(int statusCode) throws RemoteException;

    /**
     * Invoked when a resolution is required.
     */
    public void onResolutionRequired(int request, PendingIntent resolution)
            throws RemoteException;

    /**
     * Invoked when the status is loaded.
     */
    public void onStatusLoaded(int statusCode, AutoBackupStatus status)
            throws RemoteException;

    /**
     * Invoked when the migration status is changed.
     */
    public void onMigrationStatusChanged(int statusCode, MigrationStatus status)
            throws RemoteException;

    /**
     * Invoked when the sync settings is changed.
     */
    public void onSyncSettingsChanged(int statusCode, SyncSettings settings)
            throws RemoteException;

    /**
     * Invoked when the settings is listed.
     */
    public void onSettingsListed(int statusCode, List settings)
            throws RemoteException;

    /**
     * Invoked when the enabled is changed.
     */
    public void onEnabledChanged(int statusCode, boolean enabled, String account)
            throws RemoteException;

    /**
     * Invoked when a folder is added.
     */
    public void onFolderAdded(Status status, LocalFolder folder) throws RemoteException;

    /**
     * Invoked when auto backup is paused.
     */
    public void onPaused(int statusCode) throws RemoteException;

    /**
     * Invoked when the folder is listed.
     */
    public void onFoldersListed(int statusCode, List folderList)
            throws RemoteException;

    /**
     * Invoked when auto backup is stopped.
     */
    public void onStopped(int statusCode) throws RemoteException;

    /**
     * Invoked when auto backup is reset.
     */
    public void onReset(int statusCode) throws RemoteException;
}
