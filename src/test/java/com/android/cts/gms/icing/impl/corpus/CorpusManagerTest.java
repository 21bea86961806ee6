package com.android.cts.gms.icing.impl.corpus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import com.android.cts.gms.appdatasearch.GlobalSearchCorpusConfig;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.icing.DocumentEntry2;
import com.android.cts.gms.icing.impl.IcingAppDataSearchTest;
import com.android.cts.gms.icing.impl.NativeIndex;
import com.android.cts.gms.icing.impl.exception.CorpusNotFoundException;

import java.lang.ref.WeakReference;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CorpusManagerTest {
  private static final String APP = "com.example.notes";

  private Context context;
  private PackageRegistry registry;
  private CorpusManager manager;
  private CallerInfo caller;

  /**
   * A new index and registry over the same file name and directory, so a second call reads what
   * the first stored, as after a restart. It also replaces the registry field.
   */
  private CorpusManager open() {
    NativeIndex index = new NativeIndex();
    registry = new PackageRegistry(context, index);
    return new CorpusManager(index, registry, context, "icing-corpora", context.getFilesDir());
  }

  @Before
  public void register() throws Exception {
    context = RuntimeEnvironment.getApplication();
    manager = open();
    caller = registry.getOrCreate(APP);
    manager.setConfig(manager.getKeyHash(caller, "notes"),
        CorpusConfig.create(CorpusConfig.STATE_APP, CorpusManager.fromRegisterInfo(caller, IcingAppDataSearchTest.notesCorpus()), 0L));
  }

  @Test
  public void aRegistrationIsKeptAcrossARestartWithItsIdNonceAndSections() {
    String key = manager.getKeyHash(caller, "notes");
    DocumentEntry2 stored = manager.getCorpusInfoByKey(key);

    // The caller keeps its id (which keys its settings) though another package is seen first.
    PackageRegistry restarted = new PackageRegistry(context, new NativeIndex());
    restarted.getOrCreate("com.example.other");
    // The id does not depend on the order in which packages are first seen.
    assertEquals(caller.id, restarted.getOrCreate(APP).id);

    CorpusManager reopened = open();
    DocumentEntry2 reloaded = reopened.getCorpusInfoByKey(key);
    assertNotNull(reloaded);
    assertEquals(stored, reloaded);
    assertEquals(stored.nonce, reloaded.nonce);
    assertEquals(APP, reloaded.packageName);
    assertEquals("1", reloaded.version);
    assertEquals(3, reloaded.sections.length);
    // The third section is the tag, registered noIndex.
    assertFalse(reloaded.sections[2].indexed);
    // The key depends on the stored HMAC key, so the reopened manager computes the same one.
    assertEquals(key, reopened.getKeyHash(registry.getOrCreate(APP), "notes"));

    // A second corpus takes the lowest free id.
    RegisterCorpusInfo recipes = IcingAppDataSearchTest.notesCorpus();
    recipes.name = "recipes";
    String recipesKey = reopened.getKeyHash(registry.getOrCreate(APP), "recipes");
    try {
      reopened.setConfig(recipesKey, CorpusConfig.create(CorpusConfig.STATE_APP,
          CorpusManager.fromRegisterInfo(registry.getOrCreate(APP), recipes), 0L));
    } catch (CorpusNotFoundException e) {
      // setConfig throws a checked exception; wrapped so the test fails with it as cause.
      throw new AssertionError(e);
    }
    // The first corpus took id n, so this one gets n + 1.
    assertEquals(stored.id + 1, reopened.getCorpusInfoByKey(recipesKey).id);
  }

  @Test
  public void aCorpusIsDeletedOnlyThroughLimboAndItsKeyIsFreedForANewRegistration() throws Exception {
    String key = manager.getKeyHash(caller, "notes");
    int id = manager.getCorpusInfoByKey(key).id;

    // Not in limbo yet: it cannot be deleted.
    assertFalse(manager.markDeleted(key, caller));
    assertEquals(id, manager.markForLimbo(key, caller));
    assertFalse(manager.getActiveKeys().contains(key));
    assertTrue(manager.markDeleted(key, caller));
    assertNull(manager.getEntry(key));
    assertNotNull(manager.getEntry(key + "-" + id));

    assertTrue(manager.removeLimboCorpora());
    assertNull(manager.getEntry(key + "-" + id));
    assertEquals(Collections.emptySet(), manager.getKeysFor(new CallerKey(APP, false, false), null, false));
    // Another package's caller does not own the key.
    assertEquals(-1, manager.markForLimbo(key, registry.getOrCreate("com.example.other")));
  }

  @Test
  public void aPlatformRegistrationCannotBeReplacedByTheApp() throws Exception {
    String key = manager.getKeyHash(caller, "notes");
    DocumentEntry2 entry = manager.getCorpusInfoByKey(key);
    // Once the registration is in the platform state, an app-state config for the same key is
    // refused and the platform one stays.
    manager.setConfig(key, CorpusConfig.create(CorpusConfig.STATE_PLATFORM, entry, 0L));
    try {
      manager.setConfig(key, CorpusConfig.create(CorpusConfig.STATE_APP, entry, 0L));
      throw new AssertionError("the app replaced the platform's registration");
    } catch (CorpusNotFoundException expected) {
      assertEquals(CorpusConfig.STATE_PLATFORM, manager.getConfig(key).getState());
    }
    // Name and package are required.
    DocumentEntry2 nameless = new DocumentEntry2();
    nameless.packageName = APP;
    try {
      manager.setConfig("other", CorpusConfig.create(CorpusConfig.STATE_APP, nameless, 0L));
      throw new AssertionError("a corpus without a name was stored");
    } catch (CorpusNotFoundException expected) {
      assertNull(manager.getEntry("other"));
    }
  }

  @Test
  public void theRegistrationComesBackAsTheAppRegisteredIt() {
    RegisterCorpusInfo back = CorpusManager.toRegisterInfo(manager.getCorpusInfoByKey(manager.getKeyHash(caller, "notes")));
    RegisterCorpusInfo registered = IcingAppDataSearchTest.notesCorpus();
    assertEquals(registered.name, back.name);
    assertEquals(registered.version, back.version);
    assertEquals(registered.contentProviderUri, back.contentProviderUri);
    assertEquals(registered.sections.length, back.sections.length);
    for (int i = 0; i < back.sections.length; i++) {
      assertEquals(registered.sections[i].name, back.sections[i].name);
      assertEquals(registered.sections[i].format, back.sections[i].format);
      assertEquals(registered.sections[i].noIndex, back.sections[i].noIndex);
      assertEquals(registered.sections[i].weight, back.sections[i].weight);
    }
    // With no global search config registered, seven zero weights come back.
    assertArrayEquals(new int[7], back.globalSearchConfig.sectionWeights);

    // Weights beyond the known section types are not kept.
    registered.globalSearchConfig = new GlobalSearchCorpusConfig(new int[] {1, 0, 0, 0, 0, 0, 0, 2}, null);
    back = CorpusManager.toRegisterInfo(CorpusManager.fromRegisterInfo(caller, registered));
    assertArrayEquals(new int[] {1, 0, 0, 0, 0, 0, 0}, back.globalSearchConfig.sectionWeights);
  }

  @Test
  public void aManagerHoldsNoContextOnceDropped() throws Exception {
    // A configuration context stands in for a service's context. Once the local reference is
    // cleared, only the dropped manager could keep it reachable.
    Context service = context.createConfigurationContext(new Configuration());
    new CorpusManager(new NativeIndex(), registry, service, "icing-corpora", context.getFilesDir());
    WeakReference<Context> made = new WeakReference<>(service);
    service = null;
    // System.gc is only a hint, so collection is retried for up to 50 × 10 ms.
    for (int i = 0; i < 50 && made.get() != null; i++) {
      System.gc();
      Thread.sleep(10);
    }
    assertNull(made.get());
  }
}
