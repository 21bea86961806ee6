package com.android.cts.gms.droidguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;

import com.android.cts.gms.droidguard.ipc.DroidGuardImpl;
import com.android.cts.gms.droidguard.service.DroidGuardStandInService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A DroidGuard run through the client: its result comes back encoded, once; a missing service
 * gives an error string.
 */
@RunWith(RobolectricTestRunner.class)
public class DroidGuardClientTest {
  private static final String START = "com.android.cts.gms.droidguard.service.START";
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> results = new ArrayList<String>();
  private final StringCallback callback = new StringCallback() {
    public void deliver(String result) {
      results.add(result);
    }
  };

  @Test
  public void aRunDeliversTheServiceResultWebSafeEncoded() {
    // The shadow matches this exact Intent, package included, when the client binds.
    Intent start = new Intent(START).setPackage(app.getPackageName());
    IBinder binder = Robolectric.buildService(DroidGuardStandInService.class).create().get().onBind(start);
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
        new ComponentName(app, DroidGuardStandInService.class), binder);
    DroidGuardImpl client = new DroidGuardImpl(app);
    client.run("android_d2d", Collections.singletonMap("k", "v"), callback);
    // The bind callback and the result are delivered on the main looper, so nothing arrives until
    // it idles.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, results.size());
    // The result is web-safe Base64. Decoded, it is the flow name followed by the map's text, here
    // "android_d2d" + "{k=v}".
    assertEquals("android_d2d{k=v}",
        new String(Base64.decode(results.get(0), Base64.URL_SAFE)));
    // After delivering, the client is no longer connected.
    assertTrue(!client.isConnected());
  }

  @Test
  public void aMissingServiceGivesAnError() {
    // Makes bindService fail for START, so the run takes its error path.
    shadowOf(app).declareActionUnbindable(START);
    // A null map is accepted; the failure comes from the connection, not the arguments.
    new DroidGuardImpl(app).run("android_d2d", null, callback);
    shadowOf(Looper.getMainLooper()).idle();
    // Even on failure the callback fires exactly once.
    assertEquals(1, results.size());
    assertTrue(results.get(0), results.get(0).startsWith("ERROR : Connection failed: "));
  }
}
