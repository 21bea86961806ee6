/*
 * Declares the storage operations the drive code runs against: transaction control, and lookup,
 * listing and deletion of accounts, entries, authorizations, actions and pending uploads. Most
 * lookups are scoped either by an account EntryRecord, the type the account getters return, or by
 * an AuthContext, and entries travel as EntryRecord2 objects. Results come back as single records,
 * DataHolder or EntryQuery objects, or raw List, Set and Collection values whose element types the
 * signatures leave open, so callers cast them. Where clauses are passed as SqlWhereClause values
 * built with SqlConjunction and SqlWhereClauseBuilder.
 */
package com.android.cts.gms.drive.database;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.drive.action.FilterSpec;
import com.android.cts.gms.drive.auth.AppIdentity;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.AuthRecord;
import com.android.cts.gms.drive.database.query.EntryQuery;
import com.android.cts.gms.drive.database.model.AccountSettings;
import com.android.cts.gms.drive.database.model.ActionRecord;
import com.android.cts.gms.drive.database.model.AdPlacement;
import com.android.cts.gms.drive.database.model.AdSettings;
import com.android.cts.gms.drive.database.model.AdTargeting;
import com.android.cts.gms.drive.database.model.Blob;
import com.android.cts.gms.drive.database.model.CarServiceHost;
import com.android.cts.gms.drive.database.model.EntryDetails;
import com.android.cts.gms.drive.database.model.EntryIdentifier;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.database.model.EntrySpec;
import com.android.cts.gms.drive.database.model.EntryState;
import com.android.cts.gms.drive.database.model.EntryStats;
import com.android.cts.gms.drive.database.model.FileContent;
import com.android.cts.gms.drive.database.model.Permission;
import com.android.cts.gms.drive.database.model.StateRecord;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.database.model.AuthSyncState;
import com.android.cts.gms.drive.util.SyncQueue;
import com.android.cts.gms.drive.metadata.sync.model.ChangeFilter;
import com.android.cts.gms.drive.metadata.sync.model.SyncType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface DriveDatabase {
    /**
     * Has commitTransaction as its counterpart; this interface declares no separate rollback
     * method.
     */
    void beginTransaction();

    void cleanUp();

    void close();

    void commitTransaction();

    void dropResource(String name);

    void vacuum();

    ActionRecord findActionRecord(EntryRecord entryRecord, FilterSpec filterSpec, long firstId, long secondId);

    AdSettings findLink(EntryRecord2 entry, EntrySpec entrySpec);

    EntryState findSyncState(EntryRecord entryRecord, SyncType syncType, long id);

    List listEntriesByName(AuthContext authContext, String name, long id, boolean flag);

    AuthRecord refreshAccount(EntryRecord2 entry, long id, AuthRecord authRecord);

    void resetDatabase();

    void updateParents(EntryRecord2 entry, Set parents);

    void updateSpec(EntrySpec entrySpec, EntrySpec newSpec);

    Set listEntryIdsForAccount(EntryRecord entryRecord);

    /**
     * queryEntryRows has the same parameter and return types as this method.
     */
    EntryQuery queryEntry(EntryRecord2 entry);

    AuthContext findAuthorizationForApp(long id, AppIdentity appIdentity);

    AuthContext findAuthorization(long firstId, long secondId);

    /**
     * Takes the same (id, AppIdentity) pair as findAuthorizationForApp; deleteAuthorization
     * instead takes the AuthContext itself.
     */
    void removeAuthorization(long id, AppIdentity appIdentity);

    List listPendingByRange(long firstId, long secondId);

    /**
     * Shares the (AuthContext, Set, SqlWhereClause) argument shape with queryEntries and
     * queryChildEntries, so one clause built with SqlConjunction can feed any of them.
     */
    boolean existsEntryWhere(AuthContext authContext, Set set, SqlWhereClause whereClause);

    /**
     * getAccountByName and getAccountById both return EntryRecord, the value the account-scoped
     * methods below take as their first argument.
     */
    EntryRecord getAccountByName(String name);

    EntryRecord2 getRootEntry(AuthContext authContext);

    EntryRecord2 getEntryBySpec(AuthContext authContext, EntrySpec entrySpec);
    
    DataHolder loadEntryData(AuthContext authContext, EntryRecord2 entry);
    
    boolean isEntryNamed(EntrySpec entrySpec, String entryName);
    
    EntryDetails getEntryDetails(EntryRecord2 entry);

    /**
     * Unlike existsEntryWhere, returns the rows as a DataHolder and adds a String sort order, a
     * second raw Set and a boolean flag.
     */
    DataHolder queryEntries(AuthContext authContext, Set set, SqlWhereClause whereClause, String sortOrder, Set otherSet, boolean flag);

    List listEntriesForId(long id);

    AdTargeting getUploadById(long uploadId);

    /**
     * getEntryState and deleteEntryState share the same three-part key of action id, EntrySpec and
     * column id.
     */
    StateRecord getEntryState(long actionId, EntrySpec entrySpec, int columnId);

    ActionRecord getActionRecord(long actionId);

    FileContent findFileContent(EntryRecord2 entry, String name);

    EntryRecord2 getEntryByIdentifier(EntryRecord entryRecord, String identifier);

    String getEntryLabel(EntryRecord2 entry, boolean flag);

    /**
     * Same signature as getEntryDetails; both map an EntryRecord2 to an EntryDetails.
     */
    EntryDetails getEntryFileInfo(EntryRecord2 entry);

    List listChangesSince(EntryRecord entryRecord, ChangeFilter changeFilter);

    void deleteEntries(Collection entries);

    EntryStats getStatsFor(AuthContext authContext);

    EntryStats getStatsById(long id);

    Set filterEntryIds(AuthContext authContext, Set ids);

    Set listSharedIds(long id);

    Set listAccountKeys();

    boolean isOpen();

    boolean hasResource(String name);

    void deleteAccount(EntryRecord entryRecord);

    AccountSettings getAccountSettings(AuthContext authContext);

    EntryRecord getAccountById(long id);

    /**
     * Name-keyed counterpart of deleteAccount, which takes the account EntryRecord instead.
     */
    void deleteAccountByName(String name);

    void recordStatus(SyncQueue syncQueue);

    Blob getBlobById(long id);

    Permission getPermissionById(long id);

    void deleteEntryById(long id);

    void deleteResourceById(String id);

    EntryQuery queryEntryRows(EntryRecord2 entry);

    /**
     * These no-argument query methods take no account or AuthContext, so nothing in their
     * signature narrows the rows they cover.
     */
    EntryQuery queryAllEntries();

    EntryQuery queryRecursiveContent();

    EntryQuery queryAllPendingUploads();

    EntryQuery queryAllContentHashes();

    EntryQuery queryPendingActions();

    EntryQuery queryAllAppAuthorizations();

    EntryQuery queryForEntrySpec(EntrySpec entrySpec, int value);

    EntryQuery queryForEntrySpecAndAuth(EntrySpec entrySpec, AuthContext authContext);

    /**
     * queryAccountActions, countActions and queryAccountChanges all take an account EntryRecord
     * followed by two long ids in the same order.
     */
    EntryQuery queryAccountActions(EntryRecord entryRecord, long firstId, long secondId);

    void deleteAuthorization(AuthContext authContext);

    void deleteEntry(EntryRecord2 entry);

    boolean isReadOnly();

    int countActions(EntryRecord entryRecord, long firstId, long secondId);

    EntryIdentifier getEntryRecord(long id);

    int getVersion();

    /**
     * The boxed Long return type lets an implementation report no match as null; getIdOf is
     * declared the same way.
     */
    Long getEntryIdByKey(EntryRecord entryRecord, long key, int type);

    void clearCache();

    /**
     * Unlike getEntryByName, also takes a long id and an includeTrashed flag.
     */
    EntryRecord2 findEntry(AuthContext authContext, String name, long id, boolean includeTrashed);

    EntryRecord2 getEntryByName(AuthContext authContext, String name);

    EntryRecord2 getEntryByIdentifiers(EntryRecord entryRecord, String firstIdentifier, String secondIdentifier);

    EntryQuery listChildEntries(AuthContext authContext, EntryRecord2 entry);

    EntryQuery queryChildEntries(AuthContext authContext, Set set, SqlWhereClause whereClause);

    /**
     * The NameProvider parameter is the same type getNamespace returns.
     */
    EntryRecord2 getEntryByIdentifiersAndNamespace(EntryRecord entryRecord, String firstIdentifier, String secondIdentifier, NameProvider nameProvider);

    /**
     * Same parameter and return types as getEntryBySpec.
     */
    EntryRecord2 findEntryBySpec(AuthContext authContext, EntrySpec entrySpec);

    int countEntries(AuthContext authContext, long id);

    Long getIdOf(EntryIdentifier entryIdentifier);

    SyncMetadata getCacheState(String name);

    void deleteAccountData(EntryRecord entryRecord);

    void deleteEntryState(long actionId, EntrySpec entrySpec, int columnId);

    AuthSyncState getSyncState(AuthContext authContext);
    
    int countEntriesForAccount(EntryRecord entryRecord);
    
    Collection visitEntries(AuthContext authContext, EntryRecord2 entry);

    EntryQuery queryAccountChanges(EntryRecord entryRecord, long firstId, long secondId);

    boolean isValidEntry(CarServiceHost host);

    /**
     * Returns AdTargeting, the same type getUploadById returns, so an inserted upload and a
     * looked-up one can be handled alike.
     */
    AdTargeting insertPendingUpload(String entryCode, String code, String value, long size, EntrySpec spec, AppIdentity app);

    /**
     * The Boolean parameter is boxed, so null is a legal argument at the type level.
     */
    Set listEntryIds(EntryRecord entryRecord, Boolean includeTrashed);

    long getCurrentRevision();

    long getLatestChangeId(EntryRecord entryRecord);

    /**
     * These long getters return primitives, so unlike getEntryIdByKey they cannot signal absence
     * with null.
     */
    long getMaxId();

    long getDatabaseVersion();

    long getLastId();

    long getLastSyncId();

    NameProvider getNamespace();

    AdPlacement getMimeType(String mimeType);
}
