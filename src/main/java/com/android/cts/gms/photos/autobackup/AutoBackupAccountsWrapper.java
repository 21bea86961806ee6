/*
 * Keeps auto-backup accounts in AccountStore ready to sync. findAccountId maps a name to an id and
 * creates a store entry when none exists; refreshAccount makes sure the entry has a gaia_id and
 * status 4, then refreshes it and turns on and requests sync. The constructor starts a dedicated
 * HandlerThread and exposes its handler so callers such as SetAutoBackupSettingsOp can run these
 * lookups there through AccountLookupTask. When an account signs out, its sync is cancelled.
 */
package com.android.cts.gms.photos.autobackup;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.google.android.libraries.social.account.AccountPrefsReader;
import com.google.android.libraries.social.account.AccountStateListener;
import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.account.refresh.AccountRefresher;
import com.google.android.libraries.social.autobackup.AutoBackupSyncService;
import com.google.android.libraries.social.binder.Binder;

import java.io.IOException;

public class AutoBackupAccountsWrapper implements AccountStateListener {

    private final Context context;
    final Handler handler;
    private final AccountStore accountStore;
    private final AccountRefresher refreshManager;

    public AutoBackupAccountsWrapper(Context ctx) {
        this.context = ctx;
        // Each wrapper instance starts its own thread. Runnables posted to handler run one at a
        // time, in the order they were posted.
        HandlerThread accountLookups = new HandlerThread("autobackup-accounts-wrapper");
        accountLookups.start();
        this.handler = new Handler(accountLookups.getLooper());
        this.accountStore = (AccountStore) Binder.get(ctx, AccountStore.class);
        this.refreshManager = (AccountRefresher) Binder.get(this.context, AccountRefresher.class);
    }

    /**
     * An empty or null name gives -1. A name the store does not know gets a new entry with status
     * 5, and the id returned by commit is passed back to the caller.
     */
    public final int findAccountId(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return -1;
        }
        int accountId = this.accountStore.idFor(accountName);
        if (accountId != -1) {
            return accountId;
        }
        return this.accountStore.createAccount(accountName).withAccountStatus(5).commit();
    }

    /**
     * If the store knows the id, there are three paths. Status 4 with a gaia_id syncs at once. A
     * missing gaia_id is fetched first; if the fetch fails, the method returns false and the
     * status is left unchanged. A stored gaia_id with any other status is promoted to 4. Every
     * true result has called syncAccount.
     */
    public final boolean refreshAccount(int accountId) {
        // An id the store does not list returns false without any writes.
        if (!this.accountStore.getAccountIds().contains(accountId)) {
            return false;
        }
        AccountPrefsReader prefs = this.accountStore.getAccount(accountId);
        if (prefs.getStatus() == 4 && !TextUtils.isEmpty(prefs.getString("gaia_id"))) {
            syncAccount(accountId);
            return true;
        } else if (TextUtils.isEmpty(this.accountStore.getAccount(accountId).getString("gaia_id"))) {
            String accountName = this.accountStore.getAccount(accountId).getString("account_name");
            String gaiaId = fetchGaiaId(accountName);
            if (TextUtils.isEmpty(gaiaId)) {
                return false;
            }
            // gaia_id is committed before status 4, so on this path the status only becomes 4 once
            // an id is stored.
            this.accountStore.getAccountEditor(accountId).withString("gaia_id", gaiaId).commit();
            this.accountStore.getAccountEditor(accountId).withAccountStatus(4).commit();
            syncAccount(accountId);
            return true;
        } else {
            this.accountStore.getAccountEditor(accountId).withAccountStatus(4).commit();
            syncAccount(accountId);
            return true;
        }
    }

    /**
     * Returns null if either the auth call or I/O fails. Errors are logged only when the
     * AccountsWrapper tag allows the ERROR level.
     */
    private String fetchGaiaId(String accountName) {
        try {
            return AuthTokenProvider.getAccountId(this.context, accountName);
        } catch (AuthException authException) {
            if (Log.isLoggable("AccountsWrapper", Log.ERROR)) {
                Log.e("AccountsWrapper", "Got GoogleAuthException trying to log in account", authException);
            }
        } catch (IOException ioException) {
            if (Log.isLoggable("AccountsWrapper", Log.ERROR)) {
                Log.e("AccountsWrapper", "Got IOException trying to log in account", ioException);
            }
        }
        return null;
    }

    /**
     * Sync is keyed by the stored account_name, while the AccountRefresher call takes the numeric
     * id.
     */
    private void syncAccount(int accountId) {
        String accountName = this.accountStore.getAccount(accountId).getString("account_name");
        this.refreshManager.refreshAccount(accountId);
        AutoBackupSyncService.enableSync(this.context, accountName);
        AutoBackupSyncService.requestSync(this.context, accountName);
    }

    @Override
    public final void onAccountSignedOut(int accountId) {
        AutoBackupSyncService.cancelSync(this.context, accountId);
    }
}
