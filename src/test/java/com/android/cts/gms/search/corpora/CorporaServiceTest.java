package com.android.cts.gms.search.corpora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.corpora.internal.CorporaCallbacksStub;
import com.android.cts.gms.search.corpora.internal.CorporaService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test starts from the notes corpus registered for APP and indexed with 3 documents. The
 * corpora binder is bound for that same package.
 */
@RunWith(RobolectricTestRunner.class)
public class CorporaServiceTest {
  private static final String APP = "com.example.notes";

  private AppDataSearchInterface search;
  private CorporaService corpora;

  /** Answers the one call made on the corpora binder. */
  private static class Answer extends CorporaCallbacksStub {
    /**
     * The latch counts once, so an Answer serves exactly one call. A second callback would
     * overwrite response without waking anyone, so every call below takes a new Answer.
     */
    final CountDownLatch done = new CountDownLatch(1);
    Object response;

    private void answer(Object r) {
      response = r;
      done.countDown();
    }

    @Override public void onRequestIndexing(RequestIndexingCall$Response r) { answer(r); }
    @Override public void onClearCorpus(ClearCorpusCall$Response r) { answer(r); }
    @Override public void onGetCorpusStatus(GetCorpusStatusCall$Response r) { answer(r); }
    @Override public void onGetCorpusInfo(GetCorpusInfoCall$Response r) { answer(r); }
    @Override public IBinder asBinder() { return this; }

    <T> T await() throws InterruptedException {
      // Fails the test if no callback arrives within 10 seconds. The cast is unchecked, so asking
      // for the wrong response type throws ClassCastException at the caller's assignment.
      assertTrue(done.await(10, TimeUnit.SECONDS));
      return (T) response;
    }
  }

  /**
   * The binder arrives through the connection callback, so bound[0] is read only after
   * Host.runPending(). A binding not connected by then returns null. setPackage keeps the intent
   * to this app's own services.
   */
  private static IBinder bind(Intent intent) {
    Context context = RuntimeEnvironment.getApplication();
    IBinder[] bound = new IBinder[1];
    context.bindService(intent.setPackage(context.getPackageName()), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    return bound[0];
  }

  @Before
  public void registerAndIndexTheNotes() throws Exception {
    // The provider is created under authority APP before indexing, so requestIndexing has notes to
    // read.
    Robolectric.buildContentProvider(IcingAppDataSearchTest.NotesProvider.class).create(APP);
    Host.serve();
    search = AppDataSearchStub.asInterface(bind(new Intent(IcingService.ACTION_INDEX_SERVICE)));
    search.registerCorpus(APP, IcingAppDataSearchTest.notesCorpus());
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    // The cast needs the bound binder to be the service object itself.
    corpora = (CorporaService) bind(new Intent(IcingService.ACTION_CORPORA).putExtra(Intent.EXTRA_PACKAGE_NAME, APP));
  }

  private GetCorpusStatusCall$Response status(String corpus) throws Exception {
    GetCorpusStatusCall$Request request = new GetCorpusStatusCall$Request();
    request.packageName = APP;
    request.corpusName = corpus;
    Answer answer = new Answer();
    corpora.getCorpusStatus(request, answer);
    return answer.await();
  }

  @Test
  public void theCorporaBinderAnswersTheStatusAndRegistrationOfTheAppsCorpus() throws Exception {
    GetCorpusStatusCall$Response status = status("notes");
    assertTrue(status.status.isSuccess());
    assertTrue(status.corpusStatus.found);
    assertEquals(3, status.corpusStatus.documentCount);

    GetCorpusInfoCall$Request infoRequest = new GetCorpusInfoCall$Request();
    infoRequest.packageName = APP;
    infoRequest.corpusName = "notes";
    Answer answer = new Answer();
    corpora.getCorpusInfo(infoRequest, answer);
    GetCorpusInfoCall$Response info = answer.await();
    assertEquals("notes", info.info.name);
    assertEquals("1", info.info.version);
    assertEquals(3, info.info.sections.length);
    assertEquals("body", info.info.sections[1].name);
    assertTrue(info.info.sections[2].noIndex);

    // A corpus the app did not register is not found.
    assertFalse(status("recipes").corpusStatus.found);
    infoRequest.corpusName = "recipes";
    answer = new Answer();
    corpora.getCorpusInfo(infoRequest, answer);
    assertNull(((GetCorpusInfoCall$Response) answer.await()).info);
  }

  @Test
  public void clearingTheCorpusEmptiesItAndRequestingIndexingReadsItAgain() throws Exception {
    ClearCorpusCall$Request clear = new ClearCorpusCall$Request();
    clear.packageName = APP;
    clear.corpusName = "notes";
    Answer answer = new Answer();
    corpora.clearCorpus(clear, answer);
    assertTrue(((ClearCorpusCall$Response) answer.await()).status.isSuccess());
    // Clearing empties both the corpus status and the search index. The same "lunch" query finds 2
    // notes again once reindexed.
    assertEquals(0, status("notes").corpusStatus.documentCount);
    assertEquals(0, search.search(APP, "lunch", null, 0, 10, null).count);

    RequestIndexingCall$Request index = new RequestIndexingCall$Request();
    index.packageName = APP;
    index.corpusName = "notes";
    // Three is the count the corpus held before clearing. Indexing is requested while the corpus
    // is empty, and a repeat with the same count is not.
    index.documentCount = 3;
    answer = new Answer();
    corpora.requestIndexing(index, answer);
    assertTrue(((RequestIndexingCall$Response) answer.await()).requested);
    assertEquals(3, status("notes").corpusStatus.documentCount);
    assertEquals(2, search.search(APP, "lunch", null, 0, 10, null).count);

    // The index already holds the count asked for: nothing to do.
    answer = new Answer();
    corpora.requestIndexing(index, answer);
    assertFalse(((RequestIndexingCall$Response) answer.await()).requested);

    // Clearing a corpus the app did not register is refused.
    clear.corpusName = "recipes";
    answer = new Answer();
    corpora.clearCorpus(clear, answer);
    assertFalse(((ClearCorpusCall$Response) answer.await()).status.isSuccess());
  }
}
