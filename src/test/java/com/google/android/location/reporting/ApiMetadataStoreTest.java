package com.google.android.location.reporting;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.location.LocationStatus;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;
import com.google.android.ulr.ApiMetadata;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiMetadataStoreTest {
  /**
   * A location status dispatched as metadata is stored, encrypted with the device's key, once for
   * the reporting account with history on, and parses back from its JSON with the same fields.
   */
  @Test
  public void dispatchedStatusStoredForHistoryAccountAndReadBack() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ApiMetadataStore store = new ApiMetadataStore(context, new KeyedBlobCipher(context));
    ReportingConfig config = new ReportingConfig(Arrays.asList(
        new AccountConfig(new Account("history@example.com", "com.google"), true, true, true, false),
        new AccountConfig(new Account("nohistory@example.com", "com.google"), true, false, true, false)));

    // dispatch returns how many accounts got a row. One of the two accounts keeps history, so the
    // count is 1.
    int stored = ReportingDispatcher.dispatch(store, config,
        ReportingDispatcher.fromLocationStatus(new LocationStatus(0, 7, 5_000L), 1_700_000_000_000L),
        "location status");

    assertEquals(1, stored);
    SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ulr.db").getPath(),
        null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor cursor = db.rawQuery("SELECT * FROM ApiMetadata", null)) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("history@example.com", cursor.getString(cursor.getColumnIndex("Account")));
      // The Time column holds the time passed to fromLocationStatus (1_700_000_000_000L), not the
      // status's own 5_000L.
      assertEquals(1_700_000_000_000L, cursor.getLong(cursor.getColumnIndex("Time")));
      // The store that wrote the row reads it, so its cipher decrypts what it encrypted.
      ApiMetadata read = (ApiMetadata) store.deserializeObject(cursor);
      // Parsed JSON numbers can come back as Integer or Long, so each value is read through
      // Number.
      assertEquals(0, ((Number) read.fieldValues.get("cellStatus")).intValue());
      assertEquals(7, ((Number) read.fieldValues.get("wifiStatus")).intValue());
      assertEquals(1_700_000_000_000L, ((Number) read.fieldValues.get("timestampMs")).longValue());
    } finally {
      db.close();
    }
  }
}
