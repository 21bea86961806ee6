package com.android.cts.gms.drive.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Looper;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.database.SqlDatabase;
import com.android.cts.gms.drive.database.model.EntryRecord;
import com.android.cts.gms.drive.database.model.SyncMetadata;
import com.android.cts.gms.drive.metadata.CustomPropertyKey;
import com.android.cts.gms.drive.metadata.internal.AppVisibleCustomProperties;
import com.android.cts.gms.drive.metadata.internal.CustomProperty;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;
import com.android.cts.gms.drive.metadata.internal.fields.MetadataKeys;
import com.android.cts.gms.drive.query.Filters;
import com.android.cts.gms.drive.query.QueryBuilder;
import com.android.cts.gms.drive.metadata.sync.syncadapter.MetadataSyncServiceTest;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Drive client binds the declared ApiService and keeps its account's entries in the service's database. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
  /**
   * Answers are kept in arrival order; call() takes the newest.
   */
  private final List<Object> answers = new ArrayList<Object>();

  /** A callback that keeps each answer: the response, a status, or "complete". */
  private DriveCallback callback() {
    // Records the first argument of any callback method whose name starts with "on", or "complete"
    // when it takes no arguments. Every method returns null.
    return (DriveCallback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DriveCallback.class},
        (proxy, method, args) -> {
          if (method.getName().startsWith("on")) {
            answers.add(args == null ? "complete" : args[0]);
          }
          return null;
        });
  }

  /**
   * Running queued host work first lets the service's answer arrive. If none arrived, remove(-1)
   * throws IndexOutOfBoundsException.
   */
  private Object call() {
    Host.runPending();
    return answers.remove(answers.size() - 1);
  }

  /**
   * The scopes decide the folders. The full drive scope gives a root and no app folder, while the
   * drive.appdata scope gives an app folder.
   */
  private DriveClientImpl connect(String accountName, String... scopes) {
    ClientSettings settings = new ClientSettings(new Account(accountName, "com.google"), Arrays.asList(scopes), 0, null,
        null, null, null);
    DriveClientImpl client = new DriveClientImpl(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), settings,
        null, null);
    client.connect();
    // The connection completes only once queued host work has run.
    Host.runPending();
    assertTrue(client.isConnected());
    return client;
  }

  /**
   * Lists only a folder's untrashed children.
   */
  private DataHolder list(DriveService service, DriveId folder) throws Exception {
    service.query(new QueryRequest(new QueryBuilder().addFilter(Filters.in(MetadataKeys.PARENTS, folder))
        .addFilter(Filters.eq(MetadataKeys.TRASHED, Boolean.FALSE)).build()), callback());
    return ((OnListEntriesResponse) call()).holder;
  }

  @Test
  public void entriesMadeInTheRootOrAppFolderAreListedMovedToTheTrashAndKeptPerAccount() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    assertEquals(DriveId.fromResourceId("root"), me.rootFolderId);
    assertEquals(null, me.appFolderId);
    DriveService service = (DriveService) me.getService();

    service.createFolder(new CreateFolderRequest(1, me.rootFolderId,
        MetadataBundle.create().put(MetadataKeys.TITLE, "Docs")), callback());
    DriveId docs = ((OnDriveIdResponse) call()).driveId;
    service.createFile(new CreateFileRequest(1, docs, MetadataBundle.create().put(MetadataKeys.TITLE, "notes.txt")
        .put(MetadataKeys.MIME_TYPE, "text/plain"), null, null, false, null, 0, 0), callback());
    DriveId notes = ((OnDriveIdResponse) call()).driveId;

    DataHolder root = list(service, me.rootFolderId);
    assertEquals(1, root.getCount());
    assertEquals("Docs", root.getString("title", 0, 0));
    // A folder is given the Drive folder MIME type.
    assertEquals("application/vnd.google-apps.folder", root.getString("mimeType", 0, 0));
    // The driveId column holds the encoded DriveId text.
    assertEquals(notes.encode(), list(service, docs).getString("driveId", 0, 0));

    service.listParents(new ListParentsRequest(notes), callback());
    assertEquals(docs.encode(), ((OnListParentsResponse) call()).holder.getString("driveId", 0, 0));

    service.trashResource(new TrashResourceRequest(1, notes), callback());
    assertEquals("complete", call());
    assertEquals(0, list(service, docs).getCount());
    // Without includeTrashed, a trashed entry gets 1502, the same status as an entry the account
    // cannot see. With it, the entry is returned and marked trashed.
    service.getMetadata(new GetMetadataRequest(notes, false), callback());
    assertEquals(1502, ((Status) call()).statusCode);
    service.getMetadata(new GetMetadataRequest(notes, true), callback());
    MetadataBundle trashed = ((OnMetadataResponse) call()).metadata;
    assertEquals(Boolean.TRUE, trashed.get(MetadataKeys.TRASHED));
    assertEquals(Boolean.FALSE, trashed.get(MetadataKeys.IS_APP_DATA));

    // The second account uses the app-data scope. Its file is app data, and the first account's
    // folder answers 1502 to it.
    DriveClientImpl you = connect("you@example.com", "https://www.googleapis.com/auth/drive.appdata");
    DriveService other = (DriveService) you.getService();
    DriveId state = make(other, you.appFolderId, "state.json", false);
    other.getMetadata(new GetMetadataRequest(state, false), callback());
    assertEquals(Boolean.TRUE, ((OnMetadataResponse) call()).metadata.get(MetadataKeys.IS_APP_DATA));
    assertEquals(1, list(other, you.appFolderId).getCount());
    // The app folder's file is not a child of the root.
    assertEquals(0, list(other, DriveId.fromResourceId("root")).getCount());
    other.getMetadata(new GetMetadataRequest(docs, false), callback());
    assertEquals(1502, ((Status) call()).statusCode);
  }

  private DriveId make(DriveService service, DriveId parent, String title, boolean folder) throws Exception {
    MetadataBundle metadata = MetadataBundle.create().put(MetadataKeys.TITLE, title);
    if (folder) {
      service.createFolder(new CreateFolderRequest(1, parent, metadata), callback());
    } else {
      service.createFile(new CreateFileRequest(1, parent, metadata, null, null, false, null, 0, 0), callback());
    }
    return ((OnDriveIdResponse) call()).driveId;
  }

  /**
   * Throws ClassCastException if the newest answer was a response rather than a Status.
   */
  private int status() {
    return ((Status) call()).statusCode;
  }

  @Test
  public void theServiceRefusesWhatItCannotDoDeletesFoldersWholeAndEndsWithTheClient() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    DriveService service = (DriveService) me.getService();
    DriveId root = me.rootFolderId;
    DriveId folder = make(service, root, "b", true);
    DriveId file = make(service, folder, "a", false);
    DriveId other = make(service, root, "c", false);

    // Only a folder takes children; the root stays; a field with no column cannot be queried.
    service.createFile(new CreateFileRequest(1, file, MetadataBundle.create().put(MetadataKeys.TITLE, "x"), null, null,
        false, null, 0, 0), callback());
    // The same status, 10, answers three refusals: a file used as a parent, trashing the root, and
    // a query on PINNED.
    assertEquals(10, status());
    service.trashResource(new TrashResourceRequest(1, root), callback());
    assertEquals(10, status());
    service.query(new QueryRequest(new QueryBuilder().addFilter(Filters.eq(MetadataKeys.PINNED, Boolean.TRUE)).build()),
        callback());
    assertEquals(10, status());

    // A query's sort order is kept; a text match and a negation select by title.
    QueryBuilder byTitle = new QueryBuilder().addFilter(Filters.in(MetadataKeys.PARENTS, root));
    // Descending by title. The root holds b and c, while a sits inside b, so c comes first.
    byTitle.sortOrder = com.android.cts.gms.drive.query.SortOrder.by(MetadataKeys.TITLE, false);
    service.query(new QueryRequest(byTitle.build()), callback());
    DataHolder sorted = ((OnListEntriesResponse) call()).holder;
    assertEquals("c", sorted.getString("title", 0, 0));
    assertEquals("b", sorted.getString("title", 1, 0));
    service.query(new QueryRequest(new QueryBuilder().addFilter(Filters.not(Filters.eq(MetadataKeys.TITLE, "c")))
        .addFilter(Filters.in(MetadataKeys.PARENTS, root)).build()), callback());
    // Of b and c in the root, "not c" leaves only b.
    assertEquals(1, ((OnListEntriesResponse) call()).holder.getCount());

    // Trash and untrash; deleting a folder deletes what it holds.
    service.trashResource(new TrashResourceRequest(1, other), callback());
    // The answer to the trash call is discarded.
    call();
    service.untrashResource(new UntrashResourceRequest(1, other), callback());
    assertEquals("complete", call());
    // After the untrash, the root lists both b and c again.
    assertEquals(2, list(service, root).getCount());
    service.deleteResource(new DeleteResourceRequest(folder), callback());
    assertEquals("complete", call());
    service.getMetadata(new GetMetadataRequest(file, true), callback());
    // a sat inside the deleted folder, so it is gone even when trashed entries are included.
    assertEquals(1502, status());
    service.checkResourceIdsExist(new CheckResourceIdsExistRequest(1,
        new ArrayList<Object>(Arrays.asList(other.resourceId, file.resourceId))), callback());
    // Only ids that still exist come back: other stays and file was deleted with its folder.
    assertEquals(Arrays.asList(other.resourceId), ((OnResourceIdSetResponse) call()).resourceIds);

    // A disconnected client's calls are no longer served.
    service.disconnect(new DisconnectRequest(1));
    service.getMetadata(new GetMetadataRequest(other, false), callback());
    // After the disconnect, the same service object answers every call with status 4.
    assertEquals(4, status());
  }

  /** The intent sender the service hands a client starts the picker (OpenFileActivity) on the client's account. */
  @Test
  public void theOpenFileIntentSenderStartsThePickerOnTheAccount() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    android.content.IntentSender sender = ((DriveService) me.getService()).getOpenFileIntentSender(
        new OpenFileIntentSenderRequest(1, "Pick", new String[] {"text/plain"}, null));
    // Another app's request while the first sender is unsent gets its own sender.
    ((DriveService) connect("you@example.com", "https://www.googleapis.com/auth/drive").getService())
        .getOpenFileIntentSender(new OpenFileIntentSenderRequest(1, "Other", null, null))
        .sendIntent(RuntimeEnvironment.getApplication(), 0, null, null, null);
    assertEquals("you@example.com", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity().getStringExtra("accountName"));
    // The first sender, sent afterwards, still carries its own account and dialog title.
    sender.sendIntent(RuntimeEnvironment.getApplication(), 0, null, null, null);
    android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity();
    assertEquals(com.android.cts.gms.drive.ui.open.OpenFileActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("me@example.com", started.getStringExtra("accountName"));
    assertEquals("Pick", started.getStringExtra("dialogTitle"));
  }

  /** An event callback that keeps each event it is sent. */
  private static final class Events extends EventCallbackStub {
    final List<OnEventResponse> received = new ArrayList<OnEventResponse>();

    @Override
    public void onEvent(OnEventResponse response) {
      received.add(response);
    }
  }

  @Test
  public void subscribersAndQueryListenersAreToldOfTheChangesThatTouchThem() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    DriveService service = (DriveService) me.getService();
    DriveId folder = make(service, me.rootFolderId, "Docs", true);
    DriveId notes = make(service, folder, "notes", false);
    DriveId other = make(service, me.rootFolderId, "other", false);
    Events onNotes = new Events();
    Events onAccount = new Events();
    Events onQuery = new Events();
    service.addEventListener(new AddEventListenerRequest(1, notes, 1), onNotes, null, callback());
    assertEquals("complete", call());
    service.addChangeListener(onAccount, callback());
    assertEquals("complete", call());
    service.queryWithListeners(new QueryRequest(new QueryBuilder().addFilter(Filters.in(MetadataKeys.PARENTS, folder))
        .addFilter(Filters.eq(MetadataKeys.TRASHED, Boolean.FALSE)).build()), onQuery, null, callback());
    // At this point the folder lists only notes.
    assertEquals(1, ((OnListEntriesResponse) call()).holder.getCount());

    // Another account's change reaches none of them.
    DriveClientImpl you = connect("you@example.com", "https://www.googleapis.com/auth/drive");
    make((DriveService) you.getService(), you.rootFolderId, "theirs", false);
    // A change in another account reaches none of this account's listeners.
    assertEquals(0, onAccount.received.size());

    // A change of the entry reaches its subscriber, the account's, and the query that lists it.
    service.updateMetadata(new UpdateMetadataRequest(1, notes, MetadataBundle.create().put(MetadataKeys.TITLE, "n2")),
        callback());
    call();
    // The subscriber gets event type 1 naming the changed entry, and the query listener gets type
    // 3.
    assertEquals(1, onNotes.received.get(0).eventType);
    assertEquals(notes, onNotes.received.get(0).changeEvent.driveId);
    assertEquals(1, onAccount.received.size());
    assertEquals(3, onQuery.received.get(0).eventType);

    // A change outside the query's folder reaches only the account's subscriber.
    service.trashResource(new TrashResourceRequest(1, other), callback());
    call();
    // The account listener's second event is the trash of other.
    assertEquals(other, onAccount.received.get(1).changeEvent.driveId);
    assertEquals(1, onNotes.received.size());
    assertEquals(1, onQuery.received.size());

    // A new entry in the folder, and a listed one trashed, change the query's results.
    make(service, folder, "more", false);
    assertEquals(2, onQuery.received.size());
    // Once its listener is removed, the trash of notes reaches only the query and account
    // listeners.
    service.removeEventListener(new RemoveEventListenerRequest(1, notes, 1), onNotes, null, callback());
    call();
    service.trashResource(new TrashResourceRequest(1, notes), callback());
    call();
    assertEquals(3, onQuery.received.size());
    assertEquals(1, onNotes.received.size());
    // Four account events so far: the title update, the trash of other, the new entry "more", and
    // the trash of notes.
    assertEquals(4, onAccount.received.size());

    // A client that disconnected is sent nothing more.
    service.disconnect(new DisconnectRequest(1));
    DriveClientImpl again = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    // The new client's change would match the old listeners, yet they get nothing because their
    // client disconnected.
    make((DriveService) again.getService(), folder, "later", false);
    assertEquals(3, onQuery.received.size());
    assertEquals(4, onAccount.received.size());
  }

  @Test
  public void anUpdateSetsOnlyTheFieldsThatClientsMaySetAndTheyAreReadBack() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive");
    DriveService service = (DriveService) me.getService();
    DriveId file = make(service, me.rootFolderId, "a.txt", false);

    // A fixed past time the update tries to set; the service must not keep it.
    java.util.Date viewed = new java.util.Date(1000L);
    service.updateMetadata(new UpdateMetadataRequest(1, file, MetadataBundle.create().put(MetadataKeys.TITLE, "b.txt")
        .put(MetadataKeys.DESCRIPTION, "minutes").put(MetadataKeys.STARRED, Boolean.TRUE)
        .put(MetadataKeys.TRASHED, Boolean.TRUE)
        .put(com.android.cts.gms.drive.metadata.internal.fields.DateFields.LAST_VIEWED_BY_ME_DATE, viewed)), callback());
    call();
    service.getMetadata(new GetMetadataRequest(file, true), callback());
    MetadataBundle read = ((OnMetadataResponse) call()).metadata;
    assertEquals("b.txt", read.get(MetadataKeys.TITLE));
    assertEquals("minutes", read.get(MetadataKeys.DESCRIPTION));
    assertEquals(Boolean.TRUE, read.get(MetadataKeys.STARRED));
    // Trashed and the last-viewed date are read only: the trash call and opening the file set them.
    assertEquals(Boolean.FALSE, read.get(MetadataKeys.TRASHED));
    assertTrue(!viewed.equals(read.get(com.android.cts.gms.drive.metadata.internal.fields.DateFields.LAST_VIEWED_BY_ME_DATE)));
    // The updated description is also what the folder listing returns.
    assertEquals("minutes", list(service, me.rootFolderId).getString("description", 0, 0));

    // Custom properties are kept with the entry, a public one and the app's private one; a null value removes one.
    CustomPropertyKey color = new CustomPropertyKey("color", CustomPropertyKey.PUBLIC);
    CustomPropertyKey token = new CustomPropertyKey("token", CustomPropertyKey.PRIVATE);
    service.updateMetadata(new UpdateMetadataRequest(1, file, MetadataBundle.create().put(MetadataKeys.CUSTOM_PROPERTIES,
        new AppVisibleCustomProperties(Arrays.asList(new CustomProperty(color, "blue"), new CustomProperty(token, "x"))))),
        callback());
    // The update answers with the entry's metadata, and both properties are kept.
    assertEquals(2, properties(((OnMetadataResponse) call()).metadata).size());
    // A null value for token deletes that property and leaves color as it was.
    service.updateMetadata(new UpdateMetadataRequest(1, file, MetadataBundle.create().put(MetadataKeys.CUSTOM_PROPERTIES,
        new AppVisibleCustomProperties(Arrays.asList(new CustomProperty(token, null))))), callback());
    call();
    service.getMetadata(new GetMetadataRequest(file, true), callback());
    List<CustomProperty> kept = properties(((OnMetadataResponse) call()).metadata);
    assertEquals(1, kept.size());
    assertEquals(color, kept.get(0).key);
    assertEquals("blue", kept.get(0).value);
  }

  @Test
  public void aConnectingAppJoinsTheAccountsSyncWhichListsTheFilesForItAndMarksIt() throws Exception {
    Host.serve();
    Servers.start();
    try {
      String plans = MetadataSyncServiceTest.server("insert", "title=Plans").getString("id");
      connect("me@example.com", "https://www.googleapis.com/auth/drive");
      SqlDatabase database = DriveRuntime.getInstance().database;
      EntryRecord account = database.getAccountByName("me@example.com");
      // Before the sync, one entry id is listed under FALSE; after it, none are listed under FALSE
      // and one is listed under TRUE.
      assertEquals(1, database.listEntryIds(account, Boolean.FALSE).size());

      // The feed has nothing past its change id: only the app's query brings the file.
      SyncMetadata state = database.getCacheState("me@example.com");
      state.changeId = Integer.MAX_VALUE;
      state.save();
      MetadataSyncServiceTest.sync();
      assertEquals("Plans", MetadataSyncServiceTest.entry(plans).data.title);
      assertEquals(0, database.listEntryIds(account, Boolean.FALSE).size());
      assertEquals(1, database.listEntryIds(account, Boolean.TRUE).size());
    } finally {
      Servers.stop();
    }
  }

  /** The server's changes feed, a file that only the server held, and a thumbnail it keeps. */
  @Test
  public void changesIdsAndThumbnailsComeFromTheDriveServer() throws Exception {
    Host.serve();
    Servers.start();
    try {
      DriveService service = (DriveService) connect("changes@example.com", "https://www.googleapis.com/auth/drive").getService();
      // URL-safe Base64 with no wrap can go into the query string without '+', '/' or a trailing
      // newline.
      String image = android.util.Base64.encodeToString(new byte[] {1, 2, 3}, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
      String plans = MetadataSyncServiceTest.server("changes@example.com", "insert", "title=Plans&thumbnail=" + image).getString("id");
      String old = MetadataSyncServiceTest.server("changes@example.com", "insert", "title=Old").getString("id");
      // Old is deleted on the server before the client asks for anything.
      MetadataSyncServiceTest.server("changes@example.com", "delete", "id=" + old);
      service.getWorkspaceState(callback());
      assertEquals(Boolean.TRUE, call());

      service.getDriveIdFromUniqueIdentifier(new GetDriveIdFromUniqueIdentifierRequest(1, plans, true), callback());
      assertEquals(DriveId.fromResourceId(plans), ((OnDriveIdResponse) call()).driveId);
      assertEquals("Plans", MetadataSyncServiceTest.entry("changes@example.com", plans).data.title);
      service.getDriveIdFromUniqueIdentifier(new GetDriveIdFromUniqueIdentifierRequest(1, old, true), callback());
      // A resource deleted on the server answers 1502.
      assertEquals(1502, status());

      // From the start: Plans with its metadata, Old as deleted; then nothing past the last change.
      service.getChanges(new GetChangesRequest(1, new com.android.cts.gms.drive.ChangeSequenceNumber(0), 0, null), callback());
      OnChangesResponse changes = (OnChangesResponse) call();
      // Both ids come back in insert order, but only Plans has a metadata row, because Old is
      // deleted.
      assertEquals(Arrays.asList(DriveId.fromResourceId(plans), DriveId.fromResourceId(old)), changes.driveIds);
      assertEquals("Plans", changes.dataHolder.getString("title", 0, 0));
      assertEquals(1, changes.dataHolder.getCount());
      // Asking again from the returned sequence number gives no changes.
      service.getChanges(new GetChangesRequest(1, changes.changeSequenceNumber, 0, null), callback());
      assertEquals(0, ((OnChangesResponse) call()).driveIds.size());
      // Limited to the APP_DATA_FOLDER space, none of these files are in it.
      service.getChanges(new GetChangesRequest(1, new com.android.cts.gms.drive.ChangeSequenceNumber(0), 0,
          new ArrayList<>(Arrays.asList(new com.android.cts.gms.drive.DriveSpace("APP_DATA_FOLDER")))), callback());
      assertEquals(0, ((OnChangesResponse) call()).driveIds.size());

      service.fetchThumbnail(new FetchThumbnailRequest(1, DriveId.fromResourceId(plans)), callback());
      // try-with-resources closes the stream opened on the returned descriptor.
      try (java.io.InputStream in = new java.io.FileInputStream(((OnFetchThumbnailResponse) call()).descriptor.getFileDescriptor())) {
        assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
      }
    } finally {
      Servers.stop();
    }
  }

  /** An action row of the app on the account, queued under the tag. */
  private static void action(SqlDatabase database, String account, long appId, String tag) throws Exception {
    android.content.ContentValues row = new android.content.ContentValues();
    // The account, appId and tag in the payload are what the upload state and the cancel by tag
    // select on.
    org.json.JSONObject forward = new org.json.JSONObject().put("operationType", "delete").put("pendingUploadId", 1)
        .put("account", account).put("appId", appId).put("tag", tag);
    row.put("payload", new org.json.JSONObject().put("forward", forward).put("reverse", forward).toString());
    database.getWritableDatabase().insert("actions", null, row);
  }

  /** The calls on the client's own state: its app folder, the account's space, files, upload state and preferences. */
  @Test
  public void theStateCallsAnswerFromTheAccountAndTheApp() throws Exception {
    Host.serve();
    DriveClientImpl me = connect("me@example.com", "https://www.googleapis.com/auth/drive.appdata");
    DriveService service = (DriveService) me.getService();
    DriveId folder = make(service, me.rootFolderId, "Docs", true);
    DriveId file = make(service, folder, "a", false);
    service.getAboutInfo(callback());
    // For a client with the app-data scope, getAboutInfo answers with the app folder's id.
    assertEquals(me.appFolderId, ((OnDriveIdResponse) call()).driveId);
    service.getSessionState(callback());
    com.android.cts.gms.drive.StorageStats stats = ((OnStorageStatsResponse) call()).stats;
    assertEquals(1, stats.fileCount);
    assertEquals(2, stats.folderCount);
    service.getSyncState(callback());
    assertEquals(3, ((OnResourceIdSetResponse) call()).resourceIds.size());
    service.disconnectClient(callback());
    assertEquals(1, ((com.android.cts.gms.drive.ChangeSequenceNumber) call()).changeId);
    service.setFileUploadPreferences(new SetFileUploadPreferencesRequest(1, new FileUploadPreferencesImpl(1, 2, 30, true)),
        callback());
    call();
    service.listUploadPreferences(callback());
    assertEquals(30, ((OnDeviceUsagePreferenceResponse) call()).preferences.batteryLevel);

    // The app's pending actions on the account: counted, and cancelled by tag.
    SqlDatabase database = DriveRuntime.getInstance().database;
    // The rows use this client's own app id so that its calls count them.
    long app = ((com.android.cts.gms.drive.api.DriveServiceStub) service).client.getAuthorization().appId;
    action(database, "me@example.com", app, "first");
    action(database, "me@example.com", app, "second");
    // A row for another account is never counted or cancelled for this one.
    action(database, "you@example.com", app, "first");
    service.getUploadState(callback());
    assertEquals(Boolean.TRUE, call());
    // Cancelling "first" removes only this account's first row. Its "second" stays pending, and
    // the other account's row stays too, leaving two rows.
    service.cancelPendingActions(new CancelPendingActionsRequest(1, new ArrayList<>(Arrays.asList("first"))), callback());
    assertEquals("complete", call());
    service.getContentTransferInfo(new com.android.cts.gms.drive.execution.internal.GetContentTransferInfoRequest(), callback());
    assertEquals(1, ((com.android.cts.gms.drive.execution.internal.ContentTransferInfoResponse) call()).pendingCount);
    assertEquals(2, android.database.DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "actions"));

    // Another app authorized on the account, for one of its entries.
    service.authorizeAccess(new AuthorizeAccessRequest(1, 42L, file), callback());
    assertEquals("complete", call());
    assertTrue(database.listEntryIds(database.getAccountByName("me@example.com"), null).contains(42L));
    // Authorizing access to an unknown resource answers 1502.
    service.authorizeAccess(new AuthorizeAccessRequest(1, 43L, DriveId.fromResourceId("none")), callback());
    assertEquals(1502, status());
  }

  /** Realtime documents load through the realtime library's stand-in, which has no server: unavailable. */
  @Test
  public void realtimeDocumentsLoadAndSyncThroughTheRealtimeLoader() throws Exception {
    Host.serve();
    DriveService service = (DriveService) connect("me@example.com", "https://www.googleapis.com/auth/drive").getService();
    DriveId file = make(service, DriveId.fromResourceId("root"), "doc", false);
    // Nothing of the document is kept on the device: nothing to send.
    service.realtimeSync(new com.android.cts.gms.drive.RealtimeDocumentSyncRequest(file.resourceId, false), callback());
    assertEquals("complete", call());
    service.loadRealtime(new LoadRealtimeRequest(1, file, true, null), callback());
    assertEquals(7, status());
    // Opened for offline use, it is loaded online to be synced.
    service.realtimeSync(new com.android.cts.gms.drive.RealtimeDocumentSyncRequest(file.resourceId, false), callback());
    assertEquals(7, status());
    service.loadRealtime(new LoadRealtimeRequest(1, DriveId.fromResourceId("none"), true, null), callback());
    assertEquals(1502, status());
  }

  /**
   * Fails with ClassCastException or NullPointerException if the metadata has no custom
   * properties.
   */
  private static List<CustomProperty> properties(MetadataBundle metadata) {
    return ((AppVisibleCustomProperties) metadata.get(MetadataKeys.CUSTOM_PROPERTIES)).entries;
  }
}
