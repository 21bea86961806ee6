package com.android.cts.gms.people.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifier's matching, merging and dropping rules. */
@RunWith(RobolectricTestRunner.class)
public class ContactChangeNotifierTest {
  private final ContactChangeNotifier notifier =
      ContactChangeNotifier.newInstance(RuntimeEnvironment.getApplication());

  /**
   * Adds the registration to the list directly rather than through a binder call.
   */
  private RecordingListener register(String account, String gaiaId, int scope) {
    RecordingListener listener = new RecordingListener();
    notifier.registrations.add(new ScopeRegistration(listener, account, gaiaId, scope));
    return listener;
  }

  @Test
  public void changesMatchByScopeBitsAndAccountPageButAnyAccountMatchesAll() {
    RecordingListener page = register("a", "p", 1);
    RecordingListener all = register(null, null, 1);
    RecordingListener otherScope = register("a", "p", 2);
    // page hears ("a","p") and the account-less change: 2. all hears every change: 3. otherScope
    // hears none, because 2 & 1 is 0.
    notifier.addChange("a", "p", 1);
    notifier.addChange("a", "q", 1);
    notifier.addChange(null, null, 1);
    notifier.flush();
    assertEquals(2, page.changes.size());
    assertEquals(3, all.changes.size());
    assertEquals(0, otherScope.changes.size());
  }

  @Test
  public void pendingChangesOfOnePairMergeScopesAndFlushOnce() {
    RecordingListener listener = register("a", null, 7);
    // Both changes are for ("a", null), so they merge into one with scope 1 | 4 = 5. The second
    // flush finds nothing pending.
    notifier.addChange("a", null, 1);
    notifier.addChange("a", null, 4);
    notifier.flush();
    notifier.flush();
    assertEquals(1, listener.changes.size());
    assertEquals(5, listener.changes.get(0).getInt("scope"));
  }

  @Test
  public void deadListenerIsDroppedAndUnregisterRemovesEveryEntryOfItsBinder() {
    RecordingListener dead = register("a", null, 1);
    dead.dead = true;
    RecordingListener twice = register("a", null, 1);
    notifier.registrations.add(new ScopeRegistration(twice, "b", null, 1));
    notifier.addChange("a", null, 1);
    // Flushing drops the dead listener, leaving 3 - 1 = 2 registrations. Unregistering twice then
    // removes both of its entries.
    notifier.flush();
    assertEquals(2, notifier.registrations.size());
    notifier.unregister(twice);
    assertEquals(0, notifier.registrations.size());
  }
}
