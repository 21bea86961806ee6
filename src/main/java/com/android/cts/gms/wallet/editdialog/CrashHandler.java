/*
 * Handles uncaught exceptions for the account-chooser shim activity. It reports the throwable with
 * the activity's buy-flow config, finishes any child activity the shim is waiting on, opens the
 * crash screen with its enter animation, finishes the shim and then kills its own process.
 */
package com.android.cts.gms.wallet.editdialog;

import android.content.Intent;

import com.android.cts.gms.wallet.common.ui.CrashActivity;
import com.android.cts.gms.wallet.common.ui.WalletUiUtils;
import com.android.cts.gms.wallet.shared.common.crash.CrashReporter;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    final ChooseAccountShimActivity activity;

    CrashHandler(final ChooseAccountShimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
        CrashReporter.reportWithConfig(this.activity.getApplicationContext(), this.activity.buyFlowConfig, t);
        // A non-null pendingRequestCode marks a child activity that was started for a result, so
        // it is finished and the pending state is cleared.
        if (this.activity.pendingRequestCode != null) {
            this.activity.finishActivity(this.activity.pendingRequestCode);
            ChooseAccountShimActivity.clearPendingDialog(this.activity);
        }
        final Intent intent = CrashActivity.createIntent(this.activity.buyFlowConfig);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(WalletUiUtils.getEnterAnimation(this.activity.buyFlowConfig), 0);
        this.activity.finish();
        // The crash screen has already been requested by this point, and killing the process stops
        // the failed one from running on.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
