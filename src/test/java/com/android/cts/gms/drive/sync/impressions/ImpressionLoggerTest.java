package com.android.cts.gms.drive.sync.impressions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.drive.DriveApi;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Drive service's usage tracker writes a client's connect as an impression of the client's session. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionLoggerTest {
  @Test
  public void aConnectIsWrittenOnceInTheSessionOfTheClientsPackage() {
    Host.serve();
    ApiClient2 client = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(DriveApi.CLIENT_API)
        .setAccountName("me@example.com").build();
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());

    String packageName = RuntimeEnvironment.getApplication().getPackageName();
    List<String> impressions = new ArrayList<String>();
    // The tracker's impressions are read from the log under the "Impressions" tag.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Impressions")) {
      impressions.add(item.msg);
    }
    // Exactly one: the connect is written once, not once per step of connecting.
    assertEquals(1, impressions.size());
    String connect = impressions.get(0);
    // The numbers are compared literally against the tracker's output. The message is passed as
    // the assertion text, so a failure shows it.
    assertTrue(connect, connect.startsWith(packageName + ": flags=14 setRange=4,44"));
    assertTrue(connect, connect.contains("setTag=" + packageName));
  }
}
