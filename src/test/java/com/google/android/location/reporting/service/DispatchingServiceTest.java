package com.google.android.location.reporting.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.DetectedActivity;
import com.google.android.location.reporting.KeyedBlobCipher;
import com.google.android.location.reporting.LocationRecordStore;
import com.google.android.location.reporting.LocationReportingController;
import com.google.android.location.reporting.config.ReportingConfigStore;
import com.google.android.location.reporting.messages.LocationReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The reporting dispatcher as the program starts it (DispatchingService.createIntent): each
 * intent runs on the service's dispatch thread.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchingServiceTest {
  private static final String ACTION_LOCATION = "com.google.android.location.reporting.ACTION_LOCATION";

  private Context context;
  private final Account account = new Account("user@example.com", "com.google");

  @Before
  public void setUp() {
    context = RuntimeEnvironment.getApplication();
    Host.serve();
    shadowOf(AccountManager.get(context)).addAccount(account);
  }

  /**
   * A location for an account that reports and keeps history is stored for it (E7 degrees, time,
   * accuracy) and an upload of the account is asked for.
   */
  @Test
  public void locationIsStoredForTheReportingAccountAndUploadAsked() throws Exception {
    ReportingConfigStore.getInstance(context).setSettings(account, true, true);

    // The database is read right after this call, so the call must return only once the intent has
    // been handled.
    Host.startService(locationIntent());

    try (SQLiteDatabase db = openDatabase(); Cursor cursor = db.rawQuery("SELECT * FROM UlrLocation", null)) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("user@example.com", cursor.getString(cursor.getColumnIndex("Account")));
      LocationReport report = new LocationRecordStore(context, new KeyedBlobCipher(context))
          .deserializeEntity(cursor);
      // E7 degrees: 51.5 × 10^7 = 515000000 and -0.125 × 10^7 = -1250000.
      assertEquals(515000000, report.intPair.first);
      assertEquals(-1250000, report.intPair.second);
      assertEquals(1_700_000_000_000L, report.longValue);
      // A delta of 0 allows no rounding, so accuracy must come back as exactly 12f.
      assertEquals(12f, report.firstFloat, 0f);
    }
    // The shadow records sync requests per account and authority. Any request shows an upload was
    // asked for.
    assertTrue(ShadowContentResolver.getStatus(account, ReportingSyncService.AUTHORITY).syncRequests > 0);
    // Reporting is active: the service keeps running for the next intent.
    assertFalse(shadowOf(Host.running(DispatchingService.class)).isStoppedBySelf());
  }

  /**
   * With reporting off for every account a location is dropped and the service stops itself; a world update still runs (it may switch reporting on); an intent without
   * an action (an older release's alarm) cancels that alarm.
   */
  @Test
  public void inactiveReportingDropsReportsAndLegacyIntentCancelsItsAlarm() throws Exception {
    ReportingConfigStore.getInstance(context).setSettings(account, false, true);
    Host.startService(locationIntent());
    // Nothing was stored (no store was even opened) and no upload asked.
    assertFalse(context.getDatabasePath("ulr.db").exists());
    assertNull(ShadowContentResolver.getStatus(account, ReportingSyncService.AUTHORITY));
    // It stops itself after the start (from its dispatch thread).
    assertNull(Host.running(DispatchingService.class));

    // The service has stopped, yet a world update still starts it and runs. The SETTINGS_CHANGED
    // broadcast shows that it ran.
    Host.startService(DispatchingService.createIntent(context,
        "com.google.android.location.reporting.ACTION_UPDATE_WORLD"));
    boolean settingsChanged = false;
    // Any broadcast with that action counts, whatever else was sent before it.
    for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      settingsChanged |= "com.android.cts.gms.location.reporting.SETTINGS_CHANGED".equals(sent.getAction());
    }
    assertTrue(settingsChanged);

    AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    // The pending intent is built the way the program builds it. The service's cancel then matches
    // this alarm.
    PendingIntent legacy = LocationReportingController.createPendingIntent(context,
        DispatchingService.getLegacyIntent(context));
    alarms.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60_000L, legacy);
    // The alarm is proven set first, so the null after the legacy intent proves a cancel.
    assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    Host.startService(DispatchingService.getLegacyIntent(context));
    assertNull(shadowOf(alarms).getNextScheduledAlarm());
  }

  /**
   * An activity of the same type as the last handled one less than a minute after it is throttled
   * (not stored); another type is handled at once.
   */
  @Test
  public void sameActivityWithinTheMinimumIntervalIsThrottled() throws Exception {
    ReportingConfigStore.getInstance(context).setSettings(account, true, true);
    // 100_000 and 130_000 are 30 s apart with the same type 3, so the second is throttled. Type 7
    // at 140_000 is handled, which leaves two rows.
    Host.startService(activityIntent(3, 100_000L));
    Host.startService(activityIntent(3, 130_000L));
    Host.startService(activityIntent(7, 140_000L));

    try (SQLiteDatabase db = openDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM ActivityDetection", null)) {
      assertEquals(2, cursor.getCount());
    }
    ReportingService state = Host.running(DispatchingService.class).reportingService;
    // Nothing of the throttled 130_000L result is kept. The state comes from the type 7 result at
    // 140_000L.
    assertEquals(7, state.getActivityPeriod().getMostProbableActivity().getType());
    assertEquals(140_000L, state.activitySampler.d);
  }

  /**
   * Wall time is 1_700_000_000_000L plus the elapsed time, so both clocks advance together between
   * calls.
   */
  private Intent activityIntent(int type, long elapsedRealtime) {
    return DispatchingService.createIntent(context,
            "com.google.android.location.reporting.ACTION_ACTIVITY")
        .putExtra("com.android.cts.gms.location.EXTRA_ACTIVITY_RESULT",
            new ActivityRecognitionResult(new DetectedActivity(type, 90),
                1_700_000_000_000L + elapsedRealtime, elapsedRealtime));
  }

  private Intent locationIntent() {
    Location location = new Location("fused");
    // 51.5 and -0.125 are exact in binary floating point, so their E7 values compare exactly.
    location.setLatitude(51.5);
    location.setLongitude(-0.125);
    location.setTime(1_700_000_000_000L);
    location.setAccuracy(12f);
    return DispatchingService.createIntent(context, ACTION_LOCATION)
        .putExtra(LocationManager.KEY_LOCATION_CHANGED, location);
  }

  private SQLiteDatabase openDatabase() {
    return SQLiteDatabase.openDatabase(context.getDatabasePath("ulr.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY);
  }
}
