package com.android.cts.gms.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class HostTest {
  /**
   * Package prefix of the media monitor's components and actions.
   */
  private static final String MONITOR = "com.google.android.libraries.social.mediamonitor.";

  @Test
  public void rescanBroadcastReachesTheDeclaredMonitorWhoseScanServiceRuns() {
    // Must come before the broadcast; otherwise nothing declared receives it.
    Host.serve();
    Host.sendBroadcast(new Intent(MONITOR + "FORCE_RESCAN"));

    List<String> ran = Host.followOns();
    // Exactly two lines: the receiver at depth 1, then the start it asked for at depth 2.
    assertEquals(ran.toString(), 2, ran.size());
    assertEquals("  received " + MONITOR + "MediaMonitor: handled " + MONITOR + "FORCE_RESCAN",
        ran.get(0));
    // Matched by prefix because the onStartCommand mode after the colon is left open.
    assertTrue(ran.get(1), ran.get(1).startsWith("    started " + MONITOR + "MediaMonitorIntentService: "));
    // The monitor took the wake lock after its start; the scan service released it when it ran.
    assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
  }
}
