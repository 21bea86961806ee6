/*
 * Broadcasts a settings-sync request for one account, naming it in the SelectionAccountName extra.
 */
package com.google.android.location.copresence.service;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

public final class SyncSettingsBroadcaster {
    public static void sendSyncSettingsBroadcast(Context context, Account account) {
        Intent intent = new Intent();
        intent.setAction("com.google.android.location.copresence.sync_settings_action");
        intent.putExtra("SelectionAccountName", account.name);
        // Setting the package limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
