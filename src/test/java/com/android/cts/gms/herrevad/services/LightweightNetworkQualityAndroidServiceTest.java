package com.android.cts.gms.herrevad.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.herrevad.HerrevadServices;
import com.android.cts.gms.herrevad.NetworkQualityReport;
import com.android.cts.gms.herrevad.ReportFileResult;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityClient;
import com.android.cts.gms.herrevad.aidl.LightweightNetworkQualityService;
import com.android.cts.gms.herrevad.clearcut.NetworkQualityLogger;
import com.android.cts.gms.herrevad.data.NetworkObservation;
import com.android.cts.gms.host.Host;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The network quality service as the program binds it: a report submitted through the client's
 * binder is kept in the report file that the result converter (getReportFile) answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LightweightNetworkQualityAndroidServiceTest {
  @Before
  public void setUp() throws Exception {
    // The logger is a process-wide singleton on the first application's files; each test has its
    // own application.
    Field instance = NetworkQualityLogger.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  /**
   * Connects a client, submits two reports carrying a "carrier" extra, and returns the
   * still-connected client. The caller disconnects it.
   */
  private static ApiClient2 submit(Context context) throws Exception {
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(context)
        .addApi(HerrevadServices.clientDescriptor).build();
    client.connect();
    // Runs the pending connection work so the client is connected before it is used.
    Host.runPending();
    assertTrue(client.isConnected());

    Bundle extras = new Bundle();
    extras.putString("carrier", "test");
    LightweightNetworkQualityService service = (LightweightNetworkQualityService)
        ((LightweightNetworkQualityClient) client.getClient(HerrevadServices.apiRegistry))
            .getService();
    // Two reports: the second is added to the file the first was written to.
    service.submitReport(new NetworkQualityReport(1, 120, 2048L, 4096L, 512L, 3, extras));
    service.submitReport(new NetworkQualityReport(1, 130, 2048L, 4096L, 512L, 3, extras));
    return client;
  }

  @Test
  public void submittedReportsAreReadBackFromTheReportFile() throws Exception {
    ApiClient2 client = submit(RuntimeEnvironment.getApplication());

    ReportFileResult result = (ReportFileResult) HerrevadServices.resultConverter.convert(client)
        .await(15, TimeUnit.SECONDS);
    assertTrue(result.getStatus().isSuccess());
    ParcelFileDescriptor file = result.openReportFile();
    // Reports come back in the order they were submitted.
    Iterator<?> reports = NetworkQualityLogger.readReports(file);
    NetworkObservation kept = (NetworkObservation) reports.next();
    assertEquals(120, kept.limit);
    assertEquals(4096L, kept.downloadSize);
    // The report's extras bundle is kept as key and value pairs.
    assertEquals("carrier", kept.customParams[0].key);
    assertEquals("test", kept.customParams[0].value);
    assertEquals(130, ((NetworkObservation) reports.next()).limit);
    assertFalse(reports.hasNext());
    // The reports are handed over once: a second read finds none kept.
    ReportFileResult again = (ReportFileResult) HerrevadServices.resultConverter.convert(client)
        .await(15, TimeUnit.SECONDS);
    // With no reports kept, the result has no file to open.
    assertEquals(null, again.openReportFile());
    client.disconnect();
  }
}
