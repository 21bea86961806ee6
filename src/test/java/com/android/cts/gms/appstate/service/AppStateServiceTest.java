package com.android.cts.gms.appstate.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Looper;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.host.Host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The App State client binds the declared service and keeps each key's data per account. */
@RunWith(RobolectricTestRunner.class)
public class AppStateServiceTest {
  /**
   * Every callback except onSynced adds exactly one entry, so the indexes read below count the
   * calls made so far.
   */
  private final List<Object> results = new ArrayList<Object>();

  private final AppStateCallbacksStub callbacks = new AppStateCallbacksStub() {
    @Override public void onStateLoaded(int statusCode, DataHolder data) { results.add(data); }
    @Override public void onStatesLoaded(DataHolder data) { results.add(data); }
    @Override public void onStateChanged(int stateKey, int statusCode) { results.add(stateKey); }
    @Override public void onSynced() { }
    @Override public void onStatus(int statusCode) { results.add(statusCode); }
  };

  private AppStateService connect(String accountName) {
    ClientSettings settings = new ClientSettings(new Account(accountName, "com.google"),
        Arrays.asList("https://www.googleapis.com/auth/appstate"), 0, null, null, null, null);
    AppStateClient client = new AppStateClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
        settings, null, null);
    client.connect();
    Host.runPending();
    assertTrue(client.isConnected());
    return (AppStateService) client.getService();
  }

  @Test
  public void statesWrittenForAnAccountAreLoadedBackAndDeleted() throws Exception {
    Host.serve();
    AppStateService me = connect("me@example.com");
    // Four keys are available per account.
    assertEquals(4, me.getKeyCount());
    me.updateState(callbacks, 1, new byte[] {7, 8});
    me.updateState(callbacks, 0, new byte[] {5});
    me.loadStates(callbacks);
    // Entries 0 and 1 are the two updates' answers; entry 2 is the loadStates result.
    DataHolder all = (DataHolder) results.get(2);
    assertEquals(2, all.getCount());
    // Rows come in key order: row 0 is key 0, row 1 is key 1 with its data.
    assertEquals(0, all.getInteger("key", 0, 0));
    assertArrayEquals(new byte[] {7, 8}, all.getByteArray("local_data", 1, 0));
    // Key 1 was written only on the device, so its row is marked dirty.
    assertTrue(all.getBoolean("data_dirty", 1, 0));

    AppStateService you = connect("you@example.com");
    you.loadState(callbacks, 1);
    // Entry 3: another account sees nothing under a key the first one wrote.
    assertEquals(0, ((DataHolder) results.get(3)).getCount());

    me.deleteState(callbacks, 1);
    me.loadState(callbacks, 1);
    // Entry 4 is the delete's answer; entry 5 is the reload, now empty.
    assertEquals(0, ((DataHolder) results.get(5)).getCount());
    // Entry 6 holds the state as resolved with the given version and data.
    me.writeState(callbacks, 0, "v2", new byte[] {6});
    DataHolder resolved = (DataHolder) results.get(6);
    assertEquals("v2", resolved.getString("local_version", 0, 0));
    assertArrayEquals(new byte[] {6}, resolved.getByteArray("local_data", 0, 0));
  }
}
