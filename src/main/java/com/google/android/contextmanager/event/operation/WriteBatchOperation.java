/*
 * Writes a batch of context data and relations for the calling package's account, with
 * write-permission checks and rollback. execute first stamps the tag and the registered account
 * name on the header of every context and relation in the batch. It then checks write access for
 * each context type for the calling package and reports 7503 on the first denial. A batch marked
 * replaceExisting is reported as successful without being inserted here. Otherwise, contexts, then
 * deleteKeys relations, then deleteContexts relations are inserted while their ids are collected
 * in a DeletionIds. On failure deleteRows removes those ids and 13 is reported; otherwise 0 is
 * reported with the batch.
 */
package com.google.android.contextmanager.event.operation;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.contextmanager.ContextData;
import com.android.cts.gms.contextmanager.Relation;
import com.android.cts.gms.contextmanager.internal.WriteBatchImpl;
import com.android.cts.gms.contextmanager.internal.ContextManagerPendingResult;
import com.android.cts.gms.contextmanager.TimeRangeProto;
import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.account.AccountManager2;
import com.google.android.contextmanager.acl.AclCache;
import com.google.android.contextmanager.acl.AclKey;
import com.google.android.contextmanager.acl.AclManager;
import com.google.android.contextmanager.acl.AclPolicy;
import com.google.android.contextmanager.acl.AclStatusNames;
import com.google.android.contextmanager.event.ResultSender;
import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;
import com.google.android.contextmanager.registration.RegistrationManager;
import com.google.android.contextmanager.store.ContextManagerStore;
import com.google.android.contextmanager.store.DeletionIds;
import com.google.android.contextmanager.store.SelectionHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class WriteBatchOperation extends BaseOperation {
    private final ContextManagerPendingResult callback;
    private final String callingPackage;
    private final String packageName;
    private final String tag;
    private final WriteBatchImpl batch;

    public WriteBatchOperation(ContextManagerPendingResult callback, String str, String str2, String str3, WriteBatchImpl writeBatchImpl) {
        this.callback = callback;
        this.callingPackage = str;
        this.packageName = str2;
        this.tag = str3;
        this.batch = writeBatchImpl;
    }

    // Rolls back the rows written before a failed batch insert.
    private static void deleteRows(ContextManagerStore contextManagerStore, AccountId accountId, DeletionIds deletionIds) {
        SQLiteDatabase database;
        boolean z;
        boolean z2;
        // A null id list counts as empty, so no deletes are issued for a kind that was never
        // inserted.
        if (deletionIds.contextIds == null) {
            z2 = false;
        } else {
            z2 = !deletionIds.contextIds.isEmpty();
        }
        if (z2) {
            Iterator it = deletionIds.contextIds.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // The store is opened for the account before each row's database is fetched.
                contextManagerStore.ensureOpen(accountId);
                database = contextManagerStore.dbFileManager.getDatabase(accountId);
                // The selection helper is reset before each builder, so the selection holds only
                // this id's clause.
                SelectionHelper.reset();
                // Each context row is deleted by its context_id, one statement per collected id.
                database.delete("context", SelectionHelper.builder().where("context_id", str, true).selection.toString(), null);
            }
        }
        if (deletionIds.relationIds == null) {
            z = false;
        } else {
            z = !deletionIds.relationIds.isEmpty();
        }
        if (z) {
            Iterator it2 = deletionIds.relationIds.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                contextManagerStore.ensureOpen(accountId);
                SelectionHelper.reset();
                // Relations are removed through deleteWhere with a relation_id selection, one call
                // per collected id.
                ContextManagerStore.deleteWhere(SelectionHelper.builder().where("relation_id", str2, true).selection.toString(), contextManagerStore.dbFileManager.getDatabase(accountId));
            }
        }
    }

    private static boolean insertContextData(ContextManagerStore contextManagerStore, AccountId accountId, WriteBatchImpl writeBatchImpl, DeletionIds deletionIds) {
        ArrayList arrayList = writeBatchImpl.contextsToWrite;
        // A null or empty context list skips straight to the relation inserts.
        if (!(arrayList == null || arrayList.isEmpty())) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ContextData contextData = (ContextData) it.next();
                if (Log.isLoggable("ctxmgr", Log.VERBOSE)) {
                    ContextLogger.verbose("ContextManagerStore", "insert contextData= " + contextData);
                }
                // Under the store's lock, as the producers insert from their own threads.
                contextManagerStore.insert(contextData, accountId);
                contextManagerStore.persist(accountId);
                // The id is recorded only after insert and persist return, so an insert that
                // throws does not add its id to the rollback list.
                String id = ContextManagerStore.idOf(contextData);
                // The id list is created lazily, so it stays null when no context is inserted.
                if (deletionIds.contextIds == null) {
                    deletionIds.contextIds = new ArrayList();
                }
                deletionIds.contextIds.add(id);
            }
        }
        // deleteKeys are inserted before deleteContexts, and a false from the first call skips the
        // second. Context rows written above are not undone here; the caller's deleteRows removes
        // them.
        if (!insertRelations(contextManagerStore, accountId, writeBatchImpl.deleteKeys, deletionIds) || !insertRelations(contextManagerStore, accountId, writeBatchImpl.deleteContexts, deletionIds)) {
            return false;
        }
        return true;
    }

    private static boolean insertRelations(ContextManagerStore contextManagerStore, AccountId accountId, ArrayList arrayList, DeletionIds deletionIds) {
        // A null or empty relation list counts as success.
        if (arrayList == null || arrayList.isEmpty()) {
            return true;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Relation relation = (Relation) it.next();
            // The relation is appended to the account's list while holding the store's monitor.
            synchronized (contextManagerStore) {
                ArrayList listFor = (ArrayList) ContextManagerStore.listFor(accountId, contextManagerStore.relationsByAccount);
                listFor.add(relation);
            }
            contextManagerStore.persist(accountId);
            // The insert result is always treated as successful.
            if (1L == -1L) {
                return false;
            }
            // Each id is collected after persist, so deleteRows can remove the relation on
            // rollback.
            String id = ContextManagerStore.idOf(relation);
            if (deletionIds.relationIds == null) {
                deletionIds.relationIds = new ArrayList();
            }
            deletionIds.relationIds.add(id);
        }
        return true;
    }

    protected final void execute() {
        RegistrationManager registrationManager = Modules.getRegistrationManager();
        AclManager aclManager = Modules.getAclManager();
        Modules.getAccountManager();
        AccountId newAccountId = AccountManager2.newAccountId(this.packageName);
        WriteBatchImpl writeBatchImpl = this.batch;
        String str = this.tag;
        // Headers are stamped before the access check, so a rejected batch still has its headers
        // changed.
        if (writeBatchImpl.contextsToWrite != null) {
            Iterator it = writeBatchImpl.contextsToWrite.iterator();
            while (it.hasNext()) {
                ContextData contextData = (ContextData) it.next();
                applyWriteMetadata(registrationManager, contextData.getHeader(), newAccountId, str);
            }
        }
        if (writeBatchImpl.deleteKeys != null) {
            Iterator it2 = writeBatchImpl.deleteKeys.iterator();
            while (it2.hasNext()) {
                applyWriteMetadata(registrationManager, ((Relation) it2.next()).getHeader(), newAccountId, str);
            }
        }
        if (writeBatchImpl.deleteContexts != null) {
            Iterator it3 = writeBatchImpl.deleteContexts.iterator();
            while (it3.hasNext()) {
                applyWriteMetadata(registrationManager, ((Relation) it3.next()).getHeader(), newAccountId, str);
            }
        }
        boolean z = true;
        // Every context in the batch must be writable by the calling package.
        if (this.batch.contextsToWrite != null) {
            ArrayList arrayList = this.batch.contextsToWrite;
            String str2 = this.callingPackage;
            Preconditions.checkNotNull(arrayList);
            // One ACL cache is used for the whole account, and it is refreshed if stale before
            // each policy lookup.
            AclCache cache = aclManager.getCache(newAccountId);
            Iterator it4 = arrayList.iterator();
            while (true) {
                if (it4.hasNext()) {
                    // The context type is used as the uid for the AclKey lookup.
                    int uid = ((ContextData) it4.next()).getContextType();
                    cache.refreshIfStale();
                    AclPolicy aclPolicy = cache.policies.get(AclKey.forUid(uid));
                    // The status starts at 3, so a missing policy counts as a denial.
                    int i = 3;
                    if (aclPolicy == null) {
                        if (Log.isLoggable("ctxmgr", Log.WARN)) {
                            ContextLogger.warn("AclManager", "getWriteStatus: null policy map");
                        }
                    } else {
                        // With a key filter, checkKeyAcl must return 1 to continue; any other
                        // result becomes the final status. Without a filter, or with a result of
                        // 1, writeAllowed grants status 1 directly.
                        if (aclPolicy.filter == null || (i = aclPolicy.filter.checkKeyAcl(aclPolicy.account)) == 1) {
                            if (aclPolicy.writeAllowed) {
                                i = 1;
                            } else {
                                // Otherwise the caller's per-package entry decides: 2 or 3 grants
                                // status 1, and any other value or no entry gives 3. Example: no
                                // filter, writeAllowed false and the caller mapped to 2 gives
                                // status 1 and the context passes; mapped to 0, it gives 3 and the
                                // batch is rejected.
                                Integer num = aclPolicy.perPackage.get(str2);
                                if (num != null) {
                                    switch (num) {
                                        case 2:
                                        case 3:
                                            i = 1;
                                            break;
                                        default:
                                            i = 3;
                                            break;
                                    }
                                } else {
                                    i = 3;
                                }
                            }
                        }
                        if (i != 1) {
                            if (Log.isLoggable("ctxmgr", Log.WARN)) {
                                ContextLogger.warn("AclManager", "getWriteStatus: no write permission for package " + str2 + ". Returned permission was: " + AclStatusNames.describe(i));
                            }
                        } else {
                            i = 1;
                        }
                    }
                    // The first context whose status isn't 1 stops the loop and rejects the whole
                    // batch.
                    if (i != 1) {
                        z = false;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!z) {
                // A rejection sends 7503 with a null batch before any insert, so there is nothing
                // to roll back.
                ResultSender.sendResult(this.callback, 7503, null);
                return;
            }
        }
        // replaceExisting skips insertion in this method and still reports status 0 with the
        // batch.
        if (this.batch.replaceExisting) {
            ResultSender.sendResult(this.callback, 0, this.batch);
        } else {
            ContextManagerStore contextManagerStore = Modules.getContextManagerStore();
            // DeletionIds gathers each inserted id, so a failure undoes exactly those rows.
            DeletionIds deletionIds = new DeletionIds();
            if (insertContextData(contextManagerStore, newAccountId, this.batch, deletionIds)) {
                ResultSender.sendResult(this.callback, 0, this.batch);
                return;
            }
            // Rollback runs before status 13 is sent, so the partial rows are already removed when
            // the callback sees the failure.
            deleteRows(contextManagerStore, newAccountId, deletionIds);
            ResultSender.sendResult(this.callback, 13, null);
        }
    }

    /**
     * Registers the account with the flag true and writes the returned registration's name as the
     * header's package name, alongside the operation's tag. It is called once per context and
     * relation, so registration repeats for each item.
     */
    private static void applyWriteMetadata(RegistrationManager registrationManager, TimeRangeProto metadata, AccountId accountId, String str) {
        String str2 = registrationManager.register(accountId, true).name;
        metadata.tag = str;
        metadata.packageName = str2;
    }
}
