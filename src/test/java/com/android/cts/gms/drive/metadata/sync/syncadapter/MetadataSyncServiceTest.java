package com.android.cts.gms.drive.metadata.sync.syncadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.drive.auth.AuthContext;
import com.android.cts.gms.drive.database.model.EntryRecord2;
import com.android.cts.gms.drive.util.DriveRuntime;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.host.SystemSync;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The metadata sync service brings the account's files on the Drive server into its database. */
@RunWith(RobolectricTestRunner.class)
public class MetadataSyncServiceTest {
  /**
   * The default account of every helper below; its server files last for the whole run.
   */
  static final String ACCOUNT = "me@example.com";

  @Before
  public void startServers() throws Exception {
    // The host and the servers start fresh for each test and are stopped after it.
    Host.serve();
    Servers.start();
  }

  @After
  public void stopServers() {
    Servers.stop();
  }

  /** A call of the Drive server's files API on the account me@example.com, as another of its devices makes it. */
  public static JSONObject server(String call, String form) throws Exception {
    return server(ACCOUNT, call, form);
  }

  /** The server keeps its files for the whole run: a test that reads all of them uses an account of its own. */
  public static JSONObject server(String account, String call, String form) throws Exception {
    HttpURLConnection connection =
        (HttpURLConnection) new URL(Servers.DRIVE.start() + "/files/" + call).openConnection();
    // doOutput together with getOutputStream() makes this a POST carrying the body.
    connection.setDoOutput(true);
    try (OutputStream out = connection.getOutputStream()) {
      out.write(("account=" + account + "&" + form).getBytes(StandardCharsets.UTF_8));
    }
    try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
      // The "\\A" delimiter makes next() return the whole body as one token; an empty body throws
      // NoSuchElementException.
      return new JSONObject(in.useDelimiter("\\A").next());
    }
  }

  /**
   * Runs the service's pending work to the end before returning, so the database can be read right
   * after.
   */
  public static void sync() {
    Host.startService(new Intent(RuntimeEnvironment.getApplication(), MetadataSyncService.class)
        .putExtra(MetadataSyncService.EXTRA_ACCOUNT_NAME, ACCOUNT));
    Host.runPending();
  }

  public static EntryRecord2 entry(String resourceId) {
    return entry(ACCOUNT, resourceId);
  }

  public static EntryRecord2 entry(String accountName, String resourceId) {
    // Only the account name matters for the lookup; null comes back once the entry is gone.
    AuthContext account = new AuthContext(new Account(accountName, "com.google"), 0, null, null);
    return DriveRuntime.getInstance().database.findEntry(account, resourceId, -1, true);
  }

  @Test
  public void aFileMadeOnTheServerReachesTheDatabaseAndLeavesItWhenDeleted() throws Exception {
    String id = server("insert", "title=Notes&starred=true").getString("id");
    sync();
    EntryRecord2 notes = entry(id);
    assertEquals("Notes", notes.data.title);
    assertEquals("root", notes.parentId);
    assertTrue(notes.data.starred);
    assertEquals("application/octet-stream", notes.mimeType);
    // Once its sync is done the service has stopped itself.
    assertNull(Host.running(MetadataSyncService.class));

    // The next sync reads the feed on from where this one stopped: only the deletion is new.
    server("delete", "id=" + id);
    sync();
    assertNull(entry(id));
  }

  /** Bound as the system's sync adapter, the service hands it the adapter, whose sync of the account runs through the engine. */
  @Test
  public void boundAsTheSyncAdapterItSyncsTheAccountThroughTheEngine() throws Exception {
    String id = server("insert", "title=Notes").getString("id");
    IBinder binder = Robolectric.buildService(MetadataSyncService.class).create().get()
        .onBind(new Intent("android.content.SyncAdapter"));
    assertEquals("android.content.ISyncAdapter", binder.getInterfaceDescriptor());
    SyncResult result = new SyncResult();
    // The sync runs on its own thread while this one runs the host's pending work that it waits
    // on.
    Thread sync = new Thread(() -> new MetadataSyncAdapter(RuntimeEnvironment.getApplication()).onPerformSync(
        new Account(ACCOUNT, "com.google"), new Bundle(), "com.android.cts.gms.drive", null, result));
    sync.start();
    // Gives up after 1000 rounds of a 10 ms join, about ten seconds, then asserts whatever state
    // was reached.
    for (int i = 0; i < 1000 && sync.isAlive(); i++) {
      Host.runPending();
      sync.join(10);
    }
    assertEquals("Notes", entry(id).data.title);
    assertEquals(1, result.stats.numInserts);
    assertFalse(result.hasError());
  }

  /** The system's sync manager binds the service by component and starts the sync through the adapter's binder. */
  @Test
  public void theSystemsSyncOfTheAccountBringsInTheServersFile() throws Exception {
    // A fresh account, so a sync that reads all of its files sees only this test's one file.
    String account = "ledger@example.com";
    String id = server(account, "insert", "title=Ledger.ods").getString("id");
    SyncResult finished = SystemSync.start(MetadataSyncService.class, "com.android.cts.gms.drive",
        new Account(account, "com.google"), new Bundle());
    assertFalse(finished.databaseError);
    assertEquals("Ledger.ods", entry(account, id).data.title);
  }

  @Test
  public void aSyncTheServerCannotAnswerEndsIdleAndTheNextSyncCatchesUp() throws Exception {
    String id = server("insert", "title=Notes").getString("id");
    // Kept so the working server address can be restored after the failing sync.
    String url = Servers.DRIVE.start();
    // Nothing listens there: the sync ends with a network error.
    Servers.setting("drive_server_url", "http://127.0.0.1:9/drive/v2");
    sync();
    // The failed sync saved nothing.
    assertNull(entry(id));

    Servers.setting("drive_server_url", url);
    sync();
    assertEquals("Notes", entry(id).data.title);
  }
}
