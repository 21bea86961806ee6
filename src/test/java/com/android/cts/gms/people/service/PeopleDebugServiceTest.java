package com.android.cts.gms.people.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PeopleDebugServiceTest {
  @Test
  public void dataChangeIntentReachesListenersOnlyOffUserBuilds() {
    PeopleDebugService service =
        Robolectric.buildService(PeopleDebugService.class).create().get();
    RecordingListener listener = new RecordingListener();
    // The registration is for d@x, page p1, scope 4. The intent's scope "6" overlaps it, since 6 &
    // 4 is 4.
    new PeopleServiceBinder(service).registerDataChangedListener(listener, true, "d@x", "p1", 4);
    Intent intent = new Intent("dc").putExtra("a", "d@x").putExtra("p", "p1").putExtra("s", "6");

    // On a user build the intent is ignored.
    ShadowBuild.setType("user");
    service.onHandleIntent(intent);
    assertEquals(0, listener.changes.size());

    ShadowBuild.setType("userdebug");
    service.onHandleIntent(intent);
    assertEquals(1, listener.changes.size());
    // The listener receives the intent's scope 6, not the registered 4.
    assertEquals(6, listener.changes.get(0).getInt("scope"));
    assertEquals("p1", listener.changes.get(0).getString("pagegaiaid"));
  }
}
