package com.google.android.location.reporting;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.DetectedActivity;
import com.google.android.location.reporting.config.AccountConfig;
import com.google.android.location.reporting.config.ReportingConfig;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sensor result given to the handler is stored only for accounts that report and keep history.
 * The row is written through the store's cipher and reads back with every value it had.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityReportHandlerTest {
  /** Flips every byte, so a stored row that skipped the cipher would not read back. */
  private static final BlobCipher FLIP = new BlobCipher() {
    @Override
    public byte[] encrypt(byte[] plaintext) {
      return flip(plaintext);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext) {
      return flip(ciphertext);
    }
  };

  /**
   * Bitwise NOT undoes itself, so the same routine serves encrypt and decrypt. A zero-length array
   * flips to a zero-length array.
   */
  private static byte[] flip(byte[] bytes) {
    byte[] out = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      out[i] = (byte) ~bytes[i];
    }
    return out;
  }

  /**
   * An activity result is stored, encrypted, for each reporting account with history on, and
   * reads back as the same result; accounts with history off or reporting off get nothing.
   */
  @Test
  public void storesActivityForHistoryAccountsOnly() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    DetectedActivityStore store = new DetectedActivityStore(context, FLIP);
    ActivityReportHandler handler = new ActivityReportHandler(null, store, null, null);
    // Each account differs from the first in one flag: the second has history off and the third
    // has reporting off. Only the first should get a row.
    ReportingConfig config = new ReportingConfig(Arrays.asList(
        new AccountConfig(new Account("history@example.com", "com.google"), true, true, true, false),
        new AccountConfig(new Account("nohistory@example.com", "com.google"), true, false, true, false),
        new AccountConfig(new Account("off@example.com", "com.google"), false, true, true, false)));

    handler.onActivityReceived(
        new ActivityRecognitionResult(new DetectedActivity(3, 87), 1_700_000_000_000L, 42_000L),
        config);

    SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ulr.db").getPath(),
        null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor cursor = db.rawQuery("SELECT * FROM ActivityDetection", null)) {
      // Exactly one row shows that neither excluded account got a copy.
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("history@example.com", cursor.getString(cursor.getColumnIndex("Account")));
      // The row is read through the same FLIP decrypt. A match shows the blob makes the round trip
      // through encrypt and decrypt.
      ActivityRecognitionResult stored = (ActivityRecognitionResult) store.deserializeObject(cursor);
      assertEquals(3, stored.getMostProbableActivity().getType());
      assertEquals(87, stored.getMostProbableActivity().getConfidence());
      // Both time values are checked, so neither can be dropped or swapped in the stored form.
      assertEquals(1_700_000_000_000L, stored.timeMillis);
      assertEquals(42_000L, stored.d);
    } finally {
      db.close();
    }
  }
}
