/*
 * Hands every broadcast it receives to AccountsChangedService and holds a wake lock until that
 * service finishes; the intent's action is not checked.
 */
package com.google.android.libraries.social.account.refresh.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class AccountsChangedReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, new Intent(context, AccountsChangedService.class));
    }
}
