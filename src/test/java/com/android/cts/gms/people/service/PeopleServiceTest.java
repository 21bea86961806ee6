package com.android.cts.gms.people.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeopleServiceTest {
  @Test
  public void startBindGivesBinderWhoseListenerHearsItsAccountsChanges() throws Exception {
    Intent intent = new Intent("com.android.cts.gms.people.service.START");
    PeopleService service = Robolectric.buildService(PeopleService.class, intent).create().get();
    // Only the START action yields the binder; any other action gets null.
    IBinder binder = service.onBind(intent);
    assertEquals("com.android.cts.gms.people.internal.IPeopleService",
        binder.getInterfaceDescriptor());
    assertNull(service.onBind(new Intent("other")));

    RecordingListener listener = new RecordingListener();
    ((PeopleServiceBinder) binder).registerDataChangedListener(listener, true, "s@x", null, 3);
    // This must be the same notifier the binder registered with, or the listener would hear
    // nothing.
    ContactChangeNotifier notifier = ContactChangeNotifier.getInstance(service);
    notifier.addChange("s@x", null, 2);
    notifier.addChange("other@x", null, 2);
    notifier.flush();
    ((PeopleServiceBinder) binder).registerDataChangedListener(listener, false, null, null, 0);
    notifier.addChange("s@x", null, 1);
    notifier.flush();

    assertEquals(1, listener.changes.size());
    assertEquals(2, listener.changes.get(0).getInt("scope"));
    assertEquals("s@x", listener.changes.get(0).getString("account"));
  }
}
