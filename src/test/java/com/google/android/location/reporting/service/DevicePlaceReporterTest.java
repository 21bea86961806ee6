package com.google.android.location.reporting.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.places.PlaceReport;
import com.android.cts.gms.location.places.PlaceReportCreator;
import com.android.cts.gms.location.reporting.ReportingSettingsFactory;
import com.android.cts.gms.location.reporting.internal.IReportingService;
import com.android.cts.gms.location.reporting.internal.ReportingClient;
import com.google.android.location.reporting.ApiMetadataStore;
import com.google.android.location.reporting.KeyedBlobCipher;
import com.google.android.location.reporting.config.ReportingConfigStore;
import com.google.android.ulr.ApiMetadata;
import com.google.android.ulr.ApiPlaceReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A place the device is reported at, through the reporting service's binder as its client reaches
 * it: kept as metadata only for an account that reports and keeps history.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePlaceReporterTest {
  @Test
  public void placeKeptOnlyForAnAccountWithHistory() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The host serves before the client connects. runPending then completes the connection, so
    // getService returns the binder.
    Host.serve();
    Account history = new Account("history@example.com", "com.google");
    Account noHistory = new Account("nohistory@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(history);
    shadowOf(AccountManager.get(context)).addAccount(noHistory);
    // Both accounts get true for the first flag. Only the history account gets true for the
    // second.
    ReportingConfigStore.getInstance(context).setSettings(history, true, true);
    ReportingConfigStore.getInstance(context).setSettings(noHistory, true, false);
    ApiClient2 client = new ApiClientBuilder(context).addApi(ReportingSettingsFactory.API).build();
    client.connect();
    Host.runPending();
    IReportingService service = (IReportingService)
        ((ReportingClient) client.getClient(ReportingSettingsFactory.CLIENT_KEY)).getService();

    PlaceReport report = placeReport("place-1", "home", "userReported");
    // The binder answers 1 for the account without history and 0 for the account whose place is
    // kept.
    assertEquals(1, service.reportDeviceAtPlace(noHistory, report));
    assertEquals(0, service.reportDeviceAtPlace(history, report));

    SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ulr.db").getPath(),
        null, SQLiteDatabase.OPEN_READONLY);
    try (Cursor cursor = db.rawQuery("SELECT * FROM ApiMetadata", null)) {
      // One row, for the history account, shows the call for the other account stored nothing.
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("history@example.com", cursor.getString(cursor.getColumnIndex("Account")));
      // A subclass is needed because deserializeObject cannot be reached from this package
      // otherwise.
      ApiMetadata kept = (ApiMetadata) new Reader(context).read(cursor);
      ApiPlaceReport place = (ApiPlaceReport) kept.fieldValues.get("placeReport");
      assertEquals("place-1", place.fieldValues.get("placeId"));
      assertEquals("home", place.fieldValues.get("tag"));
      assertEquals("userReported", place.fieldValues.get("source"));
      // The test does not choose the timestamp, so it only checks that the value is a number.
      assertTrue(kept.fieldValues.get("timestampMs") instanceof Number);
    } finally {
      db.close();
    }
  }

  /** A place report as a client's parcel brings it. */
  private static PlaceReport placeReport(String placeId, String tag, String source) {
    Parcel parcel = Parcel.obtain();
    // Lays the parcel out as a client writes it: an object header, field 1 as an int, then fields
    // 2 to 4 as the three strings.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeInt(parcel, 1, 1);
    SafeParcelWriter.writeString(parcel, 2, placeId, false);
    SafeParcelWriter.writeString(parcel, 3, tag, false);
    SafeParcelWriter.writeString(parcel, 4, source, false);
    // finishObjectHeader fills in the length begun at start. Rewinding to 0 lets the reader begin
    // at the header.
    SafeParcelWriter.finishObjectHeader(parcel, start);
    parcel.setDataPosition(0);
    PlaceReport report = PlaceReportCreator.readPlaceReport(parcel);
    // The report has already been read, so the parcel can be recycled; it must not be touched
    // after this.
    parcel.recycle();
    return report;
  }

  /** Reads a stored row back as the metadata store does. */
  private static final class Reader extends ApiMetadataStore {
    Reader(Context context) {
      super(context, new KeyedBlobCipher(context));
    }

    Object read(Cursor cursor) throws Exception {
      return deserializeObject(cursor);
    }
  }
}
