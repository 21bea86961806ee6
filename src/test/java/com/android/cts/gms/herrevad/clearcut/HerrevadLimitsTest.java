package com.android.cts.gms.herrevad.clearcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.herrevad.settings.ConfigFlags;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Herrevad's upload quota and its rotating report id, on its kept state. */
@RunWith(RobolectricTestRunner.class)
public class HerrevadLimitsTest {

  @Test
  public void dailyQuotaStopsAtTheLimitAndRestartsOnANewDay() {
    int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    ConfigFlags.dayOfYear.set(today);
    // 399 is still under the limit. One more upload brings it to 400, which is no longer under.
    ConfigFlags.dailyCount.set(399);
    assertTrue(DailyQuota.isUnderDailyLimit());
    DailyQuota.incrementDailyCount();
    assertFalse(DailyQuota.isUnderDailyLimit());

    // Yesterday's count is dropped: the first upload of the day counts as one.
    ConfigFlags.dayOfYear.set(today == 1 ? 2 : today - 1);
    DailyQuota.incrementDailyCount();
    // The count restarts at 1, not at 401, and the stored day becomes today.
    assertEquals(Integer.valueOf(1), ConfigFlags.dailyCount.get());
    assertEquals(Integer.valueOf(today), ConfigFlags.dayOfYear.get());
    assertTrue(DailyQuota.isUnderDailyLimit());
  }

  @Test
  public void idIsKeptWithinItsLifetimeAndRotatedAfter() {
    // Rotation times are kept in seconds.
    long now = System.currentTimeMillis() / 1000;
    ConfigFlags.currentIdFlag.set(1234);
    // A rotation 60 s ago is well inside the lifetime, so the stored id is returned unchanged.
    ConfigFlags.lastRotationFlag.set(now - 60);
    assertEquals(1234, HerrevadIdGenerator.getHerrevadId());

    // Older than the 35 days' lifetime: a new id, stored with the rotation time.
    ConfigFlags.lastRotationFlag.set(now - 3024001L - 60);
    int rotated = HerrevadIdGenerator.getHerrevadId();
    assertNotEquals(1234, rotated);
    assertEquals(Integer.valueOf(rotated), ConfigFlags.currentIdFlag.get());
    // The new rotation time is stored in seconds and is no earlier than now.
    assertTrue(ConfigFlags.lastRotationFlag.get() >= now);
  }
}
