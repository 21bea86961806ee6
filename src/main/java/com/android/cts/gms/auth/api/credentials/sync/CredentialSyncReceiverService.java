/*
 * Turns forwarded broadcasts into sync requests or credential deletions. Every intent first
 * records the current sync flag in private shared preferences and compares it with the value
 * stored by the previous intent. The update and gservices-changed actions request a sync for each
 * com.google account only when that flag has flipped. The account-change action requests a sync
 * for each added account and deletes credentials for removed names that are no longer present.
 * IntentService handles intents one at a time, so the preference read and write are not
 * interleaved within this service.
 */
package com.android.cts.gms.auth.api.credentials.sync;

import android.accounts.Account;
import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.CredentialException;
import com.android.cts.gms.auth.api.credentials.service.CredentialsManager;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.common.util.AccountUtil;

import java.util.List;

public class CredentialSyncReceiverService extends IntentService {
    static final PrefixedLogger LOG =
            new PrefixedLogger("Auth.Api.Credentials", "CredentialSyncReceiver");

    /**
     * Holds the flag value seen on the last handled intent; it defaults to false when absent, so
     * the first intent arriving with the flag on counts as a change.
     */
    private static final String SYNC_PREF =
            "com.android.cts.gms.auth.api.credentials.sync.credential_sync";
    private static final String KEY_IS_SYNC_ENABLED = "is_sync_enabled";

    public CredentialSyncReceiverService() {
        super("CredentialSyncReceiver");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LOG.debug(String.format("onHandleIntent(%s).", intent));

        SharedPreferences prefs = getSharedPreferences(SYNC_PREF, Context.MODE_PRIVATE);
        boolean wasSyncEnabled = prefs.getBoolean(KEY_IS_SYNC_ENABLED, false);
        boolean isSyncEnabled = (Boolean) Flags.authCredentialsApiIsSyncEnabled.get();
        // Written with commit before the wrapped intent is checked, so even an intent without
        // EXTRA_INTENT updates the stored value.
        prefs.edit().putBoolean(KEY_IS_SYNC_ENABLED, isSyncEnabled).commit();

        // Broadcasts arrive wrapped by the Receiver; a start without that extra ends here.
        Intent actualIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (actualIntent == null) {
            LOG.error("The actual intent is null. Quitting...");
            return;
        }

        String action = actualIntent.getAction();
        List<Account> accounts;
        if ("com.android.cts.gms.GMS_UPDATED".equals(action)) {
            // A sync for every account is requested only on a change, e.g. stored false and flag
            // now true; onPerformSync then syncs, or removes credentials when the flag is off.
            if (wasSyncEnabled != isSyncEnabled) {
                accounts = AccountUtil.getAccounts(this, getPackageName(), "com.google");
                for (Account account : accounts) {
                    ContentResolver.requestSync(account,
                            getString(StringResources.credentialSyncAuthority), new Bundle());
                }
            }
        } else if ("com.google.gservices.intent.action.GSERVICES_CHANGED".equals(action)) {
            if (wasSyncEnabled != isSyncEnabled) {
                accounts = AccountUtil.getAccounts(this, getPackageName(), "com.google");
                for (Account account : accounts) {
                    ContentResolver.requestSync(account,
                            getString(StringResources.credentialSyncAuthority), new Bundle());
                }
            }
        } else if ("com.android.cts.gms.auth.GOOGLE_ACCOUNT_CHANGE".equals(action)) {
            List<String> array;
            if (actualIntent.hasCategory("com.android.cts.gms.auth.category.ACCOUNT_ADDED")) {
                // Each added name becomes a com.google Account and gets a sync request with empty
                // extras, so no "initialize" extra is passed to the adapter.
                array = actualIntent.getStringArrayListExtra("added");
                for (String accountName : array) {
                    ContentResolver.requestSync(new Account(accountName, "com.google"),
                            getString(StringResources.credentialSyncAuthority), new Bundle());
                }
            }
            // An intent can carry both categories; additions are then handled before removals.
            if (actualIntent.hasCategory("com.android.cts.gms.auth.category.ACCOUNT_REMOVED")) {
                array = actualIntent.getStringArrayListExtra("removed");
                accounts = AccountUtil.getAccounts(this, getPackageName(), "com.google");
                for (String accountName : array) {
                    // A removed name still among the current com.google accounts keeps its
                    // credentials. A null account list makes every name count as gone, so all are
                    // deleted.
                    if (accounts != null
                            && accounts.contains(new Account(accountName, "com.google"))) {
                        LOG.info("Account is still present. Keeping credentials.");
                        continue;
                    }
                    LOG.info("Removing credentials...");

                    try {
                        // A deletion failure is logged for that name and the loop continues with
                        // the next one.
                        CredentialsManager.getInstance(this).deleteCredential(accountName);
                    } catch (CredentialException e) {
                        LOG.error("Cannot remove credentials.", e);
                    }
                }
            }
        }
    }
}
