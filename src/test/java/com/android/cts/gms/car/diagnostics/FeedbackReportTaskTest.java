package com.android.cts.gms.car.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.android.cts.gms.host.Servers;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A car feedback bundle is sent to the feedback server as a report (message, the logs file, the
 * account), then kept as anonymous.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackReportTaskTest {
  @After
  public void tearDown() {
    // Stops the servers so the next test starts without this test's reports.
    Servers.stop();
  }

  @Test
  public void bundleIsSentAsAReportWithItsLogsAndAccountThenKept() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Servers.start();
    // Reports may already be queued, so the new one is looked up at index before.
    int before = Servers.FEEDBACK.reports.size();
    shadowOf(AccountManager.get(app)).addAccount(new Account("driver@example.com", "com.google"));
    File logs = new File(app.getFilesDir(), "car_logs.txt");
    try (FileOutputStream out = new FileOutputStream(logs)) {
      out.write("projection stalled".getBytes("UTF-8"));
    }
    FeedbackBundle bundle = new FeedbackBundle();
    bundle.message = "Map froze";
    // The report task reads the logs from the file named by reportTag, as the systemLog assertion
    // shows.
    bundle.reportTag = logs.getPath();

    // run() is called directly, so everything is done when it returns.
    new FeedbackReportTask(app, bundle).run();

    assertEquals(before + 1, Servers.FEEDBACK.reports.size());
    JSONObject report = new JSONObject(Servers.FEEDBACK.reports.get(before));
    assertEquals("Map froze", report.getString("description"));
    assertEquals("driver@example.com", report.getString("account"));
    assertEquals("projection stalled", report.getJSONArray("systemLog").getString(0));
    assertEquals(11, report.getInt("type"));
    assertTrue(bundle.isAnonymous);
    // Reloading from the file shows the flag was written out, not only set in memory.
    assertTrue(FeedbackBundle.load(bundle.file).isAnonymous);
  }
}
