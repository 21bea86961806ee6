/*
 * Service operation that resets stored auto-backup preferences for one account. It looks the name
 * up in AccountStore and answers onReset(8) if the name is unknown. Otherwise it applies the
 * requested resets and answers onReset(0). resetAll and resetAccount are independent: both can
 * run, with the global reset first, and with neither set the reply is still 0.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.SyncSettings;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.autobackup.AutoBackupPreferences;
import com.google.android.libraries.social.binder.Binder;

public final class SetSyncSettingsOp implements ServiceOperation {

    private final AutoBackupCallbacks resultSink;
    private final String accountName;
    private final SyncSettings syncSettings;

    public SetSyncSettingsOp(AutoBackupCallbacks callbacks, String accountName, SyncSettings syncSettings) {
        this.resultSink = callbacks;
        this.accountName = accountName;
        this.syncSettings = syncSettings;
    }

    @Override
    public final void runOnService(ServiceContext serviceContext) throws RemoteException {
        AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
        int accountId = ((AccountStore) Binder.get(service, AccountStore.class)).idFor(this.accountName);
        // Unlike findAccountId, this lookup never creates an account, so an unknown name gets 8
        // without any preference change.
        if (accountId == -1) {
            this.resultSink.onReset(8);
            return;
        }
        if (this.syncSettings.resetAll) {
            AutoBackupPreferences.resetAll();
        }
        if (this.syncSettings.resetAccount) {
            AutoBackupPreferences.resetAccount(service, accountId);
        }
        this.resultSink.onReset(0);
    }

    @Override
    public final void onFailure(Status status) throws RemoteException {
        this.resultSink.onReset(8);
    }
}
