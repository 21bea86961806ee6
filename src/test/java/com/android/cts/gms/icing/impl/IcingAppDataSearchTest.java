package com.android.cts.gms.icing.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.appdatasearch.DescriptorResult;
import com.android.cts.gms.appdatasearch.SearchApis;
import com.android.cts.gms.appdatasearch.UsageInfo;
import com.android.cts.gms.appdatasearch.internal.ClientCallbackAdapter;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearch;
import com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchStub;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.appdatasearch.Section;
import android.os.Parcel;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.RegisterSectionInfo;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.appdatasearch.SearchResultsIterator;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.host.Host;

import com.android.cts.gms.search.administration.GetStorageStatsCall$Request;
import com.android.cts.gms.search.administration.GetStorageStatsCall$Response;
import com.android.cts.gms.search.administration.internal.CallbacksStub;
import com.android.cts.gms.search.administration.internal.SearchAdministrationService;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IcingAppDataSearchTest {
  private static final String APP = "com.example.notes";
  /**
   * Its authority has to match the one the provider is created under in bindTheIndexService.
   */
  private static final Uri NOTES = Uri.parse("content://com.example.notes/notes");

  /** The app's provider of its corpus documents: a uri and one column per section. */
  public static class NotesProvider extends ContentProvider {
    /** Whether the app deleted note/2. */
    static boolean note2Deleted;

    @Override public boolean onCreate() { return true; }
    /**
     * Rows hold uri, title, body and tag in that order, so the caller has to pass a four-column
     * projection or MatrixCursor rejects the rows.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {"note/1", "Lunch with Ada", "bring the lunch box", "lunch"});
      if (!note2Deleted) {
        cursor.addRow(new Object[] {"note/2", "Groceries", "milk, bread", "lunch"});
      }
      cursor.addRow(new Object[] {"note/3", "Team lunch", "friday at noon", "work"});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  private AppDataSearchInterface search;

  private static IBinder bind(String action) {
    Context context = RuntimeEnvironment.getApplication();
    IBinder[] bound = new IBinder[1];
    context.bindService(new Intent(action).setPackage(context.getPackageName()),
        new ServiceConnection() {
          @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
          @Override public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    return bound[0];
  }

  @Before
  public void bindTheIndexService() {
    // Created before the service binds so that indexing can query the notes under this authority.
    Robolectric.buildContentProvider(NotesProvider.class).create("com.example.notes");
    Host.serve();
    search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
  }

  public static RegisterCorpusInfo notesCorpus() {
    // The third argument is noIndex: only the tag section is kept out of the index.
    RegisterSectionInfo title = new RegisterSectionInfo("title", "plain", false, 1, false, null, null, null, null);
    RegisterSectionInfo body = new RegisterSectionInfo("body", "plain", false, 1, false, null, null, null, null);
    RegisterSectionInfo tag = new RegisterSectionInfo("tag", "plain", true, 1, false, null, null, null, null);
    return new RegisterCorpusInfo("notes", "1", NOTES, new RegisterSectionInfo[] {title, body, tag}, null, false, null, null, null);
  }

  /** A section of a query, as the app's client parcels it. */
  static Section section(String name) {
    Parcel parcel = Parcel.obtain();
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 1, name, false);
    SafeParcelWriter.writeInt(parcel, 1000, 1);
    SafeParcelWriter.writeBoolean(parcel, 2, true);
    SafeParcelWriter.writeInt(parcel, 3, 1);
    SafeParcelWriter.finishObjectHeader(parcel, start);
    parcel.setDataPosition(0);
    // setDataPosition(0) above rewinds the parcel so CREATOR reads from the header the writer
    // began.
    Section section = (Section) Section.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return section;
  }

  @Test
  public void anAppRegistersACorpusIndexesItsDocumentsAndQueriesThem() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    assertEquals(Arrays.asList("notes"), Arrays.asList(search.getCorpora(APP)));
    assertTrue(search.requestIndexing(APP, "notes", 0, null));

    QuerySpecification spec = new QuerySpecification();
    spec.sections = new ArrayList<>(Arrays.asList(section("title")));
    SearchResults results = search.search(APP, "lunch", new String[] {"notes"}, 0, 10, spec);

    // Two: note/1 and note/3 have "lunch" in title or body, while note/2 has it only in its tag,
    // which is not indexed.
    assertEquals(2, results.count);
    SearchResultsIterator rows = results.newIterator();
    rows.next();
    assertEquals("note/1", rows.getUri());
    assertEquals("notes", rows.getCorpusName());
    assertEquals("Lunch with Ada", rows.getSection("title"));
    rows.next();
    assertEquals("note/3", rows.getUri());
    assertEquals("Team lunch", rows.getSection("title"));
    assertFalse(rows.hasNext());

    CorpusStatus status = search.getCorpusStatus(APP, "notes");
    assertTrue(status.found);
    // All three rows count, note/2 as well, even though it matches no query.
    assertEquals(3, status.documentCount);

    // A note the app deleted is dropped when the corpus is indexed again.
    NotesProvider.note2Deleted = true;
    try {
      assertTrue(search.requestIndexing(APP, "notes", 0, null));
    } finally {
      NotesProvider.note2Deleted = false;
    }
    assertEquals(2, search.getCorpusStatus(APP, "notes").documentCount);
    // A null corpus list searches all of the caller's corpora.
    assertEquals(0, search.search(APP, "groceries", null, 0, 10, null).count);
  }

  @Test
  public void aCorpusRegisteredBeforeTheServiceRestartedIsIndexedAfterIt() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    // A second service instance, built directly rather than bound, reads the registration only
    // from what the first one stored.
    AppDataSearchInterface restarted = AppDataSearchStub.asInterface(
        Robolectric.buildService(IcingService.class).create().get().onBind(new Intent(IcingService.ACTION_INDEX_SERVICE)));

    assertTrue(restarted.requestIndexing(APP, "notes", 0, null));
    assertEquals(2, restarted.search(APP, "lunch", new String[] {"notes"}, 0, 10, null).count);
  }

  @Test
  public void removedCorporaLeaveTheIndexAndDeletedOnesTheCorpusManager() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
    String[] ids = search.getCorpusIds(APP);
    assertEquals(1, ids.length);

    // Removed: neither registered nor searchable, also after a restart; held in limbo.
    search.removeCorpora(ids);
    assertEquals(0, search.getCorpora(APP).length);
    assertFalse(search.hasCorpus("notes"));
    assertEquals(0, search.search(APP, "lunch", null, 0, 10, null).count);
    IcingService restarted = Robolectric.buildService(IcingService.class).create().get();
    assertFalse(AppDataSearchStub.asInterface(restarted.onBind(new Intent(IcingService.ACTION_INDEX_SERVICE))).requestIndexing(APP, "notes", 0, null));
    assertEquals(1, restarted.corpusManager.getLimboCorpora().size());

    // Registered again, it is indexed and answers anew (the removed one is not kept); deleted, the
    // manager no longer holds it.
    search.registerCorpus(APP, notesCorpus());
    // The cast holds only because asInterface hands back the local object. One corpus: the removed
    // registration is not kept beside the new one.
    assertEquals(1, ((IcingAppDataSearch) search).getCorpusManager().getAllCorpora().size());
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    assertEquals(2, search.search(APP, "lunch", null, 0, 10, null).count);
    search.deleteCorpora(search.getCorpusIds(APP));
    assertEquals(0, search.search(APP, "lunch", null, 0, 10, null).count);
    // A fresh service instance reads the stored state, which no longer holds the deleted corpus.
    assertEquals(0, Robolectric.buildService(IcingService.class).create().get().corpusManager.getAllCorpora().size());

    // removeCorpus takes out every corpus of the package.
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
    search.removeCorpus(APP);
    assertEquals(0, search.getCorpora(APP).length);
    assertEquals(0, search.getCorpusStatus(APP, "notes").documentCount);
  }

  @Test
  public void clearingAPackagesCorporaKeepsThemRegistered() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
    assertEquals(Arrays.asList(NOTES.toString()), Arrays.asList(search.getCorpusUris(APP)));

    search.clearCorpus(APP);
    assertEquals(0, search.getCorpusStatus(APP, "notes").documentCount);
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    assertEquals(2, search.search(APP, "lunch", null, 0, 10, null).count);
  }

  @Test
  public void theLightweightIndexHandsOutTheReportedUsageAndRemovesAnAppsSource() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
    ILightweightAppDataSearch[] lightweight = new ILightweightAppDataSearch[1];
    GmsServiceBroker.requestService(bind(IcingService.ACTION_LIGHTWEIGHT_INDEX_SERVICE), new GmsCallbacksStub() {
      @Override public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
        lightweight[0] = ILightweightAppDataSearchStub.asInterface(service);
      }
    }, new GetServiceRequest(19));
    Status[] status = new Status[1];
    ClientCallbackAdapter callbacks = new ClientCallbackAdapter(null) {
      @Override public void onStatus(Status s) { status[0] = s; }
    };
    // lightweight[0] is read right after requestService, so the broker's callback must have run by
    // then. Two usages are reported here and two come back from the descriptor below.
    lightweight[0].reportUsage(callbacks, APP, new UsageInfo[] {new UsageInfo(), new UsageInfo()});

    // The program's client starts indexing and reads the usage from the descriptor.
    ApiClient2 client = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(SearchApis.api).build();
    client.connect();
    DescriptorResult[] started = new DescriptorResult[1];
    SearchApis.searchApi.startIndexing(client).setResultCallback(r -> started[0] = (DescriptorResult) r);
    // At most 500 rounds of 10 ms sleep, so about 5 s before started[0] is dereferenced.
    for (int i = 0; i < 500 && started[0] == null; i++) {
      Host.runPending();
      Thread.sleep(10);
    }
    assertTrue(started[0].getStatus().isSuccess());
    byte[] bytes;
    try (FileInputStream in = new FileInputStream(started[0].getDescriptor().getFileDescriptor())) {
      bytes = in.readAllBytes();
    }
    Parcel parcel = Parcel.obtain();
    // The descriptor's bytes are a raw Parcel: unmarshall it, then rewind before reading.
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    assertEquals(2, parcel.createTypedArrayList(UsageInfo.CREATOR).size());
    parcel.recycle();

    lightweight[0].removeSource(callbacks, APP, "notes");
    assertTrue(status[0].isSuccess());
    assertEquals(0, search.search(APP, "lunch", null, 0, 10, null).count);
    lightweight[0].removeSource(callbacks, APP, "notes");
    assertEquals(8, status[0].statusCode);
  }

  @Test
  public void onlyTheCallersRegisteredCorporaAndIndexedSectionsAnswer() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);

    // The tag section is registered noIndex: its words find nothing.
    assertEquals(0, search.search(APP, "work", null, 0, 10, null).count);
    // Another package sees none of this app's corpora.
    assertEquals(0, search.search("com.example.other", "lunch", null, 0, 10, null).count);
    // Paging: the second match alone.
    SearchResultsIterator second = search.search(APP, "lunch", null, 1, 10, null).newIterator();
    assertEquals("note/3", second.next().getUri());
    assertEquals("friday at noon", second.getSection("body"));
    assertFalse(search.requestIndexing(APP, "unknown", 0, null));
    assertFalse(search.getCorpusStatus(APP, "unknown").found);
  }

  @Test
  public void theAdministrationBinderAnswersTheIndexsStorageStats() throws Exception {
    search.registerCorpus(APP, notesCorpus());
    search.requestIndexing(APP, "notes", 0, null);
    // queryLocalInterface answers the service's own object only in-process and only for this exact
    // descriptor; otherwise it is null.
    SearchAdministrationService administration = (SearchAdministrationService)
        bind(IcingService.ACTION_SEARCH_ADMINISTRATION).queryLocalInterface(
            "com.android.cts.gms.search.administration.internal.ISearchAdministrationService");

    // The answer may come on another thread, so the test waits on a latch for at most 10 s.
    CountDownLatch answered = new CountDownLatch(1);
    GetStorageStatsCall$Response[] response = new GetStorageStatsCall$Response[1];
    administration.getStorageStats(new GetStorageStatsCall$Request(), new CallbacksStub() {
      @Override public void onStorageStats(GetStorageStatsCall$Response r) {
        response[0] = r;
        answered.countDown();
      }
      @Override public IBinder asBinder() { return this; }
    });
    assertTrue(answered.await(10, TimeUnit.SECONDS));

    assertTrue(response[0].status.isSuccess());
    assertEquals(1, response[0].stats.packageInfos.length);
    assertEquals(APP, response[0].stats.packageInfos[0].packageName);
    // Three uris of 6 bytes and their title, body and tag texts.
    long texts = "Lunch with Ada".length() + "bring the lunch box".length() + "lunch".length()
        + "Groceries".length() + "milk, bread".length() + "lunch".length()
        + "Team lunch".length() + "friday at noon".length() + "work".length();
    // 3 × 6 = 18 uri bytes plus 91 text bytes makes 109; note/2 and the non-indexed tag texts are
    // counted too.
    assertEquals(3 * 6 + texts, response[0].stats.totalBytes);
  }
}
