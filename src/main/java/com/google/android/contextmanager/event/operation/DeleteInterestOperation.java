/*
 * Tears down the stored context data for one account. execute removes the account and marks its
 * version-1 database in the deletion queue. It deletes the database file if it exists and drops
 * the account's last ACL update time. It then registers with the feature store a query over every
 * feature id for all time. Finally it re-sets the account's interests from a copy of its current
 * set.
 */
package com.google.android.contextmanager.event.operation;

import com.android.cts.gms.contextmanager.FeatureIds;
import com.android.cts.gms.contextmanager.QueryRequestBuilder;
import com.android.cts.gms.contextmanager.TimeFilter;
import com.android.cts.gms.contextmanager.TimeFilterBuilder;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.interest.InterestManager;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.store.ContextDbFileManager;
import com.google.android.contextmanager.store.ContextManagerStore;
import com.google.android.contextmanager.store.DatabaseDeletionQueue;
import com.google.android.contextmanager.store.DatabaseVersions;
import com.google.android.contextmanager.store.ContextSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class DeleteInterestOperation extends BaseOperation {
    private AccountId accountId;

    public DeleteInterestOperation(AccountId accountId) {
        this.accountId = accountId;
    }

    protected final void execute() {
        Modules.getAccountManager().removeAccount(this.accountId);
        ContextManagerStore contextManagerStore = Modules.getContextManagerStore();
        AccountId accountId = this.accountId;
        // The store is opened for the account before its file manager and deletion queue are read.
        contextManagerStore.ensureOpen(accountId);
        ContextDbFileManager contextDbFileManager = contextManagerStore.dbFileManager;
        DatabaseDeletionQueue databaseDeletionQueue = contextDbFileManager.deletionQueue;
        String str = accountId.name;
        // Version 1 is validated and then used for both the queue key and the file name, so the
        // marked key and the deleted file refer to the same database.
        DatabaseVersions.validate(1);
        databaseDeletionQueue.markForDeletion(DatabaseDeletionQueue.databaseKey(1, str));
        File databasePath = contextDbFileManager.context.getDatabasePath(DatabaseDeletionQueue.databaseFileName(1, accountId.name));
        // A missing file is skipped, and the boolean result of delete is not checked.
        if (databasePath.exists()) {
            databasePath.delete();
        }
        Modules.getAccountManager().removeAccount(accountId);
        Modules.getAclUpdateManager().lastUpdateTimes.remove(this.accountId);
        ContextSource featureStore = Modules.getFeatureStore();
        QueryRequestBuilder requestBuilder = new QueryRequestBuilder();
        TimeFilter timeFilter = new TimeFilterBuilder().addAlways().build();
        // Registers a query for every feature id in FeatureIds.ids with the same time filter.
        for (int featureId : FeatureIds.ids) {
            requestBuilder.addFilter(featureId, timeFilter);
        }
        featureStore.registerQuery(this.accountId, requestBuilder.build());
        InterestManager interestManager = Modules.getInterestManager();
        AccountId accountId2 = this.accountId;
        Set interests = interestManager.getInterests(accountId2);
        // Interests are re-set only when the account has any, and they are passed as a fresh list
        // copied from the set.
        if (interests != null && !interests.isEmpty()) {
            interestManager.setInterests(accountId2, new ArrayList(interests));
        }
    }
}
