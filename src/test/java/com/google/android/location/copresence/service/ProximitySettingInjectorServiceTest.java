package com.google.android.location.copresence.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.SettingInjectorService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProximitySettingInjectorServiceTest {
  @Test
  public void reportsTheSettingEnabledWithoutSummary() {
    List<Message> replies = new ArrayList<>();
    Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), m -> {
      // The message passed in is recycled once this callback returns, so a copy is kept.
      replies.add(Message.obtain(m));
      return true;
    }));
    // The service answers through the messenger in this extra, not through a binding.
    Intent intent = new Intent(SettingInjectorService.ACTION_SERVICE_INTENT)
        .putExtra(SettingInjectorService.MESSENGER_KEY, messenger);
    Robolectric.buildService(ProximitySettingInjectorService.class, intent).create().startCommand(0, 1);
    // Replies are posted to the main looper. Without idling it the list stays empty and get(0)
    // throws.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(replies.get(0).getData().getBoolean(SettingInjectorService.ENABLED_KEY));
    assertNull(replies.get(0).getData().getString(SettingInjectorService.SUMMARY_KEY));
  }
}
