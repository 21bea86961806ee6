/*
 * Carries one batch of copresence operations from a binder call onto the manager's thread and
 * applies it there. run first answers the callback with a status code when the input or
 * configuration rules the batch out. Otherwise it logs a tagged code for each operation under the
 * effective package and looks up the account. It then registers the caller's binder as pending and
 * hands the operations to the helper before asking it to flush.
 */
package com.google.android.location.copresence.service;

import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.location.copresence.internal.BatchImpl;
import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.location.copresence.internal.CopresenceCallbacks;
import com.google.android.location.copresence.CopresenceHelper;
import com.google.android.location.copresence.CopresenceLog;
import com.google.android.location.copresence.accounts.AccountInfo;
import com.google.android.location.copresence.config.ConfigValues;
import com.google.android.location.copresence.logging.CopresenceLogger;

import java.util.Iterator;

final class BatchRunnable implements Runnable {
    final BatchImpl batch;
    final IBinder binder;
    final CopresenceCallbacks callback;
    final String accountName;
    /**
     * Package the caller asks to act for; it replaces packageName only when the caller passes the
     * proxy check in run.
     */
    final String overridePackageName;
    /**
     * Package already checked against the calling uid by CopresenceServiceImpl.connect before this
     * runnable was posted.
     */
    final String packageName;
    final CopresenceServiceImpl owner;

    BatchRunnable(CopresenceServiceImpl copresenceServiceImpl, IBinder iBinder, String str, String str2, String str3, BatchImpl batchImpl, CopresenceCallbacks copresenceCallbacks) {
        this.owner = copresenceServiceImpl;
        this.binder = iBinder;
        this.packageName = str;
        this.accountName = str2;
        this.overridePackageName = str3;
        this.batch = batchImpl;
        this.callback = copresenceCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opType;
        CopresenceHelper helper = this.owner.settingsManager;
        IBinder binder = this.binder;
        String packageName = this.packageName;
        String accountName = this.accountName;
        String overridePackageName = this.overridePackageName;
        BatchImpl batch = this.batch;
        CopresenceCallbacks callback = this.callback;
        if (CopresenceLog.isLoggable(Log.DEBUG)) {
            CopresenceLog.logDebug("CopresenceHelper: copresenceBatch called");
        }
        // A null callback leaves nowhere to report, so the whole batch is dropped and no operation
        // is applied.
        if (callback != null) {
            // Status 10 answers an empty account name or a missing batch; status 3 answers when
            // ConfigValues.isSettingB is false.
            if (TextUtils.isEmpty(accountName) || batch == null) {
                CopresenceHelper.sendStatus(callback, 10);
            } else if (!ConfigValues.isSettingB()) {
                CopresenceHelper.sendStatus(callback, 3);
            } else {
                helper.accountsManager.checkThread();
                // A non-null override package takes precedence for logging and registration, when the
                // checked caller may act for another package.
                String effectivePackageName = overridePackageName != null
                        && PackageVerifier.isProxyAllowed(this.owner.context.getPackageManager(), packageName)
                        ? overridePackageName : packageName;
                // Maps operation types 1 to 4 onto logged codes 9 to 12, so type 3 logs 11. Any
                // other type maps to -1 and is not logged, but it stays in the batch applied
                // below.
                Iterator iterator = batch.operations.iterator();
                while (iterator.hasNext()) {
                    switch (((Operation) iterator.next()).type) {
                        case 1:
                            opType = 9;
                            break;
                        case 2:
                            opType = 10;
                            break;
                        case 3:
                            opType = 11;
                            break;
                        case 4:
                            opType = 12;
                            break;
                        default:
                            opType = -1;
                            break;
                    }
                    if (opType >= 0) {
                        CopresenceLogger.logTaggedCode(effectivePackageName, opType);
                    }
                }
                AccountInfo account = helper.getAccount(accountName);
                // Status 2505 reports an account the helper cannot resolve, and no operation is
                // applied.
                if (account == null) {
                    CopresenceHelper.sendStatus(callback, 2505);
                } else if (helper.pending.add(effectivePackageName, binder) != null) {
                    helper.accountsManager.checkThread();
                    helper.applyOperations(effectivePackageName, account, batch.operations, callback);
                    helper.requestFlush();
                }
            }
        }
    }
}
