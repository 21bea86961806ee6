package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.DriveSettings;
import com.android.cts.gms.drive.DriveSpace;
import com.android.cts.gms.drive.StorageStats;
import com.android.cts.gms.drive.api.operations.QueryOperation;
import com.android.cts.gms.drive.auth.AccessLevel;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.AuthorizationException;
import com.android.cts.gms.drive.client.callbacks.ClientCallback;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.SqlWhereClause;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.feed.ChangeEntry;
import com.android.cts.gms.drive.feed.ChangeRecord;
import com.android.cts.gms.drive.metadata.sync.query.BlockTransform;
import com.android.cts.gms.drive.metadata.sync.query.QueryBuilder;
import com.android.cts.gms.drive.metadata.sync.query.TransformConnector;
import com.android.cts.gms.drive.metadata.sync.syncadapter.BaseEntryProcessor;
import com.android.cts.gms.drive.metadata.sync.syncadapter.ChangesFeed;
import com.android.cts.gms.drive.metadata.sync.syncadapter.IdResolver;
import com.android.cts.gms.drive.metadata.sync.syncadapter.SyncSupport;
import com.android.cts.gms.drive.events.CallbackStore;
import com.android.cts.gms.drive.events.ChangeEvent;
import com.android.cts.gms.drive.events.QueryCallback;
import com.android.cts.gms.drive.events.QueryEvent;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.internal.FileUploadPreferencesImpl;
import com.android.cts.gms.drive.internal.OnChangesResponse;
import com.android.cts.gms.drive.internal.OnEventResponse;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.metadata.fields.MetadataFields;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.internal.fields.DateFields;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filter;
import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.query.internal.ComparisonFilter;
import com.android.cts.gms.drive.query.internal.FieldWithSortOrder;
import com.android.cts.gms.drive.query.internal.FilterHolder;
import com.android.cts.gms.drive.query.internal.FullTextSearchFilter;
import com.android.cts.gms.drive.query.internal.InFilter;
import com.android.cts.gms.drive.query.internal.LogicalFilter;
import com.android.cts.gms.drive.query.internal.MatchAllFilter;
import com.android.cts.gms.drive.query.internal.NotFilter;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.sync.SessionHandle;
import com.android.cts.gms.drive.util.DriveLog;
import com.android.cts.gms.drive.util.DriveRuntime;

import android.content.Context;
import android.content.SyncResult;
import android.os.RemoteException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The Drive API service of one connected client: its account's entries in the Drive database,
 * looked up, queried, created, changed, trashed and deleted on the client's authorization. Each
 * change is sent as a ChangeEvent to the clients subscribed to the entry or its account, and as a
 * QueryEvent to the query listeners whose results it touches. The account's changes are read from
 * the Drive server's changes feed (and applied to its entries as the sync applies them); an entry
 * the device does not hold yet is looked up on the server by its resource id. A call that needs
 * the server fails with status 7 when it cannot be reached.
 */
public final class Info implements DriveApiService {
    /** The scope that gives an app its own folder. */
    static final String APP_FOLDER_SCOPE = "https://www.googleapis.com/auth/drive.appdata";
    /** Status of an entry that the account does not hold. */
    static final int RESOURCE_NOT_AVAILABLE = 1502;
    /** The columns a query may compare, by field name. */
    private static final Set QUERYABLE = new HashSet(Arrays.asList("title", "mimeType", "trashed", "starred",
            "createdDate", "modified", "lastOpenedTime"));

    private final DriveRuntime runtime;
    final SqlDatabase database;
    final AuthContext authorizedApp;
    /** The query listeners of every client. */
    final CallbackStore callbackStore;
    /**
     * This client's query listeners are built with this matcher, so reconnect removes just them
     * from the shared store.
     */
    private final WhereClauseMatcher matcher = new WhereClauseMatcher(this);
    private final QueryEventCallback queryListener = new QueryEventCallback(this);
    /** The change callbacks this client subscribed, dropped when it disconnects. */
    private final Set subscribed = new HashSet();
    private FileUploadPreferencesImpl uploadPreferences;
    /**
     * Cleared only by reconnect and never set again; after that every call that checks
     * authorization fails.
     */
    private boolean connected = true;
    /** The client's callbacks on each entry (by resource id). */
    private final Map callbacks = new HashMap();
    /** The sync state and the status the client set on each entry (by resource id). */
    private final Map syncStates = new HashMap();
    private final Map resourceStatuses = new HashMap();

    public Info(DriveRuntime runtime, AuthContext authorizedApp) {
        this.runtime = runtime;
        this.database = runtime.database;
        this.authorizedApp = authorizedApp;
        this.callbackStore = runtime.eventDispatcher.callbackStore;
    }

    /**
     * The DriveId of the account's entry with that resource id; one the device does not hold is
     * looked up on the Drive server (when one is set) and, when the server has it, stored as the
     * sync would store it.
     */
    @Override
    public DriveId findDriveId(String resourceId, boolean includeTrashed) throws ServiceException {
        requireAuthorization();
        // Unlike server(), having no server is not an error here: the lookup falls back to the
        // device.
        ChangesFeed server = ChangesFeed.of(runtime.context, getAccountName());
        // The root and entries already held need no server lookup.
        if (server != null && !SqlDatabase.ROOT_RESOURCE_ID.equals(resourceId)
                && database.findEntry(authorizedApp, resourceId, -1, true) == null) {
            try {
                ChangeRecord file = server.getFile(resourceId);
                if (file != null) {
                    // Stored as the sync would store it, so entry() below finds it. A file the
                    // server lacks leaves entry() to fail with 1502.
                    new IdResolver(runtime).resolve(database.getAccountByName(getAccountName()), file, 0L, true);
                }
            } catch (IOException e) {
                throw new ServiceException(7, "The Drive server cannot be reached: " + e.getMessage());
            } catch (ParseException e) {
                throw new ServiceException(8, "Cannot read the Drive server's file: " + e.getMessage());
            }
        }
        // For ROOT_RESOURCE_ID this answers the root entry's own resource id.
        return DriveId.fromResourceId(entry(resourceId, includeTrashed).resourceId);
    }

    /** The program's client of the Drive server on the account; status 7 when no server is set. */
    private ChangesFeed server() throws ServiceException {
        return server(runtime.context, getAccountName());
    }

    /** The program's client of the Drive server on the account; status 7 when no server is set. */
    public static ChangesFeed server(Context context, String accountName) throws ServiceException {
        ChangesFeed feed = ChangesFeed.of(context, accountName);
        if (feed == null) {
            throw new ServiceException(7, "No Drive server is set");
        }
        return feed;
    }

    /**
     * The app's own folder on the account, made on first use, when the app holds the app folder
     * scope; it is under no folder, so no listing of the root shows it.
     */
    @Override
    public DriveId getAppFolderId() {
        // An app without the scope gets null, not an error.
        if (!authorizedApp.scopes.contains(APP_FOLDER_SCOPE)) {
            return null;
        }
        // One folder per calling package, keyed by its name, so every connection of the app finds
        // the same folder.
        String resourceId = "appdata-" + authorizedApp.callingApp.name;
        if (database.findEntry(authorizedApp, resourceId, -1, true) == null) {
            // Left without a parent, which keeps it out of root listings and makes setTrashed and
            // removeResource refuse it.
            EntryRecord2 folder = new EntryRecord2(authorizedApp.account.name, resourceId);
            folder.data.title = "App Folder";
            folder.mimeType = EntryRecord2.FOLDER_MIME_TYPE;
            folder.data.createdDate = folder.data.modifiedDate = new Date();
            database.saveEntry(folder);
        }
        return DriveId.fromResourceId(resourceId);
    }

    @Override
    public DriveId getRootId() {
        return DriveId.fromResourceId(database.getRootEntry(authorizedApp).resourceId);
    }

    @Override
    public boolean isQuerySupported(Query query) {
        // toWhereClause answers null when any part of the filter has no SQL.
        return query.filter == null || toWhereClause(query.filter) != null;
    }

    @Override
    public AuthContext getAuthorization() {
        return authorizedApp;
    }

    @Override
    public AuthContext requireAuthorization() throws AuthorizationException {
        if (authorizedApp == null || !connected) {
            throw new AuthorizationException("The client is not authorized");
        }
        return authorizedApp;
    }

    /** Runs the query on the account's entries (the root left out) and hands the operation what matched. */
    @Override
    public void runQuery(Query query, QueryOperation operation) {
        SqlWhereClause where = query.filter == null ? SqlWhereClause.EMPTY : toWhereClause(query.filter);
        Set fields = null;
        // Null fields means all columns. Field types are named by getName, anything else by its
        // string form.
        if (query.fields != null && !query.fields.isEmpty()) {
            fields = new HashSet();
            for (Object field : query.fields) {
                fields.add(field instanceof FieldType ? ((FieldType) field).getName() : String.valueOf(field));
            }
        }
        operation.onQueryResult(database.queryEntries(authorizedApp, fields, where, sortOrder(query), null, false));
    }

    @Override
    public Query rewriteQuery(Query query) throws ServiceException {
        // Status 10 marks a request that cannot be served; a supported query comes back unchanged.
        if (!isQuerySupported(query)) {
            throw new ServiceException(10, "Unsupported query: " + query.filter);
        }
        return query;
    }

    @Override
    public DataHolder readContents(DriveId driveId, RequestBuilder request) throws ServiceException {
        return SqlDatabase.toHolder(entry(driveId.resourceId, true));
    }

    /** Runs the operations (each a Runnable) in order as one unit of work. */
    @Override
    public void runBatch(final List operations) throws ServiceException {
        // All operations share one transaction: a RuntimeException in any of them rolls back the
        // ones before it and surfaces as status 8.
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                for (Object operation : operations) {
                    ((Runnable) operation).run();
                }
            }
        });
    }

    @Override
    public DriveId createFile(DriveId parentId, MetadataBundle metadata) throws ServiceException {
        // A trashed or missing parent fails with 1502.
        EntryRecord2 parent = entry(parentId.resourceId, false);
        if (!parent.isFolder()) {
            throw new ServiceException(10, "The parent is not a folder: " + parentId);
        }
        String title = (String) metadata.get(MetadataKeys.TITLE);
        if (title == null) {
            throw new ServiceException(10, "A title is required");
        }
        // Each new file gets a fresh random UUID as its resource id, so two files with one title
        // stay distinct.
        EntryRecord2 entry = new EntryRecord2(authorizedApp.account.name, UUID.randomUUID().toString());
        entry.parentId = parent.resourceId;
        entry.data.createdDate = entry.data.modifiedDate = new Date();
        // Default type, replaced by apply when the bundle names a MIME type.
        entry.mimeType = "application/octet-stream";
        // apply runs after the defaults so the bundle's values win.
        apply(entry, metadata);
        database.saveEntry(entry);
        // Listeners are told only after the save, so a listener that reads the entry sees the new
        // state.
        changed(entry);
        return DriveId.fromResourceId(entry.resourceId);
    }

    @Override
    public DriveId createFileWithOptions(DriveId parentId, MetadataBundle metadata, int requestId, int mode, int flags,
            boolean notify, String tag) throws ServiceException {
        // requestId, mode, flags, notify and tag are not used; the file is made as createFile
        // makes it.
        return createFile(parentId, metadata);
    }

    @Override
    public void removeListener(DriveId driveId, ClientCallback callback) throws ServiceException {
        synchronized (callbacks) {
            Set registered = (Set) callbacks.get(driveId.resourceId);
            if (registered != null) {
                // Removing a callback that was never registered does nothing, and an emptied set
                // stays in the map.
                registered.remove(callback);
            }
        }
    }

    @Override
    public void trashResource(DriveId driveId, RequestBuilder request) throws ServiceException {
        setTrashed(driveId, true);
    }

    @Override
    public void untrashResource(DriveId driveId, RequestBuilder request) throws ServiceException {
        setTrashed(driveId, false);
    }

    private void setTrashed(DriveId driveId, boolean trashed) throws ServiceException {
        // Trashed entries are found too, so untrashing works and trashing twice only renews
        // modifiedDate.
        EntryRecord2 entry = entry(driveId.resourceId, true);
        // A null parent marks a top folder, which can be neither trashed nor untrashed.
        if (entry.parentId == null) {
            throw new ServiceException(10, "A top folder (the root, an app folder) cannot be trashed");
        }
        entry.data.trashed = trashed;
        entry.data.modifiedDate = new Date();
        database.saveEntry(entry);
        changed(entry);
    }

    @Override
    public void setLastAccessTime(long time, DriveId driveId) throws ServiceException {
        EntryRecord2 entry = entry(driveId.resourceId, true);
        // time is milliseconds since the epoch, as Date takes it; modifiedDate is left alone.
        entry.data.lastViewedDate = new Date(time);
        database.saveEntry(entry);
        changed(entry);
    }

    @Override
    public DriveRuntime getServiceHelper() {
        return runtime;
    }

    @Override
    public SessionHandle getTracker() {
        return runtime.tracker;
    }

    /** The account's files and folders that the device holds. */
    @Override
    public StorageStats getStorageStats() {
        return new StorageStats(database.countEntries(authorizedApp, false), database.countEntries(authorizedApp, true));
    }

    /**
     * The account's changes on the Drive server's changes feed from the sequence number on (from
     * the start for none), at most limit of them (all for 0): each is applied to the account's
     * entries as the sync applies it. Answers the metadata of the changed entries still held and
     * the DriveIds of all of them, of the spaces asked for (all for none: an app folder's entries
     * are in APP_DATA_FOLDER, the others in DRIVE), and the sequence number to go on from.
     */
    @Override
    public OnChangesResponse fetchChanges(ChangeSequenceNumber sequenceNumber, int limit, Set spaces) throws ServiceException {
        // Checked first, since getAccountName below reads the authorization.
        requireAuthorization();
        EntryRecord account = database.getAccountByName(getAccountName());
        final ArrayList changed = new ArrayList();
        final String[] next = new String[1];
        TransformConnector query = QueryBuilder.build(new BlockTransform(sequenceNumber == null ? 0L : sequenceNumber.changeId,
                null), null, 0L);
        ChangesFeed feed = server();
        try {
            // A limit of 0 or less means no cap, passed on as Integer.MAX_VALUE.
            feed.query(query, null, limit > 0 ? limit : Integer.MAX_VALUE, new BaseEntryProcessor(
                    new SyncSupport(runtime).createProcessor(new SyncResult(), account)) {
                @Override
                public DriveId processEntry(ChangeEntry entry, ChangeRecord record) throws ParseException {
                    // Recorded before the change is applied, so an entry the change deletes is
                    // still listed among the DriveIds.
                    changed.add(record.getRemoteId());
                    return super.processEntry(entry, record);
                }

                @Override
                public void onReset(String pageToken) {
                    // The reset page token becomes the sequence number to go on from, so it must
                    // be numeric for parseLong below.
                    next[0] = pageToken;
                }
            });
        } catch (UncheckedIOException e) {
            // I/O errors of the feed arrive wrapped in UncheckedIOException; the cause carries the
            // message.
            throw new ServiceException(7, "The Drive server cannot be reached: " + e.getCause().getMessage());
        }
        ArrayList driveIds = new ArrayList();
        List args = new ArrayList();
        StringBuilder held = new StringBuilder("resourceId IN (");
        for (Object resourceId : changed) {
            EntryRecord2 entry = database.findEntry(authorizedApp, (String) resourceId, -1, true);
            // An entry no longer held is placed by its resource id prefix instead of its stored
            // flag.
            boolean appData = entry != null ? entry.getAppDataContents().booleanValue()
                    : ((String) resourceId).startsWith(EntryRecord2.APP_FOLDER_PREFIX);
            if (spaces == null || spaces.isEmpty()
                    || spaces.contains(appData ? DriveSpace.APP_DATA_FOLDER : DriveSpace.DRIVE)) {
                driveIds.add(DriveId.fromResourceId((String) resourceId));
                // One placeholder per kept id: three ids give "resourceId IN (?, ?, ?)".
                held.append(args.isEmpty() ? "?" : ", ?");
                args.add(resourceId);
            }
        }
        // Only entries still held come back here; deleted ones appear in driveIds alone.
        DataHolder metadata = database.queryEntries(authorizedApp, null, SqlWhereClause.create(held.append(')').toString(), args),
                null, null, true);
        return new OnChangesResponse(metadata, driveIds, new ChangeSequenceNumber(Long.parseLong(next[0])),
                !query.isComplete());
    }

    @Override
    public EntryRecord2 getResource(DriveId driveId) throws ServiceException {
        return entry(driveId.resourceId, false);
    }

    @Override
    public String getAccountName() {
        return authorizedApp.account.name;
    }

    @Override
    public AccessLevel getAuthConfig() {
        return null;
    }

    /** Where the account's changes feed stands on the device: the change its next sync reads from. */
    @Override
    public ChangeSequenceNumber getLatestChangeSequence() {
        SyncMetadata state = database.getCacheState(getAccountName());
        // A stored page token is used as is; without one it is the change after the last one seen:
        // changeId 41 gives 42.
        return new ChangeSequenceNumber(state.nextPageToken != null ? Long.parseLong(state.nextPageToken) : state.changeId + 1L);
    }

    @Override
    public void registerCallback(DriveId driveId, ClientCallback callback) throws ServiceException {
        // Called only for its check: an unknown entry fails with 1502 before anything is
        // registered.
        entry(driveId.resourceId, true);
        synchronized (callbacks) {
            Set registered = (Set) callbacks.get(driveId.resourceId);
            if (registered == null) {
                // The set is created with the entry's first callback.
                callbacks.put(driveId.resourceId, registered = new HashSet());
            }
            registered.add(callback);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean isAuthFailed() {
        return false;
    }

    /** The account syncs with the Drive server when a server is set and the sync is not turned off. */
    @Override
    public boolean isSyncEnabled() {
        String serverUrl = DriveSettings.SERVER_URL.get();
        // An empty URL counts as no server set.
        return serverUrl != null && !serverUrl.isEmpty() && !DriveSettings.SYNC_DISABLED.get().booleanValue();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    /** Whether the app has actions that wait to be sent to the server (its pending actions in the database). */
    @Override
    public boolean hasPendingWork() {
        return getPendingCount() > 0;
    }

    @Override
    public int getPendingCount() {
        return database.findPendingActions(authorizedApp).size();
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void flushPending() {
    }

    /** The client went away: its calls are no longer authorized and its listeners go. */
    @Override
    public void reconnect() {
        // Set first, so calls that arrive during the cleanup already fail authorization.
        connected = false;
        // Removes only the query listeners built with this client's matcher.
        callbackStore.removeAll(matcher);
        synchronized (subscribed) {
            for (Object callback : subscribed) {
                runtime.eventDispatcher.subscriptions.unsubscribe(getAccountName(), null, (EventCallback) callback);
            }
            // Cleared so a later reconnect has nothing left to unsubscribe.
            subscribed.clear();
        }
    }

    @Override
    public void runInTransaction(Runnable task) throws ServiceException {
        // Only a RuntimeException rolls back; its message becomes status 8, the text "null" when
        // it has none.
        database.beginTransaction();
        try {
            task.run();
            database.commitTransaction();
        } catch (RuntimeException e) {
            database.abortTransaction();
            throw new ServiceException(8, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public MetadataBundle getMetadata(DriveId driveId, boolean includeDeleted) throws ServiceException {
        return toMetadata(entry(driveId.resourceId, includeDeleted));
    }

    @Override
    public String getResourceName(DriveId driveId) throws ServiceException {
        return entry(driveId.resourceId, true).data.title;
    }

    @Override
    public Set filterIds(Set ids) {
        return database.filterEntryIds(authorizedApp, ids);
    }

    @Override
    public synchronized FileUploadPreferencesImpl getUploadPreferences() {
        return uploadPreferences;
    }

    @Override
    public synchronized void setUploadPreferences(FileUploadPreferencesImpl preferences) {
        this.uploadPreferences = preferences;
    }

    @Override
    public EntryRecord2 findResourceEntry(DriveId driveId) throws ServiceException {
        return entry(driveId.resourceId, true);
    }

    /** Keeps the sync state the client set on the account's entry. */
    @Override
    public void setSyncState(DriveId driveId, int state) throws ServiceException {
        entry(driveId.resourceId, true);
        synchronized (syncStates) {
            syncStates.put(driveId.resourceId, Integer.valueOf(state));
        }
    }

    /** Keeps the status the client set on the account's entry. */
    @Override
    public void setResourceStatus(DriveId driveId, int status) throws ServiceException {
        entry(driveId.resourceId, true);
        synchronized (resourceStatuses) {
            resourceStatuses.put(driveId.resourceId, Integer.valueOf(status));
        }
    }

    /** Moves each child (a DriveId) under the parent folder. */
    @Override
    public void addChildren(DriveId parentId, List children, RequestBuilder request) throws ServiceException {
        // A trashed parent is refused, while children are found even when trashed.
        EntryRecord2 parent = entry(parentId.resourceId, false);
        if (!parent.isFolder()) {
            throw new ServiceException(10, "The parent is not a folder: " + parentId);
        }
        for (Object child : children) {
            // A missing child fails with 1502 midway; children before it stay moved, since each is
            // saved on its own.
            EntryRecord2 entry = entry(((DriveId) child).resourceId, true);
            // An entry has a single parentId, so moving replaces its old parent.
            entry.parentId = parent.resourceId;
            database.saveEntry(entry);
            changed(entry);
        }
    }

    @Override
    public void updateResource(DriveId driveId, RequestBuilder request) throws ServiceException {
        EntryRecord2 entry = entry(driveId.resourceId, true);
        // Only modifiedDate changes here; the request is not read.
        entry.data.modifiedDate = new Date();
        database.saveEntry(entry);
        changed(entry);
    }

    @Override
    public MetadataBundle updateMetadata(DriveId driveId, MetadataBundle metadata, RequestBuilder request) throws ServiceException {
        EntryRecord2 entry = entry(driveId.resourceId, true);
        // apply runs before the date is set, so a modified date in the bundle is overwritten by
        // now.
        apply(entry, metadata);
        entry.data.modifiedDate = new Date();
        database.saveEntry(entry);
        changed(entry);
        // Answers the metadata as saved, as the app will see it.
        return toMetadata(entry);
    }

    /** Deletes the entry, and everything under a folder. */
    @Override
    public void removeResource(DriveId driveId, RequestBuilder request) throws ServiceException {
        EntryRecord2 entry = entry(driveId.resourceId, true);
        if (entry.parentId == null) {
            throw new ServiceException(10, "A top folder (the root, an app folder) cannot be deleted");
        }
        database.deleteEntry(entry);
        // The deleted entry still feeds the event, so listeners get its resource id after it is
        // gone.
        changed(entry);
    }

    /** Tells the listeners that the entry changed. */
    private void changed(EntryRecord2 entry) {
        dispatchChange(new ChangeEvent(DriveId.fromResourceId(entry.resourceId)), entry);
    }

    /**
     * Sends the event to the clients subscribed to the entry or to its account, then a QueryEvent
     * to the query listeners whose results the change touches. A client that is gone is skipped.
     */
    @Override
    public void dispatchChange(ChangeEvent event, EntryRecord2 entry) {
        for (Object subscriber : runtime.eventDispatcher.subscriptions.subscribers(entry.accountName, event.driveId)) {
            try {
                ((EventCallback) subscriber).onEvent(new OnEventResponse(event));
            } catch (RemoteException e) {
                // A RemoteException from one subscriber is logged, and the rest still get the
                // event.
                DriveLog.warn("EventDispatcher", e, "Change event callback error.");
            }
        }
        // Query listeners are told only after every change subscriber.
        dispatchQuery(new QueryEvent(), callbackStore.touchedBy(entry.accountName, entry.resourceId));
    }

    /** Sends a QueryEvent to the query listeners with these tags. */
    @Override
    public void dispatchQuery(QueryEvent event, Set targets) {
        for (Object tag : targets) {
            // Only the tag is passed on to the listener; the event itself is not.
            queryListener.onQueryChanged((String) tag);
        }
    }

    @Override
    public void addChangeListener(DriveId driveId, EventCallback callback) {
        // Remembered in subscribed so reconnect can unsubscribe it.
        runtime.eventDispatcher.subscriptions.subscribe(getAccountName(), driveId, callback, System.currentTimeMillis());
        synchronized (subscribed) {
            subscribed.add(callback);
        }
    }

    @Override
    public void removeChangeListener(EventCallback callback) {
        // A null DriveId, as reconnect uses to unsubscribe.
        runtime.eventDispatcher.subscriptions.unsubscribe(getAccountName(), null, callback);
    }

    @Override
    public void removeChangeCallback(DriveId driveId, EventCallback callback) {
        runtime.eventDispatcher.subscriptions.unsubscribe(getAccountName(), driveId, callback);
    }

    /**
     * Runs the query and, with a ready callback, keeps it as a query listener of the account under
     * a tag of its own: the callback is sent a QueryEvent when a change touches the results.
     */
    @Override
    public void runQueryWithCallbacks(Query query, Set fields, EventCallback readyCallback, EventCallback errorCallback,
            DataCallback resultCallback) throws ServiceException {
        // Fails with status 10, before any listener is kept, when the filter has no SQL.
        Query supported = rewriteQuery(query);
        SqlWhereClause where = supported.filter == null ? SqlWhereClause.EMPTY : toWhereClause(supported.filter);
        // Each run gets its own random tag, so two listeners of one query stay apart.
        new QueryListCallback(this, supported, getAccountName(), readyCallback, errorCallback,
                UUID.randomUUID().toString(), fields, resultCallback).onItemsReady(database.matchingIds(authorizedApp, where));
    }

    /**
     * The query's results, its listener registered first (with the entries that it lists now,
     * items) when there is a ready callback.
     */
    static DataHolder access$1700(Info owner, Query query, String accountName, EventCallback readyCallback,
            EventCallback errorCallback, String tag, Set fields, List items) {
        // Without a ready callback nothing is kept and only the results are answered.
        if (readyCallback != null) {
            SqlWhereClause where = query.filter == null ? SqlWhereClause.EMPTY : toWhereClause(query.filter);
            // The listener starts from the ids listed now, which later changes are compared
            // against.
            owner.callbackStore.add(new QueryCallback(tag, accountName, where, owner.matcher, readyCallback, new HashSet(items)));
        }
        final DataHolder[] result = new DataHolder[1];
        // Info.runQuery hands over its result before returning, so result[0] is set by the time it
        // is read.
        owner.runQuery(query, new QueryOperation() {
            @Override
            public void onQueryResult(DataHolder entries) {
                result[0] = entries;
            }
        });
        return result[0];
    }

    /** The account's entry, or status 1502 when it has none (or it is trashed and not asked for). */
    private EntryRecord2 entry(String resourceId, boolean includeTrashed) throws ServiceException {
        requireAuthorization();
        // The root id resolves through getRootEntry rather than findEntry.
        if (SqlDatabase.ROOT_RESOURCE_ID.equals(resourceId)) {
            return database.getRootEntry(authorizedApp);
        }
        EntryRecord2 entry = database.findEntry(authorizedApp, resourceId, -1, includeTrashed);
        if (entry == null) {
            throw new ServiceException(RESOURCE_NOT_AVAILABLE, "No such entry: " + resourceId);
        }
        return entry;
    }

    /** Sets the entry's MIME type and, through the metadata fields, its values that the bundle holds. */
    private void apply(EntryRecord2 entry, MetadataBundle metadata) {
        // Checked by field name, so a bundle without a MIME type keeps the entry's.
        if (metadata.fieldNames().contains("mimeType")) {
            entry.mimeType = (String) metadata.get(MetadataKeys.MIME_TYPE);
        }
        MetadataFields.write(metadata, entry, authorizedApp);
    }

    /** The entry's metadata as the client's app sees it: its id, MIME type and parents, and the metadata fields' values. */
    MetadataBundle toMetadata(EntryRecord2 entry) {
        MetadataBundle metadata = MetadataFields.read(entry, authorizedApp, MetadataBundle.create()
                .put(MetadataKeys.DRIVE_ID, DriveId.fromResourceId(entry.resourceId))
                .put(MetadataKeys.MIME_TYPE, entry.mimeType));
        // A top folder answers an empty parent list, never null.
        List parents = new ArrayList();
        if (entry.parentId != null) {
            parents.add(DriveId.fromResourceId(entry.parentId));
        }
        return metadata.put(MetadataKeys.PARENTS, parents);
    }

    /** The query's sort in SQL; by title when it gives none or names a field that has no column. */
    static String sortOrder(Query query) {
        StringBuilder order = new StringBuilder();
        if (query.sortOrder != null && query.sortOrder.sortFoldersFirst) {
            // The comparison yields 1 for a folder, so DESC puts folders ahead of files.
            order.append("mimeType = '").append(EntryRecord2.FOLDER_MIME_TYPE).append("' DESC");
        }
        if (query.sortOrder != null) {
            for (Object field : query.sortOrder.sortFields) {
                FieldWithSortOrder sort = (FieldWithSortOrder) field;
                // Fields without a column are dropped; the rest keep the query's order: title
                // ascending then modified descending gives "title ASC, modified DESC".
                if (QUERYABLE.contains(sort.fieldName)) {
                    order.append(order.length() == 0 ? "" : ", ").append(sort.fieldName)
                            .append(sort.isSortAscending ? " ASC" : " DESC");
                }
            }
        }
        // With nothing usable the results are still sorted, by title.
        return order.length() == 0 ? "title ASC" : order.toString();
    }

    /** The filter as a where clause on the entry columns; null when it has a part that has none. */
    static SqlWhereClause toWhereClause(Filter filter) {
        // Arguments are added in the order of their placeholders as toSql walks the filter.
        List args = new ArrayList();
        String sql = toSql(filter, args);
        return sql == null ? null : SqlWhereClause.create(sql, args);
    }

    private static String toSql(Filter filter, List args) {
        if (filter instanceof MatchAllFilter) {
            // Always true; an empty logical filter gives the same.
            return "1=1";
        }
        if (filter instanceof FullTextSearchFilter) {
            // The text is bound as an argument, but % and _ in it still act as LIKE wildcards.
            args.add("%" + ((FullTextSearchFilter) filter).searchText + "%");
            return "title LIKE ?";
        }
        if (filter instanceof NotFilter) {
            // A negation has no SQL when its inner filter has none.
            String inner = toSql(unwrap(((NotFilter) filter).filterHolder), args);
            return inner == null ? null : "NOT (" + inner + ")";
        }
        if (filter instanceof LogicalFilter) {
            LogicalFilter logical = (LogicalFilter) filter;
            String joiner = logical.operator.name.equalsIgnoreCase("or") ? " OR " : " AND ";
            // Only "and" and "or" map; any other operator makes the whole filter unsupported.
            if (!logical.operator.name.equalsIgnoreCase("or") && !logical.operator.name.equalsIgnoreCase("and")) {
                return null;
            }
            StringBuilder sql = new StringBuilder();
            for (Object holder : logical.filters) {
                String part = toSql(unwrap((FilterHolder) holder), args);
                if (part == null) {
                    return null;
                }
                // Each part is bracketed so nesting keeps its meaning: "(title LIKE ?) OR
                // ((starred = ?) AND (trashed = ?))".
                sql.append(sql.length() == 0 ? "(" : joiner + "(").append(part).append(')');
            }
            // With no children the filter is 1=1, for OR as well as for AND.
            return sql.length() == 0 ? "1=1" : sql.toString();
        }
        if (filter instanceof InFilter) {
            Collection parents = (Collection) ((InFilter) filter).value.get(MetadataKeys.PARENTS);
            // Only a filter on exactly one parent maps, to parentId.
            if (!((InFilter) filter).value.fieldNames().contains("parents") || parents == null || parents.size() != 1) {
                return null;
            }
            args.add(((DriveId) parents.iterator().next()).resourceId);
            return "parentId = ?";
        }
        if (filter instanceof ComparisonFilter) {
            ComparisonFilter comparison = (ComparisonFilter) filter;
            String op = comparison.operator.name;
            // One field and one of the listed operators only; any other operator, such as "!=", is
            // unsupported.
            if (comparison.value.fieldNames().size() != 1
                    || !Arrays.asList("=", "<", "<=", ">", ">=", "contains").contains(op)) {
                return null;
            }
            String name = comparison.value.fieldNames().iterator().next();
            FieldType field = FieldType.forName(name);
            // driveId is accepted besides the queryable columns and compares the resourceId
            // column.
            if (field == null || !(QUERYABLE.contains(name) || name.equals("driveId"))) {
                return null;
            }
            Object value = comparison.value.get(field);
            String column = name.equals("driveId") ? "resourceId" : name;
            // Values are bound as strings: booleans as "1" or "0", dates as epoch milliseconds, so
            // a Date of 1000 ms becomes "1000".
            if (value instanceof DriveId) {
                value = ((DriveId) value).resourceId;
            } else if (value instanceof Boolean) {
                value = ((Boolean) value).booleanValue() ? "1" : "0";
            } else if (value instanceof Date) {
                value = Long.toString(((Date) value).getTime());
            }
            if (op.equals("contains")) {
                // The value is wrapped in % for a substring match.
                args.add("%" + value + "%");
                return column + " LIKE ?";
            }
            args.add(String.valueOf(value));
            // op comes from the list checked above, so only those operators reach the SQL text.
            return column + " " + op + " ?";
        }
        return null;
    }

    private static Filter unwrap(FilterHolder holder) {
        // The first non-null filter is used; the order matters only when a holder sets more than
        // one.
        Filter[] filters = {holder.comparisonFilter, holder.fieldOnlyFilter, holder.logicalFilter, holder.notFilter,
                holder.inFilter, holder.matchAllFilter, holder.hasFilter, holder.fullTextSearchFilter};
        for (Filter filter : filters) {
            if (filter != null) {
                return filter;
            }
        }
        // An empty holder gives null, which toSql reports as no SQL.
        return null;
    }
}
