package com.android.cts.gms.search.ime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.android.cts.gms.appdatasearch.PIMEUpdate;
import com.android.cts.gms.appdatasearch.PIMEUpdateResponse;
import com.android.cts.gms.appdatasearch.RegisterCorpusIMEInfo;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacksStub;
import com.android.cts.gms.search.ime.ipc.IMEUpdatesService;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IMEUpdatesServiceTest {
  private static final String APP = "com.example.notes";

  private AppDataSearchInterface search;
  private IMEUpdatesService ime;

  /** Answers the one call made on the IME updates binder. */
  private static class Answer extends IMEUpdatesCallbacksStub {
    final CountDownLatch done = new CountDownLatch(1);
    Object response;

    private void answer(Object r) {
      response = r;
      done.countDown();
    }

    @Override public void deliverIMEUpdates(GetIMEUpdatesCall$Response r) { answer(r); }
    @Override public void deliverContextualIMEUpdates(GetContextualIMEUpdatesCall$Response r) { answer(r); }
    @Override public void deliverCorpusHandles(GetCorpusHandlesRegisteredForIMECall$Response r) { answer(r); }

    @Override public IBinder asBinder() { return this; }

    <T> T await() throws InterruptedException {
      assertTrue(done.await(10, TimeUnit.SECONDS));
      return (T) response;
    }
  }

  private static IBinder bind(String action) {
    Context context = RuntimeEnvironment.getApplication();
    IBinder[] bound = new IBinder[1];
    context.bindService(new Intent(action).setPackage(context.getPackageName()).putExtra(Intent.EXTRA_PACKAGE_NAME, APP), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    return bound[0];
  }

  /** The notes app is installed, offers its notes to the IME and has them indexed. */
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
    notes.imeConfig = new RegisterCorpusIMEInfo(0, new String[] {"title"}, null, null, null, null);
    search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
    search.registerCorpus(APP, notes);
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    ime = (IMEUpdatesService) bind(IcingService.ACTION_IME_UPDATES);
  }

  private PIMEUpdateResponse updates(int appId, byte[] token) throws Exception {
    GetIMEUpdatesCall$Request request = new GetIMEUpdatesCall$Request();
    request.appId = appId;
    request.iterToken = token;
    Answer answer = new Answer();
    ime.requestIMEUpdates(request, answer);
    GetIMEUpdatesCall$Response response = answer.await();
    assertTrue(response.status.isSuccess());
    return response.updateResponse;
  }

  @Test
  public void theImeReadsTheNotesThenOnlyWhatChangedSince() throws Exception {
    PIMEUpdateResponse first = updates(1, null);

    assertNull(first.statusMessage);
    assertEquals(3, first.updates.length);
    PIMEUpdate note = first.updates[0];
    assertEquals("note/1", new String(note.cursor, StandardCharsets.UTF_8));
    assertEquals(APP, note.sourcePackage);
    assertEquals("notes", note.sourceCorpus);
    assertTrue(new String(note.payload, StandardCharsets.UTF_8).startsWith("Lunch with Ada"));

    assertEquals(0, updates(1, first.nextToken).updates.length);
    assertTrue(search.requestIndexing(APP, "notes", 0, null));
    PIMEUpdateResponse reindexed = updates(1, first.nextToken);
    assertEquals(6, reindexed.updates.length);
    assertEquals(1, reindexed.updates[0].sourceType);
    assertNull(reindexed.updates[0].payload);
    assertEquals(0, reindexed.updates[1].sourceType);
  }

  @Test
  public void theIndexBindersPimeCallsAnswerTheImeUpdates() throws Exception {
    PIMEUpdateResponse first = search.updatePimeData(APP, 1, null);
    assertEquals(3, first.updates.length);
    assertEquals(0, search.updatePimeData(APP, 1, first.nextToken).updates.length);
    assertEquals(3, search.updatePimeDataWith(APP, "notes", 1, null).updates.length);
    assertEquals(0, search.updatePimeDataWith(APP, "mail", 1, null).updates.length);
  }

  @Test
  public void aBadTokenOrANegativeAppIdIsAnErrorWithoutUpdates() throws Exception {
    PIMEUpdateResponse badToken = updates(1, new byte[] {(byte) 0xff});
    assertEquals("Bad iter token", badToken.statusMessage);
    assertNull(badToken.updates);
    assertEquals("Negative app id: -1", updates(-1, null).statusMessage);
  }

  @Test
  public void theCorpusHandlesAreTheImeCorporasKeys() throws Exception {
    Answer answer = new Answer();
    ime.requestCorpusHandlesRegisteredForIME(new GetCorpusHandlesRegisteredForIMECall$Request(), answer);
    GetCorpusHandlesRegisteredForIMECall$Response response = answer.await();
    assertTrue(response.status.isSuccess());
    assertEquals(1, response.corpusHandles.length);
  }

  private PIMEUpdateResponse suggestions(String query) throws Exception {
    return suggestions(query, 5);
  }

  private PIMEUpdateResponse suggestions(String query, int limit) throws Exception {
    GetContextualIMEUpdatesCall$Request request = new GetContextualIMEUpdatesCall$Request();
    request.query = query;
    request.limit = limit;
    Answer answer = new Answer();
    ime.requestContextualIMEUpdates(request, answer);
    GetContextualIMEUpdatesCall$Response response = answer.await();
    assertTrue(response.status.isSuccess());
    return response.updateResponse;
  }

  @Test
  public void contextualSuggestionsAreOffByDefaultAndOnceOnSuggestTheMatchingNotes() throws Exception {
    assertEquals("Disabled", suggestions("lunch").statusMessage);

    Servers.setting("icing.contextual_ime_enabled", "true");
    PIMEUpdateResponse lunch = suggestions("lunch");
    assertNull(lunch.statusMessage);
    assertEquals(2, lunch.updates.length);
    assertEquals("note/1", new String(lunch.updates[0].cursor, StandardCharsets.UTF_8));
    assertEquals("note/3", new String(lunch.updates[1].cursor, StandardCharsets.UTF_8));
    assertEquals("notes", lunch.updates[1].sourceCorpus);
  }

  @Test
  public void contextualSuggestionsKeepToTheCallersLimit() throws Exception {
    Servers.setting("icing.contextual_ime_enabled", "true");
    try {
      PIMEUpdateResponse lunch = suggestions("lunch", 1);
      assertNull(lunch.statusMessage);
      assertEquals(1, lunch.updates.length);
    } finally {
      Servers.stop();
    }
  }
}
