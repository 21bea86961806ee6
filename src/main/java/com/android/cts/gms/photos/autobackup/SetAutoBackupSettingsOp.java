/*
 * Service operation that applies auto-backup settings for one account. When the Gservices flag
 * plusone:autobackup_allow_migration is true (true is the default), it posts an AccountLookupTask
 * to the wrapper's handler and leaves the reply to SettingsApplyCallback. Otherwise, and from
 * onFailure, it reports onStopped(8) to resultSink.
 */
package com.android.cts.gms.photos.autobackup;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.photos.autobackup.ipc.AutoBackupCallbacks;
import com.android.cts.gms.photos.autobackup.model.AutoBackupSettings;
import com.google.android.gsf.Gservices;
import com.google.android.libraries.social.binder.Binder;

public final class SetAutoBackupSettingsOp implements ServiceOperation {

    /**
     * Package-visible because SettingsApplyCallback reads resultSink and settings after
     * runOnService has already returned.
     */
    AutoBackupCallbacks resultSink;
    AutoBackupSettings settings;

    @Override
    public final void runOnService(ServiceContext serviceContext) {
        AutoBackupWorkService service = (AutoBackupWorkService) serviceContext;
        if (Gservices.getBoolean(service.getContentResolver(), "plusone:autobackup_allow_migration", true)) {
            AutoBackupAccountsWrapper wrapper = (AutoBackupAccountsWrapper) Binder.get(service, AutoBackupAccountsWrapper.class);
            String accountName = this.settings.accountName;
            // runOnService returns right after posting, so resultSink is answered later, from the
            // wrapper's handler thread.
            wrapper.handler.post(new AccountLookupTask(wrapper, accountName, new SettingsApplyCallback(this, service)));
            return;
        }
        try {
            this.resultSink.onStopped(8);
        } catch (RemoteException e) {
            // A failed delivery is only logged and is not retried.
            Log.e("SetAutoBackupSettingsOp", "Failed to deliver failure result");
        }
    }

    @Override
    public final void onFailure(Status status) throws RemoteException {
        this.resultSink.onStopped(8);
    }

    public SetAutoBackupSettingsOp(AutoBackupCallbacks callbacks, AutoBackupSettings settings) {
        this.resultSink = callbacks;
        this.settings = settings;
    }
}
