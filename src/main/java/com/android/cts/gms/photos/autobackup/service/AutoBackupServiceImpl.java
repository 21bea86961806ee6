package com.android.cts.gms.photos.autobackup.service;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.android.cts.gms.photos.autobackup.AccountRemovalOp;
import com.android.cts.gms.photos.autobackup.AutoBackupWorkService;
import com.android.cts.gms.photos.autobackup.GetAutoBackupSettingsOp;
import com.android.cts.gms.photos.autobackup.GetLocalFoldersOp;
import com.android.cts.gms.photos.autobackup.GetSyncSettingsOp;
import com.android.cts.gms.photos.autobackup.LegacyLoadSettingsOp;
import com.android.cts.gms.photos.autobackup.SetAutoBackupSettingsOp;
import com.android.cts.gms.photos.autobackup.SetLocalFolderOp;
import com.android.cts.gms.photos.autobackup.SetSyncSettingsOp;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupServiceStub;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.android.cts.gms.photos.autobackup.model.AutoBackupStatus;
import com.android.cts.gms.photos.autobackup.model.LocalFolder;
import com.android.cts.gms.photos.autobackup.model.MigrationStatus;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;
import com.android.cts.gms.photos.autobackup.service.client.AutoBackupSettingsMigrator;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.autobackup.UploadsManager;
import com.google.android.libraries.social.binder.Binder;

/**
 * The auto backup binder. Each call is answered through the callback the client's request waits
 * on (the one its AutoBackupCallbacksAdapter subclass overrides); the reads and changes of the
 * settings run as the auto backup operations on AutoBackupWorkService.
 */
final class AutoBackupServiceImpl extends AutoBackupServiceStub {
    private final Context context;
    /**
     * A RemoteCallbackList drops a callback whose client process dies.
     */
    private final RemoteCallbackList<AutoBackupCallbacks> registered = new RemoteCallbackList<>();

    AutoBackupServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void registerCallback(AutoBackupCallbacks callbacks) {
        registered.register(callbacks);
    }

    @Override
    public void unregisterCallback(AutoBackupCallbacks callbacks) {
        registered.unregister(callbacks);
    }

    /** Answers onSyncSettingsChanged with the device's and the account's sync switches. */
    @Override
    public void requestStatus(AutoBackupCallbacks callbacks, String accountName) {
        AutoBackupWorkService.enqueue(context, new GetSyncSettingsOp(callbacks, accountName));
    }

    /** Answers onSettingsListed with the settings (moving the photos app's ones in first). */
    @Override
    public void startAutoBackup(AutoBackupCallbacks callbacks) {
        AutoBackupWorkService.enqueue(context, new GetAutoBackupSettingsOp(callbacks));
    }

    /** Answers onFoldersListed with the device's media folders. */
    @Override
    public void requestFolders(AutoBackupCallbacks callbacks, String accountName) {
        AutoBackupWorkService.enqueue(context, new GetLocalFoldersOp(callbacks));
    }

    /** Backs the folder up, or leaves it out; answers onFolderAdded. */
    @Override
    public void addFolder(AutoBackupCallbacks callbacks, String accountName, LocalFolder folder) {
        AutoBackupWorkService.enqueue(context, new SetLocalFolderOp(callbacks, folder));
    }

    /** Answers onStatusLoaded with the account's upload queue: media waiting and uploaded. */
    @Override
    public void removeFolder(AutoBackupCallbacks callbacks, String accountName) throws RemoteException {
        if (accountName == null) {
            // No backup account yet (a settings screen polls before its settings load): no queue.
            callbacks.onStatusLoaded(8, null);
            return;
        }
        UploadsManager uploads = UploadsManager.getInstance(context);
        // Only pending and done uploads are counted. The failed count is always 0, matching
        // AutoBackupStatus.
        int pending = uploads.count(accountName, UploadsManager.STATE_PENDING);
        int done = uploads.count(accountName, UploadsManager.STATE_DONE);
        // This runs on the calling thread, not through AutoBackupWorkService. For example, 3
        // pending and 1 done gives state 2 and progress 25.
        callbacks.onStatusLoaded(0, new AutoBackupStatus(accountName, pending, done, 0));
    }

    /** Answers onEnabledChanged with whether auto backup is on and for which account. */
    @Override
    public void stopAutoBackup(AutoBackupCallbacks callbacks) {
        AutoBackupWorkService.enqueue(context, new LegacyLoadSettingsOp(callbacks));
    }

    /** Applies the settings for their account; answers onStopped. */
    @Override
    public void updateSettings(AutoBackupCallbacks callbacks, AutoBackupSettings settings) {
        AutoBackupWorkService.enqueue(context, new SetAutoBackupSettingsOp(callbacks, settings));
    }

    /** Drops the stored account; answers onPaused. */
    @Override
    public void resetAccount(AutoBackupCallbacks callbacks, String accountName) {
        AutoBackupWorkService.enqueue(context, new AccountRemovalOp(callbacks, accountName));
    }

    /** Stops the account backing up; answers onEnabledChanged (8 for an account not stored). */
    @Override
    public void disableAccount(AutoBackupCallbacks callbacks, String accountName) throws RemoteException {
        // This runs on the calling thread. idFor returns -1 for an account that has no stored id.
        int accountId = ((AccountStore) Binder.get(context, AccountStore.class)).idFor(accountName);
        if (accountId == -1) {
            // Answers before changing anything, so no preference is written for an unknown
            // account.
            callbacks.onEnabledChanged(8, false, accountName);
            return;
        }
        AutoBackupPreferences.disableAutoBackup(context, accountId);
        callbacks.onEnabledChanged(0, false, accountName);
    }

    /** Turns the device's or the account's sync back on; answers onReset. */
    @Override
    public void updateSyncSettings(AutoBackupCallbacks callbacks, String accountName, SyncSettings syncSettings) {
        AutoBackupWorkService.enqueue(context, new SetSyncSettingsOp(callbacks, accountName, syncSettings));
    }

    /** Answers onMigrationStatusChanged with whether the photos app's settings were moved in. */
    @Override
    public void stopService(AutoBackupCallbacks callbacks) throws RemoteException {
        // Answered straight away from the migrator, not queued.
        AutoBackupSettingsMigrator migrator =
                (AutoBackupSettingsMigrator) Binder.get(context, AutoBackupSettingsMigrator.class);
        callbacks.onMigrationStatusChanged(0, new MigrationStatus(migrator.isMigrated()));
    }
}
