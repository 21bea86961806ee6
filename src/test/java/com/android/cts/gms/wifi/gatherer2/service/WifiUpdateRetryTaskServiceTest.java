package com.android.cts.gms.wifi.gatherer2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.android.cts.gms.gcm.TaskParams;
import com.android.cts.gms.wifi.gatherer2.state.RetryPreference;
import com.android.cts.gms.wifi.gatherer2.storage.CredentialDatabase;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageRecord;
import com.android.cts.gms.wifi.gatherer2.storage.SecureMessageTable;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiUpdateRetryTaskServiceTest {
  private static void store(Application app, byte[] message) {
    SecureMessageRecord record = new SecureMessageRecord();
    record.message = message;
    // Encoded URL-safe, unwrapped and unpadded. This is the same form the key table looks tokens
    // up by, so the stored message finds the key for AMT {7, 7}.
    record.amtBase64 = Base64.encodeToString(SecureMessages.AMT,
        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    record.lastUpdatedMillis = 1;
    SecureMessageTable.insertMessage(CredentialDatabase.getInstance(app).getWritableDatabase(), record);
  }

  @Test
  public void retryAppliesStoredMessagesAndStops() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, true);
    store(app, MessageNano.toByteArray(SecureMessages.create("Cafe\tlatte\n")));
    RetryPreference.retryNeeded.set(true);
    WifiUpdateRetryTaskService service =
        Robolectric.buildService(WifiUpdateRetryTaskService.class).create().get();
    // 0 once every stored message is applied; the retry flag is then cleared.
    assertEquals(0, (int) SecureMessages.onWorker(
        () -> service.onRunTask(new TaskParams("WifiUpdateRetryTaskService"))));
    assertEquals("\"latte\"", SecureMessages.passphraseOf(app, "Cafe"));
    assertFalse(RetryPreference.retryNeeded.get());
  }

  @Test
  public void tamperedMessageStaysAndRetryGoesOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    SecureMessages.setUpDevice(app, true);
    com.google.ag.logging.event.BinaryBlob message = SecureMessages.create("Cafe\tlatte\n");
    // Flipping one bit of the MAC makes verification fail.
    message.value[0] ^= 1;
    store(app, MessageNano.toByteArray(message));
    WifiUpdateRetryTaskService service =
        Robolectric.buildService(WifiUpdateRetryTaskService.class).create().get();
    // 1 while a message stays undelivered: no network is configured and the row is kept.
    assertEquals(1, (int) SecureMessages.onWorker(
        () -> service.onRunTask(new TaskParams("WifiUpdateRetryTaskService"))));
    assertEquals(null, SecureMessages.passphraseOf(app, "Cafe"));
    assertTrue(SecureMessageTable.getAllMessages(
        CredentialDatabase.getInstance(app).getReadableDatabase()).size() == 1);
  }
}
