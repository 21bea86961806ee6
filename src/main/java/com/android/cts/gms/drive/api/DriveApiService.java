/*
 * Contract for the calls a Drive API client session makes: lookups by DriveId, queries, file
 * creation, trashing, metadata and resource updates, change listeners, upload preferences and
 * status checks. Most lookup and write methods declare ServiceException, while the boolean status
 * checks and the three change-listener methods declare no checked exception. requireAuthorization
 * is the only method that declares AuthorizationException. Seven methods take a RequestBuilder,
 * the same type that ApiServiceBinder obtains from the session tracker.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.service.ServiceException;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.StorageStats;
import com.android.cts.gms.drive.api.operations.QueryOperation;
import com.android.cts.gms.drive.auth.AccessLevel;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.auth.AuthorizationException;
import com.android.cts.gms.drive.client.callbacks.ClientCallback;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.events.ChangeEvent;
import com.android.cts.gms.drive.events.QueryEvent;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.internal.FileUploadPreferencesImpl;
import com.android.cts.gms.drive.internal.OnChangesResponse;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.query.Query;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.sync.SessionHandle;
import com.android.cts.gms.drive.util.DriveRuntime;

import java.util.List;
import java.util.Set;

public interface DriveApiService {
    DriveId findDriveId(String resourceId, boolean flag) throws ServiceException;

    DriveId getAppFolderId();

    boolean isQuerySupported(Query query);

    AuthContext getAuthorization();

    /**
     * Unlike getAuthorization, this method declares AuthorizationException, so callers must handle
     * that checked failure.
     */
    AuthContext requireAuthorization() throws AuthorizationException;

    /**
     * Returns nothing, so any results must reach the caller through the QueryOperation passed in.
     */
    void runQuery(Query query, QueryOperation operation);

    DataHolder readContents(DriveId driveId, RequestBuilder request) throws ServiceException;

    /**
     * The list is raw, so the element type is not checked at compile time.
     */
    void runBatch(List operations) throws ServiceException;

    DriveId createFile(DriveId parentId, MetadataBundle metadata) throws ServiceException;

    /**
     * Adds a request id, mode, flags, a notify flag and a tag to the createFile arguments; their
     * allowed ranges are not fixed by this contract.
     */
    DriveId createFileWithOptions(DriveId parentId, MetadataBundle metadata, int requestId, int mode, int flags, boolean notify, String tag) throws ServiceException;

    void removeListener(DriveId driveId, ClientCallback callback) throws ServiceException;

    void trashResource(DriveId driveId, RequestBuilder request) throws ServiceException;

    void untrashResource(DriveId driveId, RequestBuilder request) throws ServiceException;

    void setLastAccessTime(long time, DriveId driveId) throws ServiceException;

    DriveRuntime getServiceHelper();

    SessionHandle getTracker();

    StorageStats getStorageStats();

    /**
     * Takes a starting sequence number, a limit and a raw set of spaces, and returns the changes
     * wrapped in a single response object.
     */
    OnChangesResponse fetchChanges(ChangeSequenceNumber sequenceNumber, int limit, Set spaces) throws ServiceException;

    EntryRecord2 getResource(DriveId driveId) throws ServiceException;

    String getAccountName();

    AccessLevel getAuthConfig();

    ChangeSequenceNumber getLatestChangeSequence();

    DriveId getRootId();

    void registerCallback(DriveId driveId, ClientCallback callback) throws ServiceException;

    boolean isConnected();

    boolean isAuthFailed();

    boolean isSyncEnabled();

    boolean isInitialized();

    boolean isPaused();

    boolean hasPendingWork();

    int getPendingCount();

    void clearCache();

    void flushPending();

    void reconnect();

    void runInTransaction(Runnable task) throws ServiceException;

    MetadataBundle getMetadata(DriveId driveId, boolean flag) throws ServiceException;

    Query rewriteQuery(Query query) throws ServiceException;

    String getResourceName(DriveId driveId) throws ServiceException;

    /**
     * Both the parameter and the result are raw sets, so their element types are not checked at
     * compile time.
     */
    Set filterIds(Set ids);

    FileUploadPreferencesImpl getUploadPreferences();

    void setUploadPreferences(FileUploadPreferencesImpl preferences);

    EntryRecord2 findResourceEntry(DriveId driveId) throws ServiceException;

    void setSyncState(DriveId driveId, int state) throws ServiceException;

    void setResourceStatus(DriveId driveId, int status) throws ServiceException;

    void addChildren(DriveId parentId, List children, RequestBuilder request) throws ServiceException;

    void updateResource(DriveId driveId, RequestBuilder request) throws ServiceException;

    /**
     * The only write here that returns a MetadataBundle; the other RequestBuilder writes return
     * void or, for readContents, a DataHolder.
     */
    MetadataBundle updateMetadata(DriveId driveId, MetadataBundle metadata, RequestBuilder request) throws ServiceException;

    void removeResource(DriveId driveId, RequestBuilder request) throws ServiceException;

    /**
     * Neither dispatch method declares a checked exception, so implementations must handle
     * delivery failures themselves.
     */
    void dispatchChange(ChangeEvent event, EntryRecord2 entry);

    void dispatchQuery(QueryEvent event, Set targets);

    void addChangeListener(DriveId driveId, EventCallback callback);

    void removeChangeListener(EventCallback callback);

    void removeChangeCallback(DriveId driveId, EventCallback callback);

    /**
     * Takes the same query, field set, ready callback, error callback and result callback that
     * QueryListCallback stores; the result callback is the one that receives the built DataHolder.
     */
    void runQueryWithCallbacks(Query query, Set fields, EventCallback readyCallback, EventCallback errorCallback, DataCallback resultCallback) throws ServiceException;
}
