package com.android.cts.gms.search.queries;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.appdatasearch.CorpusId;
import com.android.cts.gms.appdatasearch.GlobalSearchCorpusConfig;
import com.android.cts.gms.appdatasearch.PhraseAffinityCorpusSpec;
import com.android.cts.gms.appdatasearch.PhraseAffinitySpecification;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.SearchResultsIterator;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.gcm.TaskParams;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.service.IcingGcmTaskService;
import com.android.cts.gms.search.queries.ipc.SearchQueriesCallbacksStub;
import com.android.cts.gms.search.queries.ipc.SearchQueriesService;

import android.support.v4.util.Pair;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts from the notes of APP indexed with global search sections, so global queries
 * and phrase affinity can find them.
 */
@RunWith(RobolectricTestRunner.class)
public class QueriesServiceTest {
  private static final String APP = "com.example.notes";

  private SearchQueriesService queries;

  /** Answers the one call made on the search queries binder. */
  private static class Answer extends SearchQueriesCallbacksStub {
    /**
     * Counts once, so each call below takes a new Answer.
     */
    final CountDownLatch done = new CountDownLatch(1);
    Object response;

    private void answer(Object r) {
      response = r;
      done.countDown();
    }

    @Override public void deliverQueryResults(QueryCall$Response r) { answer(r); }
    @Override public void deliverGlobalQueryResults(GlobalQueryCall$Response r) { answer(r); }
    @Override public void deliverDocuments(GetDocumentsCall$Response r) { answer(r); }
    @Override public void deliverPhraseAffinity(GetPhraseAffinityCall$Response r) { answer(r); }

    <T> T await() throws InterruptedException {
      assertTrue(done.await(10, TimeUnit.SECONDS));
      return (T) response;
    }
  }

  private static IBinder bind(String action) {
    Context context = RuntimeEnvironment.getApplication();
    IBinder[] bound = new IBinder[1];
    // Every binding carries EXTRA_PACKAGE_NAME APP. bound[0] is read after Host.runPending() and
    // is null if the binding has not connected by then.
    context.bindService(new Intent(action).setPackage(context.getPackageName()).putExtra(Intent.EXTRA_PACKAGE_NAME, APP), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    return bound[0];
  }

  /** The notes app is installed, offers its titles to global search and has its notes indexed. */
  @Before
  public void indexTheNotes() throws Exception {
    Host.serve();
    ApplicationInfo app = new ApplicationInfo();
    app.packageName = APP;
    PackageInfo installed = new PackageInfo();
    installed.packageName = APP;
    installed.applicationInfo = app;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
    Robolectric.buildContentProvider(IcingAppDataSearchTest.NotesProvider.class).create(APP);
    RegisterCorpusInfo notes = IcingAppDataSearchTest.notesCorpus();
    notes.globalSearchConfig = new GlobalSearchCorpusConfig(new int[] {1, 0, 0, 0, 0, 0, 0}, null);
    AppDataSearchInterface search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
    search.registerCorpus(APP, notes);
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    queries = (SearchQueriesService) bind(IcingService.ACTION_QUERIES);
  }

  /**
   * A negative start is refused with status code 8 and results.count 0, so results is not null
   * even on error.
   */
  private GlobalQueryCall$Response globalQuery(String query, int start, int numResults) throws Exception {
    GlobalQueryCall$Request request = new GlobalQueryCall$Request();
    request.query = query;
    request.start = start;
    request.numResults = numResults;
    Answer answer = new Answer();
    queries.globalQuery(request, answer);
    return answer.await();
  }

  /**
   * Uris the corpus does not hold are left out of the documents bundle and do not fail the call.
   * An unknown corpus does fail it, with status code 8.
   */
  private GetDocumentsCall$Response documents(String corpus, String... uris) throws Exception {
    GetDocumentsCall$Request request = new GetDocumentsCall$Request();
    request.corpusName = corpus;
    request.uris = uris;
    Answer answer = new Answer();
    queries.getDocuments(request, answer);
    return answer.await();
  }

  @Test
  public void aGlobalQueryFindsTheGlobalSearchAppsNotes() throws Exception {
    GlobalQueryCall$Response response = globalQuery("lunch", 0, 10);

    assertTrue(response.status.isSuccess());
    assertEquals(2, response.results.count);
    SearchResultsIterator rows = response.results.newIterator();
    rows.next();
    assertEquals("note/1", rows.getUri());
    assertEquals("notes", rows.getCorpusName());
    rows.next();
    assertEquals("note/3", rows.getUri());
    assertFalse(rows.hasNext());

    // A negative start is an error without results.
    GlobalQueryCall$Response refused = globalQuery("lunch", -1, 10);
    assertEquals(8, refused.status.statusCode);
    assertEquals(0, refused.results.count);
  }

  @Test
  public void getDocumentsAnswersTheHeldDocumentsWithTheirSections() throws Exception {
    GetDocumentsCall$Response response = documents("notes", "note/3", "note/9");

    assertTrue(response.status.isSuccess());
    Bundle note = response.documents.documents.getBundle("note/3");
    assertEquals("Team lunch", note.getString("title"));
    assertEquals("friday at noon", note.getString("body"));
    assertNull(response.documents.documents.getBundle("note/9"));

    // An unknown corpus is an error.
    GetDocumentsCall$Response refused = documents("mail", "note/3");
    assertEquals(8, refused.status.statusCode);
    assertEquals("No corpus found: mail", refused.status.statusMessage);
  }

  private GetPhraseAffinityCall$Response phraseAffinity(String query, String... packages) throws Exception {
    GetPhraseAffinityCall$Request request = new GetPhraseAffinityCall$Request();
    request.query = query;
    request.corpusSpecs = new PhraseAffinityCorpusSpec[packages.length];
    for (int i = 0; i < packages.length; i++) {
      request.corpusSpecs[i] = new PhraseAffinityCorpusSpec();
      request.corpusSpecs[i].corpusId = new CorpusId(packages[i], "notes");
      request.corpusSpecs[i].extras = new Bundle();
      // Each spec asks for the title section with the value 1. Every package must exist and be
      // globally searchable, or the whole call fails.
      request.corpusSpecs[i].extras.putInt("title", 1);
    }
    Answer answer = new Answer();
    queries.getPhraseAffinity(request, answer);
    return answer.await();
  }

  @Test
  public void phraseAffinityScoresTheCorpusByItsMatchingNotesAndRefusesAnUnknownPackage() throws Exception {
    GetPhraseAffinityCall$Response response = phraseAffinity("lunch", APP);
    assertTrue(response.status.isSuccess());
    // Two notes match "lunch", giving the corpus a score of 2.
    assertArrayEquals(new int[] {2}, response.phraseAffinityResponse.scores);
    assertEquals(APP, response.phraseAffinityResponse.corpusIds[0].packageName);

    GetPhraseAffinityCall$Response unknown = phraseAffinity("lunch", APP, "com.example.unknown");
    assertEquals(8, unknown.status.statusCode);
    assertEquals("Package name non-existent or not globally searchable com.example.unknown", unknown.status.statusMessage);
  }

  @Test
  public void theIndexBindersGlobalSearchAndPhraseAffinityAnswerFromTheIndex() throws Exception {
    AppDataSearchInterface search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
    assertEquals(2, search.globalSearch("lunch", 0, 10, null).count);
    // Adding a term narrows the hits from 2 to 1.
    assertEquals(1, search.globalSearch("lunch ada", 0, 10, null).count);

    PhraseAffinitySpecification spec = new PhraseAffinitySpecification();
    spec.corpusSpecs = new PhraseAffinityCorpusSpec[] {new PhraseAffinityCorpusSpec()};
    spec.corpusSpecs[0].corpusId = new CorpusId(APP, "notes");
    spec.corpusSpecs[0].extras = new Bundle();
    assertArrayEquals(new int[] {1}, search.getPhraseAffinity(new String[] {"team", "lunch"}, spec).scores);
  }

  @Test
  public void theScheduledAppParamsUpdateFetchesTheParamsOfTheGlobalSearchApps() throws Exception {
    // Servers are stopped in finally, so a failing assertion does not leave them running for later
    // tests.
    Servers.start();
    try {
      Servers.setting("icing.app_params_enabled", "true");
      Servers.APP_PARAMS.putParams(APP, 3, "v3", 0.5);
      // com.example.other has no corpus registered here, so its params are never asked for, as
      // lastAsked shows.
      Servers.APP_PARAMS.putParams("com.example.other", 1, "v1", 0.25);

      IcingGcmTaskService tasks = Robolectric.buildService(IcingGcmTaskService.class).create().get();
      // The known task tag returns 0, while an unknown tag returns 2.
      assertEquals(0, tasks.onRunTask(new TaskParams("update-app-params")));
      // The service runs its tasks in order: the query is answered after the update.
      globalQuery("lunch", 0, 10);

      assertEquals(Arrays.asList(APP), Servers.APP_PARAMS.lastAsked());
      Pair params = IcingService.running.config.getPackageParams(APP);
      // Pair is raw, so this is assertEquals(Object, Object). first must be an Integer, because a
      // Long 3 would not equal the boxed Integer 3.
      assertEquals(3, params.first);
      assertEquals("v3", params.second);
      // A delta of 0 demands exactly 0.5.
      assertEquals(0.5, IcingService.running.params.getScoringParams().getFactor(APP), 0);
      assertEquals(2, tasks.onRunTask(new TaskParams("unknown")));
    } finally {
      Servers.stop();
    }
  }
}
