/*
 * Handles incoming push intents for the Kids account and turns them into a data sync. Work goes on
 * only when CommonUtils.isSyncDisabled() returns true and the "rai" extra matches an account on
 * the device. The "t" extra is then read as a sync type and offered to each registered
 * KidsSyncOperation in turn. The first operation that accepts it gets an immediate sync for the
 * single account from KidsComponents; if none accepts, the type is only logged.
 */
package com.android.cts.gms.kids;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.p;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.KidsComponents;
import com.android.cts.gms.kids.common.KidsLog;
import com.android.cts.gms.kids.common.sync.KidsDataSyncService;
import com.android.cts.gms.kids.common.sync.KidsSyncOperation;

import java.io.IOException;
import java.util.Collections;

/**
 * Handles GCM messages that wake up Kids and requests a sync of the matching data type for the
 * targeted account.
 */
public class GcmReceiverService extends IntentService {

    public GcmReceiverService() {
        super("Kids-GcmReceiver");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        KidsLog.verbose(TAG, "Handling intent: %s", intent.getAction());
        // The intent goes on only when isSyncDisabled() returns true; otherwise it is dropped
        // without any logging.
        if (!CommonUtils.isSyncDisabled()) {
            return;
        }
        String rai = intent.getStringExtra("rai");
        if (!isTargetAccount(rai)) {
            KidsLog.warning(TAG, "Not the targeted account, %s", rai);
            return;
        }
        String syncType = intent.getStringExtra("t");
        Account account = KidsComponents.createAccountManager(this).getSingleAccount();
        // The loop returns after the first match, so the order of getServices() decides which
        // operation wins when several accept the same type.
        for (Object service : KidsComponents.getServices()) {
            KidsSyncOperation operation = (KidsSyncOperation) service;
            if (operation.onSyncRequested(syncType)) {
                // The extras are copied into a new Bundle and sent with a one-element list, so
                // only the matched operation is synced.
                Bundle extras = new Bundle(intent.getExtras());
                KidsDataSyncService.requestImmediateSync(
                        account, extras, Collections.singletonList(operation));
                return;
            }
        }
        KidsLog.info(TAG, "No matching found for type : %s", syncType);
    }

    private boolean isTargetAccount(String rai) {
        // A missing "rai" extra means the message names no account, and it is accepted.
        if (rai == null) {
            return true;
        }
        AccountManager accountManager = AccountManager.get(getApplicationContext());
        Account[] accounts = accountManager.getAccountsByType("com.google");
        // Each "com.google" account name is passed to p.c, and the result is compared with rai. An
        // AuthException or IOException for one account is logged and the next account is tried, so
        // false comes back only when no account matched.
        for (Account account : accounts) {
            try {
                String gaiaUserId = p.c(getApplicationContext(), account.name);
                if (rai.equals(gaiaUserId)) {
                    return true;
                }
            } catch (AuthException | IOException e) {
                KidsLog.warning(TAG, "Couldn't find account: %s", e);
            }
        }
        return false;
    }

    private static final String TAG = "GcmReceiverService";
}
