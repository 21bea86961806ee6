/*
 * Reacts to package change broadcasts by requesting an immediate data sync for the stored account,
 * limited to the device sync info task. After that it sends internal event code 2 through
 * InternalEventReceiver.createIntent, which picks the receiver class suited to the platform
 * version. A removal flagged as replacing returns early, so neither step runs for that broadcast.
 */
package com.android.cts.gms.kids.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.kids.account.AccountUtils;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.sync.KidsDataSyncService;
import com.android.cts.gms.kids.common.sync.KidsSyncOperation;
import com.android.cts.gms.kids.device.DeviceSyncInfoProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PackageChangedReceiver extends BroadcastReceiver {
    private static final List syncTasks;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        KidsLog.verbose("PackageChangedReceiver", "onReceive: class=%s", intent.getAction());
        // The app was updated but not uninstalled. We will receive ACTION_PACKAGE_ADDED in the next
        // broadcast.
        if ("android.intent.action.PACKAGE_REMOVED".equals(intent.getAction())
                && intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
            KidsLog.verbose(
                    "PackageChangedReceiver",
                    "ReportDeviceInfo will be called in the following event, ACTION_PACKAGE_ADDED");
            return;
        }
        // The sync gets null as its middle argument and the one-element syncTasks list, so only
        // the DeviceSyncInfoProvider task is named for this run.
        KidsDataSyncService.requestImmediateSync(
                new AccountUtils(context).getStoredAccount(), null, syncTasks);
        // No extras are passed, so the broadcast carries only the event code.
        context.sendBroadcast(InternalEventReceiver.createIntent(2, null));
    }

    static {
        // The list is built once, when the class loads, from the DeviceSyncInfoProvider singleton
        // and made unmodifiable, so every broadcast reuses the same list.
        syncTasks = Collections.unmodifiableList(Arrays.asList(new KidsSyncOperation[]{
                DeviceSyncInfoProvider.getInstance()}));
    }
}
