/*
 * Runs one platform sync pass for an account, copying settings and credential groups loaded
 * through CredentialsDatabase into the settings store and the credential store. onPerformSync may
 * first mark the account syncable and then re-registers a periodic sync. If the sync flag is off,
 * it deletes the account's credentials. Otherwise it waits a flag-set delay, queues the loaded
 * settings, and rewrites credentials only if storage is enabled for the account. syncCredentials
 * rebuilds all of the account's rows inside one SQLite transaction. The base-class background-task
 * flag is held for the whole pass and cleared in a finally block.
 */
package com.android.cts.gms.auth.api.credentials.sync;

import android.accounts.Account;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.auth.api.credentials.service.database.CredentialsDatabase;
import com.android.cts.gms.auth.api.credentials.service.store.AccountIdException;
import com.android.cts.gms.auth.api.credentials.service.store.CredentialStore;
import com.android.cts.gms.auth.api.credentials.service.store.CredentialStoreException;
import com.android.cts.gms.auth.api.credentials.service.store.CredentialStoreFactory;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsException;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsStore;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsStoreFactory;
import com.android.cts.gms.auth.api.credentials.service.store.SettingsUpdate;
import com.android.cts.gms.auth.config.Flags;
import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.sync.BaseSyncAdapter;
import com.google.ac.messages.b_2;
import com.google.ac.messages.c_2;
import com.google.ac.messages.Settings2;
import com.google.android.gsf.l;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CredentialSyncAdapter extends BaseSyncAdapter {
    private static final PrefixedLogger LOG =
            new PrefixedLogger("Auth.Api.Credentials", "CredentialSyncAdapter");

    /**
     * Source of the per-account settings and credential groups that a pass reads; both
     * loadSettings and loadGroups can throw IOException, which is logged rather than propagated.
     */
    private final CredentialsDatabase localStore;
    /**
     * Destination for credential rows; syncCredentials uses its accountIdResolver, database and
     * clearCredentials directly to build the bulk write itself.
     */
    private final CredentialStore credentialStore;
    /**
     * Per-account settings store: read for the enabled state and written by handing a
     * SettingsUpdate to its executor.
     */
    private final SettingsStore accountSettings;

    /**
     * Builds the default database and stores from the context; the private constructor takes them
     * as parameters and null-checks each one.
     */
    public CredentialSyncAdapter(Context context) {
        this(context, new CredentialsDatabase(context), CredentialStoreFactory
                .create(context), SettingsStoreFactory.create(context));
    }

    private CredentialSyncAdapter(Context context, CredentialsDatabase database,
            CredentialStore credentialStore, SettingsStore settingsStore) {
        // The authority comes from the same string resource that CredentialSyncReceiverService
        // passes to requestSync, so both sides name one authority.
        super(context, context.getString(StringResources.credentialSyncAuthority), false);

        this.localStore = Preconditions.checkNotNull(database);
        this.credentialStore = Preconditions.checkNotNull(credentialStore);
        this.accountSettings = Preconditions.checkNotNull(settingsStore);
    }

    /** Called when a sync should be performed */
    @Override
    public final void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {
        // Every call, including ones with null extras, logs the account and re-registers the
        // periodic sync before any flag is checked.
        LOG.sendToLogger(String.format("onPerformSync() called with account %s.", account));
        if (extras != null) {
            // An "initialize" extra set to true marks the account syncable for this authority and
            // turns on automatic sync; without it those settings are left as they are.
            if (extras.getBoolean("initialize", false)) {
                LOG.sendToLogger(
                        String.format("Initializing CredentialSyncAdapter for account %s.", account));
                ContentResolver.setIsSyncable(account, authority, 1);
                ContentResolver.setSyncAutomatically(account, authority, true);
            }
        }

        // Re-adding a periodic sync with the same account, authority and empty extras replaces the
        // earlier one, so each pass picks up the current period flag, in seconds per the
        // ContentResolver API.
        ContentResolver.addPeriodicSync(account, authority, new Bundle(),
                ((Long) Flags.authCredentialsApiProactiveSyncPeriod.get()));
        l.a(getContext().getContentResolver(), account, authority,
                "auth-api-credentials", "auth-api-credentials");

        // Reset in the finally block, which runs on every early return below as well as on normal
        // completion.
        setShouldAlwaysProcessBackgroundTasks(true);
        try {
            // With sync turned off by flag, the account's stored credentials are deleted and
            // nothing else runs; a failed removal is only logged.
            if (!(boolean)Flags.authCredentialsApiIsSyncEnabled.get()) {
                try {
                    credentialStore.removeCredentials(account.name);
                } catch (CredentialStoreException e) {
                    LOG.error("Unable to remove credentials.", e);
                }
                return;
            }

            LOG.info(String.format("Delaying sync for %d ms...",
                    Flags.authCredentialsApiSyncWaitingTimeMillis.get()));
            try {
                // Blocks the sync thread for the flag's milliseconds; on interrupt the thread's
                // interrupt status is restored and the pass continues, so settings and credentials
                // are still synced.
                Thread.sleep((long)Flags.authCredentialsApiSyncWaitingTimeMillis.get());
            } catch (InterruptedException e) {
                LOG.error("Sync delaying interrupted.", e);
                Thread.currentThread().interrupt();
            }

            LOG.info("Syncing credential settings...");
            try {
                // Settings are handled first; an IOException from loading skips the settings write
                // but not the enabled check or credential sync below.
                Settings2 settings2 = localStore.loadSettings(account.name);
                try {
                    SettingsStore settingsStore = accountSettings;
                    String name = account.name;
                    Preconditions.checkNotNull(name);
                    Preconditions.checkNotNull(settings2);
                    String accountId;
                    try {
                        // A failure to resolve the account id is rewrapped as SettingsException,
                        // so the catch below logs it and the pass moves on to the enabled check.
                        accountId = settingsStore.accountIdResolver.getAccountId(name);
                    } catch (AccountIdException e) {
                        throw new SettingsException("failed to resolve account id", e);
                    }
                    // The write is queued on the store's executor rather than run here, and this
                    // method does not wait for it before reading the enabled state.
                    settingsStore.executor.execute(
                            new SettingsUpdate(settingsStore, accountId, settings2));
                } catch (SettingsException e) {
                    LOG.error("Unable to save credential settings.", e);
                }
            } catch (IOException e) {
                LOG.error("Unable to perform sync for credential settings.", e);
            }

            boolean enabled;
            try {
                // If the enabled state cannot be read, the pass stops with credentials neither
                // removed nor synced.
                enabled = accountSettings.isEnabled(account.name);
            } catch (SettingsException e) {
                LOG.error("Unable to get credential storage enabled state.", e);
                return;
            }
            // Disabled storage clears the account's credentials, the same outcome as the flag-off
            // path.
            if (!enabled) {
                try {
                    credentialStore.removeCredentials(account.name);
                } catch (CredentialStoreException e) {
                    LOG.error("Unable remove credentials.", e);
                }
                return;
            }
            syncCredentials(account);
        } finally {
            setShouldAlwaysProcessBackgroundTasks(false);
        }
    }

    /**
     * Replaces every credential and affiliation row for the account with what loadGroups returns;
     * a load failure logs and leaves the stored rows untouched.
     */
    private void syncCredentials(Account account) {
        LOG.info("Syncing credentials...");
        List<c_2> tempProfileGroups;
        try {
            tempProfileGroups = localStore.loadGroups(account.name);
        } catch (IOException e) {
            LOG.error("Unable to perform sync for credentials.", e);
            return;
        }
        CredentialStore credentialStore = this.credentialStore;
        List<c_2> groups = tempProfileGroups;
        try {
            // An empty account name or a null group list fails here, before the account id is
            // resolved or the database is opened.
            Preconditions.checkArgument(
                    !TextUtils.isEmpty(account.name), "accountName cannot be empty!");
            Preconditions.checkNotNull(groups);

            String accountId;
            try {
                // Account-id failures become CredentialStoreException, so the outer catch logs
                // them as a failed save.
                accountId = credentialStore.accountIdResolver.getAccountId(account.name);
            } catch (AccountIdException e) {
                throw new CredentialStoreException("failed to resolve account id", e);
            }

            CredentialStore.LOG.sendToLogger(
                    String.format("Bulk save with accountName %s.", account.name));

            // The writable database is closed in the outer finally whether or not the transaction
            // commits.
            SQLiteDatabase db = credentialStore.database.getWritableDatabase();
            try {
                // Clearing and re-inserting share one transaction: if anything throws before
                // setTransactionSuccessful, endTransaction rolls back and the previous rows stay.
                db.beginTransaction();
                try {
                    credentialStore.clearCredentials(accountId);

                    for (c_2 group : groups) {
                        // A group with a null b array adds no rows; an empty array passes this
                        // check but inserts nothing and skips the extra affiliations.
                        if (group.b == null) {
                            continue;
                        }

                        for (b_2 profile : group.b) {
                            // Each element of group.b yields one credential row keyed by the
                            // account id and one affiliation row built from its a and b fields.
                            db.insert("credential", null,
                                    CredentialStore.credentialValues(accountId, profile));
                            db.insert("credential_affiliation", null,
                                    CredentialStore.affiliationValues(profile.a, profile.b));
                        }

                        // Extra affiliation rows use the first element's a value as the title. For
                        // example, d = [x, y, x] with elements whose b values are y and z gives
                        // the set {x, y}, then {x} after removal, so one row (title, x) is added.
                        if (group.b.length > 0) {
                            String title = group.b[0].a;
                            Set<String> items = new HashSet<>();

                            if (group.d != null) {
                                for (String item : group.d) {
                                    items.add(item);
                                }
                            }

                            // Only entries not already covered by the group's own credentials
                            for (b_2 profile : group.b) {
                                items.remove(profile.b);
                            }

                            for (String affiliation : items) {
                                db.insert("credential_affiliation", null,
                                        CredentialStore.affiliationValues(title, affiliation));
                            }
                        }
                    }

                    // Reached only when every group was processed without an exception, which
                    // makes the clear and all inserts commit together.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                credentialStore.database.close();
            }
        } catch (CredentialStoreException e) {
            // Save failures are only logged, and onPerformSync still returns normally.
            LOG.error("Unable to save credential groups.", e);
        }
    }
}
