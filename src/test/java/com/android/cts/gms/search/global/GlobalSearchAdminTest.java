package com.android.cts.gms.search.global;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.IBinder;

import com.android.cts.gms.appdatasearch.GlobalSearchApplication;
import com.android.cts.gms.appdatasearch.GlobalSearchApplicationInfo;
import com.android.cts.gms.appdatasearch.GlobalSearchCorpusConfig;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacksStub;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminService;
import com.google.protobuf.nano.MessageNano;
import com.google.u.a.a.b_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * Each test starts with only the administration binder and installs its own packages and registers
 * its own corpora.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchAdminTest {
  private static final String APP = "com.example.notes";

  private IGlobalSearchAdminService admin;

  /** Answers the one call made on the global search administration binder. */
  private static class Answer extends IGlobalSearchAdminCallbacksStub {
    /**
     * Counts once: one Answer per call, so each call below takes a new one.
     */
    final CountDownLatch done = new CountDownLatch(1);
    Object response;

    private void answer(Object r) {
      response = r;
      done.countDown();
    }

    @Override public void onGetGlobalSearchSources(GetGlobalSearchSourcesCall$Response r) { answer(r); }
    @Override public void onSetExperimentIds(SetExperimentIdsCall$Response r) { answer(r); }
    @Override public void onGetCurrentExperimentIds(GetCurrentExperimentIdsCall$Response r) { answer(r); }
    @Override public void onGetPendingExperimentIds(GetPendingExperimentIdsCall$Response r) { answer(r); }
    @Override public void onSetIncludeInGlobalSearch(SetIncludeInGlobalSearchCall$Response r) { answer(r); }

    <T> T await() throws InterruptedException {
      // Fails the test after 10 seconds without a callback. The unchecked cast throws at the
      // caller's assignment if the type is wrong.
      assertTrue(done.await(10, TimeUnit.SECONDS));
      return (T) response;
    }
  }

  /**
   * bound[0] is set by the connection callback and read after Host.runPending(). It stays null if
   * the binding has not connected by then.
   */
  private static IBinder bind(String action) {
    Context context = RuntimeEnvironment.getApplication();
    IBinder[] bound = new IBinder[1];
    context.bindService(new Intent(action).setPackage(context.getPackageName()), new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) { bound[0] = binder; }
      @Override public void onServiceDisconnected(ComponentName name) {}
    }, Context.BIND_AUTO_CREATE);
    Host.runPending();
    return bound[0];
  }

  @Before
  public void bindTheAdministration() {
    Host.serve();
    admin = (IGlobalSearchAdminService) bind(IcingService.ACTION_GLOBAL_SEARCH_ADMIN);
  }

  /**
   * Asserts success, so callers only see the sources of a successful answer. With true, apps the
   * user has not included are listed too, with enabled false. With false, only included apps are
   * listed.
   */
  private GetGlobalSearchSourcesCall$GlobalSearchSource[] sources(boolean localOnly) throws Exception {
    GetGlobalSearchSourcesCall$Request request = new GetGlobalSearchSourcesCall$Request();
    request.localOnly = localOnly;
    Answer answer = new Answer();
    admin.getGlobalSearchSources(request, answer);
    GetGlobalSearchSourcesCall$Response response = answer.await();
    assertTrue(response.status.isSuccess());
    return response.sources;
  }

  @Test
  public void anAppsCorpusWithGlobalSearchSectionsIsASourceOnceTheUserIncludesIt() throws Exception {
    ApplicationInfo app = new ApplicationInfo();
    app.packageName = APP;
    // The source's label "Notes" comes from this installed label.
    app.nonLocalizedLabel = "Notes";
    PackageInfo installed = new PackageInfo();
    installed.packageName = APP;
    installed.applicationInfo = app;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
    RegisterCorpusInfo notes = IcingAppDataSearchTest.notesCorpus();
    // The title shows as global search's first text line.
    notes.globalSearchConfig = new GlobalSearchCorpusConfig(new int[] {1, 0, 0, 0, 0, 0, 0}, null);
    AppDataSearchInterface search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
    search.registerCorpus(APP, notes);
    // A corpus without global search sections is never a source.
    search.registerCorpus("com.example.other", IcingAppDataSearchTest.notesCorpus());

    // Not chosen by the user, the app is left out, or listed as not shown when asked for all.
    assertEquals(0, sources(false).length);
    GetGlobalSearchSourcesCall$GlobalSearchSource[] all = sources(true);
    assertEquals(1, all.length);
    assertEquals(APP, all[0].packageName);
    assertEquals("Notes", all[0].label);
    assertFalse(all[0].enabled);

    SetIncludeInGlobalSearchCall$Request include = new SetIncludeInGlobalSearchCall$Request();
    include.packageName = APP;
    include.includeInGlobalSearch = true;
    Answer answer = new Answer();
    admin.setIncludeInGlobalSearch(include, answer);
    assertTrue(((SetIncludeInGlobalSearchCall$Response) answer.await()).status.isSuccess());

    GetGlobalSearchSourcesCall$GlobalSearchSource[] shown = sources(false);
    assertEquals(1, shown.length);
    assertTrue(shown[0].enabled);
    assertEquals(1, shown[0].corpusInfos.length);
    assertEquals("notes", shown[0].corpusInfos[0].name);
  }

  @Test
  public void anAppRegisteredThroughTheIndexBinderShowsAsItRegisteredWithItsCorpusIcon() throws Exception {
    ApplicationInfo app = new ApplicationInfo();
    app.packageName = APP;
    // The uid ties the binder calls below to APP. setNameForUid maps 10123 to APP, and
    // setCallingUid makes the index binder see the calls as coming from that uid.
    app.uid = 10123;
    ProviderInfo provider = new ProviderInfo();
    provider.authority = "com.example.notes";
    provider.packageName = APP;
    provider.name = "NotesProvider";
    provider.icon = 0x7f020001;
    provider.applicationInfo = app;
    PackageInfo installed = new PackageInfo();
    installed.packageName = APP;
    installed.applicationInfo = app;
    installed.providers = new ProviderInfo[] {provider};
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setNameForUid(10123, APP);
    RegisterCorpusInfo notes = IcingAppDataSearchTest.notesCorpus();
    notes.globalSearchConfig = new GlobalSearchCorpusConfig(new int[] {1, 0, 0, 0, 0, 0, 0}, null);
    AppDataSearchInterface search = AppDataSearchStub.asInterface(bind(IcingService.ACTION_INDEX_SERVICE));
    search.registerCorpus(APP, notes);

    // The notes app calls the binder: it registers how it shows and is included.
    ShadowBinder.setCallingUid(10123);
    search.registerApplication(new GlobalSearchApplicationInfo("My notes"));
    search.setEnabledFor(APP, true);

    GlobalSearchApplication[] apps = search.getGlobalApplications();
    assertEquals(1, apps.length);
    assertEquals("My notes", apps[0].appInfo.label);
    assertEquals("notes", apps[0].corpusFeatures[0].corpusName);
    assertTrue(apps[0].enabled);
    assertEquals("My notes", search.getApplications()[0].label);
    GetGlobalSearchSourcesCall$GlobalSearchSource[] shown = sources(false);
    assertEquals("My notes", shown[0].label);
    assertEquals("android.resource://" + APP + "/" + 0x7f020001, shown[0].corpusInfos[0].iconUri);
  }

  @Test
  public void experimentIdsAreKeptPendingUntilApplied() throws Exception {
    b_2 config = new b_2();
    config.c = new int[] {11, 22};
    SetExperimentIdsCall$Request set = new SetExperimentIdsCall$Request();
    // The ids travel as the serialized bytes of config, set through its field c.
    set.experimentIds = MessageNano.toByteArray(config);
    // With enabled false the ids are stored as pending only. The current ids stay empty until a
    // set with enabled true.
    set.enabled = false;
    Answer answer = new Answer();
    admin.setExperimentIds(set, answer);
    assertTrue(((SetExperimentIdsCall$Response) answer.await()).status.isSuccess());

    answer = new Answer();
    admin.getPendingExperimentIds(new GetPendingExperimentIdsCall$Request(), answer);
    assertArrayEquals(new int[] {11, 22}, ((GetPendingExperimentIdsCall$Response) answer.await()).pendingExperimentIds);
    answer = new Answer();
    admin.getCurrentExperimentIds(new GetCurrentExperimentIdsCall$Request(), answer);
    assertArrayEquals(new int[0], ((GetCurrentExperimentIdsCall$Response) answer.await()).experimentIds);

    // An immediate update puts them in force.
    config.c = new int[] {33};
    set.experimentIds = MessageNano.toByteArray(config);
    set.enabled = true;
    answer = new Answer();
    admin.setExperimentIds(set, answer);
    // Only the current ids are checked after the immediate update, not the status of this answer.
    answer.await();
    answer = new Answer();
    admin.getCurrentExperimentIds(new GetCurrentExperimentIdsCall$Request(), answer);
    assertArrayEquals(new int[] {33}, ((GetCurrentExperimentIdsCall$Response) answer.await()).experimentIds);
  }
}
