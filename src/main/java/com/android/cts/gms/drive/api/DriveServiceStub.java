/*
 * Serves one connected Drive client over a binder. Nearly every incoming call wraps its request
 * and callback in an operation object built around the DriveApiService and hands it to
 * DriveAsyncService.enqueueTask, returning without waiting for a result. The constructor adds the
 * stub to the shared ListenerSet. close reverses that, calls reconnect on the service, shuts every
 * realtime session recorded by openRealtimeSession and can unlink the death notification;
 * binderDied reaches close with false. Only the two intent-sender methods do their work inline,
 * returning a one-shot IntentSender for a picker or file-creation activity.
 */
package com.android.cts.gms.drive.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.common.util.TimeSource;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.RealtimeDocumentSyncRequest;
import com.android.cts.gms.drive.MetadataChangeBuilder;
import com.android.cts.gms.drive.api.operations.AddEventListenerOp;
import com.android.cts.gms.drive.api.operations.AuthorizeAccessOp;
import com.android.cts.gms.drive.api.operations.CancelPendingActionsOp;
import com.android.cts.gms.drive.api.operations.CheckResourceIdsExistOp;
import com.android.cts.gms.drive.api.operations.CloseContentsAndUpdateMetadataOp;
import com.android.cts.gms.drive.api.operations.CloseContentsOp;
import com.android.cts.gms.drive.api.operations.CreateContentsOp;
import com.android.cts.gms.drive.api.operations.CreateFileOp;
import com.android.cts.gms.drive.api.operations.CreateFolderOp;
import com.android.cts.gms.drive.api.operations.DeleteResourceOp;
import com.android.cts.gms.drive.api.operations.DisconnectOp;
import com.android.cts.gms.drive.api.operations.FetchThumbnailOp;
import com.android.cts.gms.drive.api.operations.GetAccountInfoOp;
import com.android.cts.gms.drive.api.operations.GetAccountsOp;
import com.android.cts.gms.drive.api.operations.GetAppFoldersOp;
import com.android.cts.gms.drive.api.operations.GetChangesOp;
import com.android.cts.gms.drive.api.operations.GetContentTransferInfoOp;
import com.android.cts.gms.drive.api.operations.GetDriveFilesOp;
import com.android.cts.gms.drive.api.operations.GetDriveIdOp;
import com.android.cts.gms.drive.api.operations.GetDriveSettingsOp;
import com.android.cts.gms.drive.api.operations.GetFilesOp;
import com.android.cts.gms.drive.api.operations.GetMetadataOp;
import com.android.cts.gms.drive.api.operations.GetSpaceInfoOp;
import com.android.cts.gms.drive.api.operations.GetSpaceOp;
import com.android.cts.gms.drive.api.operations.ListChildrenOp;
import com.android.cts.gms.drive.api.operations.ListDriveSpacesOp;
import com.android.cts.gms.drive.api.operations.ListParentsOp;
import com.android.cts.gms.drive.api.operations.ListSpacesOp;
import com.android.cts.gms.drive.api.operations.LoadRealtimeOp;
import com.android.cts.gms.drive.api.operations.OpenContentsOp;
import com.android.cts.gms.drive.api.operations.QueryOp;
import com.android.cts.gms.drive.api.operations.RealtimeDocumentSyncOp;
import com.android.cts.gms.drive.api.operations.RemoveEventListenerOp;
import com.android.cts.gms.drive.api.operations.SetDrivePreferencesOp;
import com.android.cts.gms.drive.api.operations.SetFileUploadPreferencesOp;
import com.android.cts.gms.drive.api.operations.SetResourceParentsOp;
import com.android.cts.gms.drive.api.operations.SubscribeChangesOp;
import com.android.cts.gms.drive.api.operations.TrashResourceOp;
import com.android.cts.gms.drive.api.operations.UnsubscribeResourceOp;
import com.android.cts.gms.drive.api.operations.UntrashResourceOp;
import com.android.cts.gms.drive.api.operations.UpdateMetadataOp;
import com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.drive.internal.AddEventListenerRequest;
import com.android.cts.gms.drive.internal.AuthorizeAccessRequest;
import com.android.cts.gms.drive.internal.CancelPendingActionsRequest;
import com.android.cts.gms.drive.internal.CheckResourceIdsExistRequest;
import com.android.cts.gms.drive.internal.CloseContentsAndUpdateMetadataRequest;
import com.android.cts.gms.drive.internal.CloseContentsRequest;
import com.android.cts.gms.drive.internal.CreateContentsRequest;
import com.android.cts.gms.drive.internal.CreateFileIntentSenderRequest;
import com.android.cts.gms.drive.internal.CreateFileRequest;
import com.android.cts.gms.drive.internal.CreateFolderRequest;
import com.android.cts.gms.drive.internal.DeleteResourceRequest;
import com.android.cts.gms.drive.internal.DisconnectRequest;
import com.android.cts.gms.drive.internal.FetchThumbnailRequest;
import com.android.cts.gms.drive.internal.GetChangesRequest;
import com.android.cts.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest;
import com.android.cts.gms.drive.internal.GetMetadataRequest;
import com.android.cts.gms.drive.internal.ListParentsRequest;
import com.android.cts.gms.drive.internal.LoadRealtimeRequest;
import com.android.cts.gms.drive.internal.OpenContentsRequest;
import com.android.cts.gms.drive.internal.OpenFileIntentSenderRequest;
import com.android.cts.gms.drive.internal.QueryRequest;
import com.android.cts.gms.drive.internal.RemoveEventListenerRequest;
import com.android.cts.gms.drive.internal.SetDrivePreferencesRequest;
import com.android.cts.gms.drive.internal.SetFileUploadPreferencesRequest;
import com.android.cts.gms.drive.internal.SetResourceParentsRequest;
import com.android.cts.gms.drive.internal.TrashResourceRequest;
import com.android.cts.gms.drive.internal.UnsubscribeResourceRequest;
import com.android.cts.gms.drive.internal.UntrashResourceRequest;
import com.android.cts.gms.drive.internal.UpdateMetadataRequest;
import com.android.cts.gms.drive.internal.DriveCallback;
import com.android.cts.gms.drive.internal.EventCallback;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.ui.create.CreateFileActivityDelegate;
import com.android.cts.gms.drive.ui.picker.OpenFileActivityDelegate;
import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.realtime.DocumentKey;
import com.android.cts.gms.drive.sync.RequestBuilder;
import com.android.cts.gms.drive.sync.SessionHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements DeathRecipient so that binderDied can tear the stub down; close passes this same
 * object to unlinkToDeath.
 */
public final class DriveServiceStub extends com.android.cts.gms.drive.internal.DriveServiceStub implements IBinder.DeathRecipient {

    /**
     * Service that every operation is built around. close calls its reconnect, loadRealtime reads
     * its pending count, and the intent-sender methods take authorization and tracker state from
     * it.
     */
    public final DriveApiService client;
    /**
     * Target of every enqueueTask call, and the context used to build the intents and
     * PendingIntents returned by the intent-sender methods.
     */
    private final Context context;
    /**
     * Registry passed in by the creator. Its listeners list is locked for each add and remove, so
     * any code touching that list must lock on the same object.
     */
    private final ListenerSet registry;
    /**
     * Sessions created by openRealtimeSession, kept so that close can shut them. Every access
     * locks on the list itself, because an ArrayList is not thread-safe.
     */
    private final List realtimeSessions;
    /**
     * Forwarded only to CreateFileOp and the four contents operations (create, open, close, close
     * with metadata update).
     */
    private final ClientInfo clientInfo;
    /**
     * Client binder; this class only unlinks from it, in close(true).
     */
    private final IBinder binder;

    /**
     * Passes every other argument to the private constructor; the byte argument is not forwarded.
     */
    public DriveServiceStub(Context context, DriveApiService client, ListenerSet registry, ClientInfo clientInfo, IBinder binder, byte ignored) {
        this(context, client, registry, clientInfo, binder);
    }

    /**
     * Registers the stub in the shared listener list under that list's own lock, so other holders
     * of the registry can see it until close removes it.
     */
    private DriveServiceStub(Context context, DriveApiService client, ListenerSet registry, ClientInfo clientInfo, IBinder binder) {
        this.realtimeSessions = new ArrayList();
        this.context = context;
        this.client = client;
        this.clientInfo = clientInfo;
        this.binder = binder;
        this.registry = registry;
        synchronized (this.registry.listeners) {
            this.registry.listeners.add(this);
        }
    }

    /**
     * Passes false, so close skips unlinkToDeath for a binder that has already died.
     */
    @Override
    public final void binderDied() {
        close(false);
    }

    /**
     * Tears down in a fixed order: service reconnect, removal from the listener list, then closing
     * and clearing realtime sessions. Each list is touched only under its own lock.
     */
    public final void close(boolean unlinkToDeath) {
        this.client.reconnect();
        synchronized (this.registry.listeners) {
            this.registry.listeners.remove(this);
        }
        // Closing and clearing inside one synchronized block stops openRealtimeSession from adding
        // mid-loop, which would otherwise make the iterator throw ConcurrentModificationException.
        synchronized (this.realtimeSessions) {
            Iterator it = this.realtimeSessions.iterator();
            while (it.hasNext()) {
                ((RealtimeSession) it.next()).close();
            }
            this.realtimeSessions.clear();
        }
        // Pass true only while the binder is still alive; binderDied passes false. The 0 is the
        // flags argument of unlinkToDeath.
        if (unlinkToDeath) {
            this.binder.unlinkToDeath(this, 0);
        }
    }

    @Override
    public final void disconnect(DisconnectRequest request) {
        // Errors reported for the disconnect reach DisconnectCallback, which only logs them; the
        // stub itself is also handed to the operation.
        DriveAsyncService.enqueueTask(this.context, new DisconnectOp(this.client, request, new DisconnectCallback(this), this));
    }

    @Override
    public final void getAboutInfo(DriveCallback callback) {
        // Takes no request object: only the callback is queued, with GetAppFoldersOp.
        DriveAsyncService.enqueueTask(this.context, new GetAppFoldersOp(this.client, callback));
    }

    @Override
    public final void listSpaces(DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new ListDriveSpacesOp(this.client, callback));
    }

    @Override
    public final void requestConnection(DriveCallback callback) {
        // Callback-only call; the work queued is GetDriveFilesOp.
        DriveAsyncService.enqueueTask(this.context, new GetDriveFilesOp(this.client, callback));
    }

    @Override
    public final void disconnectClient(DriveCallback callback) {
        // Callback-only call; the work queued is GetAccountInfoOp.
        DriveAsyncService.enqueueTask(this.context, new GetAccountInfoOp(this.client, callback));
    }

    @Override
    public final void listUploadPreferences(DriveCallback callback) {
        // Callback-only call; the work queued is GetSpaceOp.
        DriveAsyncService.enqueueTask(this.context, new GetSpaceOp(this.client, callback));
    }

    @Override
    public final void query(QueryRequest request, DriveCallback callback) {
        // Single-callback query form; queryWithListeners builds the same QueryOp class with two
        // extra event callbacks.
        DriveAsyncService.enqueueTask(this.context, new QueryOp(this.client, request, callback));
    }

    @Override
    public final void createFile(CreateFileRequest request, DriveCallback callback) {
        // Unlike createFolder, file creation also receives the client info.
        DriveAsyncService.enqueueTask(this.context, new CreateFileOp(this.client, this.clientInfo, request, callback));
    }

    @Override
    public final void createFolder(CreateFolderRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new CreateFolderOp(this.client, request, callback));
    }

    @Override
    public final void createContents(CreateContentsRequest request, DriveCallback callback) {
        // Contents creation, opening and closing all receive the client info along with the
        // request.
        DriveAsyncService.enqueueTask(this.context, new CreateContentsOp(this.client, this.clientInfo, request, callback));
    }

    @Override
    public final void openContents(OpenContentsRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new OpenContentsOp(this.client, this.clientInfo, request, callback));
    }

    @Override
    public final void closeContents(CloseContentsRequest request, DriveCallback callback) {
        // Committed contents are closed through a metadata update with an empty bundle.
        if (request.commit != null && request.commit && request.contents != null) {
            // commit is a boxed Boolean, so the null test must come before unboxing. With commit
            // TRUE and contents present, the contents' own driveId, an empty bundle and an empty
            // change set go to closeContentsAndUpdateMetadata, which does the queueing.
            closeContentsAndUpdateMetadata(new CloseContentsAndUpdateMetadataRequest(request.contents.driveId, MetadataBundle.create(), request.contents, new MetadataChangeBuilder().build()), callback);
        } else {
            // Reached when commit is null or false, or when contents is null even if commit is
            // TRUE; the request passes through unchanged.
            DriveAsyncService.enqueueTask(this.context, new CloseContentsOp(this.client, this.clientInfo, request, callback));
        }
    }

    @Override
    public final void closeContentsAndUpdateMetadata(CloseContentsAndUpdateMetadataRequest request, DriveCallback callback) {
        // The content and metadata managers come from the DriveRuntime singleton, looked up on
        // each call rather than held by the stub.
        DriveRuntime runtime = DriveRuntime.getInstance();
        DriveAsyncService.enqueueTask(this.context, new CloseContentsAndUpdateMetadataOp(this.client, this.clientInfo, runtime.contentManager, runtime.metadataManager, request, callback));
    }

    @Override
    public final void trashResource(TrashResourceRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new TrashResourceOp(this.client, request, callback));
    }

    @Override
    public final void untrashResource(UntrashResourceRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new UntrashResourceOp(this.client, request, callback));
    }

    @Override
    public final void deleteResource(DeleteResourceRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new DeleteResourceOp(this.client, request, callback));
    }

    @Override
    public final void loadRealtime(LoadRealtimeRequest request, DriveCallback callback) {
        // Passes this stub to the operation. getPendingCount is read here, at enqueue time, not
        // when the operation later runs.
        DriveAsyncService.enqueueTask(this.context, new LoadRealtimeOp(this.client, this, request, callback, this.client.getPendingCount()));
    }

    @Override
    public final void getMetadata(GetMetadataRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new GetMetadataOp(this.client, request, callback));
    }

    @Override
    public final void listParents(ListParentsRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new ListParentsOp(this.client, request, callback));
    }

    @Override
    public final void updateMetadata(UpdateMetadataRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new UpdateMetadataOp(this.client, request, callback));
    }

    @Override
    public final void getUploadState(DriveCallback callback) {
        // Callback-only call; the work queued is GetAccountsOp.
        DriveAsyncService.enqueueTask(this.context, new GetAccountsOp(this.client, callback));
    }

    @Override
    public final IntentSender getOpenFileIntentSender(OpenFileIntentSenderRequest request) {
        // Runs inline on the caller's thread and returns the IntentSender directly. Account data
        // comes from the service's authorization, and the request builder comes from its tracker.
        AuthContext authContext = this.client.getAuthorization();
        SessionHandle sessionHandle = this.client.getTracker();
        Context context = this.context;
        DriveId driveId = request.driveId;
        String title = request.title;
        String[] mimeTypes = request.mimeTypes;
        // Builder is cleared and given range 0 to 15. It is enabled and flushed only after the
        // PendingIntent exists, so if building the intent throws, nothing is flushed.
        RequestBuilder requestBuilder = sessionHandle.newBuilder().clearCache().setRange(0, 15);
        // Account name, app id and calling app name come from the authorization; title, MIME types
        // and drive id are copied from the request as given.
        OpenFileActivityDelegate delegate = OpenFileActivityDelegate.newBuilder(context, authContext.account.name, authContext.appId, authContext.callingApp.name).setTitle(title).setMimeTypes(mimeTypes).setDriveId(driveId).build();
        // FLAG_ONE_SHOT lets the returned sender fire only once.
        IntentSender intentSender = CryptoUtil.getActivity(this.context, delegate.intent, PendingIntent.FLAG_ONE_SHOT).getIntentSender();
        requestBuilder.enable().flush();
        return intentSender;
    }

    @Override
    public final IntentSender getCreateFileIntentSender(CreateFileIntentSenderRequest createFileIntentSenderRequest) {
        AuthContext authContext = this.client.getAuthorization();
        SessionHandle sessionHandle = this.client.getTracker();
        Context context = this.context;
        MetadataBundle metadataBundle = createFileIntentSenderRequest.metadata;
        // A null mode counts as 0. The value then serves both as the builder's timeout and as the
        // mode argument of the create intent.
        int i = createFileIntentSenderRequest.mode == null ? 0 : createFileIntentSenderRequest.mode.intValue();
        int requestId = createFileIntentSenderRequest.requestId;
        // A request id is required only in mode 0. For example, mode null with requestId -1 is
        // rejected, while mode 2 with requestId -1 passes.
        if (i == 0) {
            Preconditions.checkArgument(requestId >= 0, "The request id must be provided.");
        }
        // Same builder chain as in getOpenFileIntentSender, but with range 0 to 5 and the
        // request's metadata attached.
        RequestBuilder requestBuilder = sessionHandle.newBuilder().clearCache().setRange(0, 5).setMetadata(metadataBundle).setTimeout(i);
        // The intent carries the metadata, request id, title, start folder and mode, plus the
        // authorization context.
        Intent createFileIntent = CreateFileActivityDelegate.createIntent(context, authContext, metadataBundle, requestId, createFileIntentSenderRequest.title, createFileIntentSenderRequest.startFolder, i);
        // Created before the builder is enabled and flushed, the same ordering as in
        // getOpenFileIntentSender.
        IntentSender intentSender = CryptoUtil.getActivity(this.context, createFileIntent, PendingIntent.FLAG_ONE_SHOT).getIntentSender();
        requestBuilder.enable().flush();
        return intentSender;
    }

    @Override
    public final void authorizeAccess(AuthorizeAccessRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new AuthorizeAccessOp(this.client, request, callback));
    }

    @Override
    public final void addEventListener(AddEventListenerRequest request, EventCallback callback, String hash, DriveCallback driveCallback) {
        // The operation receives the request, the event callback and the completion callback.
        DriveAsyncService.enqueueTask(this.context, new AddEventListenerOp(this.client, request, callback, driveCallback));
    }

    @Override
    public final void removeEventListener(RemoveEventListenerRequest request, EventCallback callback, String hash, DriveCallback driveCallback) {
        DriveAsyncService.enqueueTask(this.context, new RemoveEventListenerOp(this.client, request, callback, driveCallback));
    }

    @Override
    public final void queryRecent(QueryRequest request, DriveCallback callback) {
        // A QueryRequest here is served by ListChildrenOp rather than QueryOp.
        DriveAsyncService.enqueueTask(this.context, new ListChildrenOp(this.client, request, callback));
    }

    @Override
    public final void setResourceParents(SetResourceParentsRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new SetResourceParentsOp(this.client, request, callback));
    }

    @Override
    public final void getDriveIdFromUniqueIdentifier(GetDriveIdFromUniqueIdentifierRequest request, DriveCallback callback) {
        // Resolution of the unique identifier happens inside GetDriveIdOp; the result reaches only
        // the callback.
        DriveAsyncService.enqueueTask(this.context, new GetDriveIdOp(this.client, request, callback));
    }

    @Override
    public final void getWorkspaceState(DriveCallback callback) {
        // Callback-only call queued as ListSpacesOp, while listSpaces queues ListDriveSpacesOp.
        DriveAsyncService.enqueueTask(this.context, new ListSpacesOp(this.client, callback));
    }

    @Override
    public final void checkResourceIdsExist(CheckResourceIdsExistRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new CheckResourceIdsExistOp(this.client, request, callback));
    }

    /**
     * Builds a session over the client, the document session, binder and key, using the shared
     * time source. If that constructor throws RemoteException, nothing is recorded. The session is
     * added under the same lock that close uses, so a later close shuts it too.
     */
    public final RealtimeSession openRealtimeSession(com.google.d.a.a.a.a.a_2 documentSession, IBinder binder, DocumentKey documentKey) throws RemoteException {
        RealtimeSession session = new RealtimeSession(this.client, documentSession, binder, documentKey, TimeSource.getInstance());
        synchronized (this.realtimeSessions) {
            this.realtimeSessions.add(session);
        }
        return session;
    }

    @Override
    public final void getPreferencesState(DriveCallback callback) {
        // Callback-only call; the work queued is GetDriveSettingsOp.
        DriveAsyncService.enqueueTask(this.context, new GetDriveSettingsOp(this.client, callback));
    }

    @Override
    public final void setDrivePreferences(SetDrivePreferencesRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new SetDrivePreferencesOp(this.client, request, callback));
    }

    @Override
    public final void realtimeSync(RealtimeDocumentSyncRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new RealtimeDocumentSyncOp(this.client, request, callback));
    }

    @Override
    public final void getSyncState(DriveCallback callback) {
        // Queues GetFilesOp, a different class from the GetDriveFilesOp used by requestConnection.
        DriveAsyncService.enqueueTask(this.context, new GetFilesOp(this.client, callback));
    }

    @Override
    public final void setFileUploadPreferences(SetFileUploadPreferencesRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new SetFileUploadPreferencesOp(this.client, request, callback));
    }

    @Override
    public final void cancelPendingActions(CancelPendingActionsRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new CancelPendingActionsOp(this.client, request, callback));
    }

    @Override
    public final void queryWithListeners(QueryRequest request, EventCallback callback, EventCallback listener2, DriveCallback driveCallback) {
        // Five-argument QueryOp form, carrying both event callbacks as well as the completion
        // callback.
        DriveAsyncService.enqueueTask(this.context, new QueryOp(this.client, request, callback, listener2, driveCallback));
    }

    @Override
    public final void addChangeListener(EventCallback listener, DriveCallback callback) {
        // The listener is handed to SubscribeChangesOp with no request object.
        DriveAsyncService.enqueueTask(this.context, new SubscribeChangesOp(this.client, listener, callback));
    }

    @Override
    public final void fetchThumbnail(FetchThumbnailRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new FetchThumbnailOp(this.client, request, callback));
    }

    @Override
    public final void getSessionState(DriveCallback callback) {
        // Callback-only call; the work queued is GetSpaceInfoOp.
        DriveAsyncService.enqueueTask(this.context, new GetSpaceInfoOp(this.client, callback));
    }

    @Override
    public final void getChanges(GetChangesRequest request, DriveCallback callback) {
        DriveAsyncService.enqueueTask(this.context, new GetChangesOp(this.client, request, callback));
    }

    @Override
    public final void getContentTransferInfo(GetContentTransferInfoRequest request, DriveCallback callback) {
        // Its request type comes from the execution package, unlike the other request types in
        // this class.
        DriveAsyncService.enqueueTask(this.context, new GetContentTransferInfoOp(this.client, request, callback));
    }

    @Override
    public final void unsubscribeResource(UnsubscribeResourceRequest request, DriveCallback callback) {
        // Returns right after enqueueing; any result goes through the callback handed to
        // UnsubscribeResourceOp.
        DriveAsyncService.enqueueTask(this.context, new UnsubscribeResourceOp(this.client, request, callback));
    }
}
