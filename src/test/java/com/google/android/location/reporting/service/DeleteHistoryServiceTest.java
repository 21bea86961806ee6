package com.google.android.location.reporting.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import com.android.cts.gms.host.Servers;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeleteHistoryServiceTest {
  /**
   * Runs even when an assertion fails, so server state never carries over to another test.
   */
  @After
  public void tearDown() {
    Servers.stop();
  }

  @Test
  public void startDeletesTheHistoryAndRepliesSuccess() throws Exception {
    Servers.start();
    BlockingQueue<Integer> replies = new ArrayBlockingQueue<>(1);
    // Replies arrive on the main looper. The one-slot queue keeps the reply's what code for the
    // check.
    Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), m -> replies.add(m.what)));
    DeleteHistoryService.start(RuntimeEnvironment.getApplication(),
        new Account("user@example.com", "com.google"), messenger);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    // start only asks for the service. The service is built and onHandleIntent is called here, so
    // the work runs on this thread.
    DeleteHistoryService service =
        Robolectric.buildService(DeleteHistoryService.class, started).create().get();
    service.onHandleIntent(started);
    // Delivers the reply posted to the main-looper handler before the queue is polled.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Integer.valueOf(1), replies.poll(1, TimeUnit.SECONDS));
    List<String> deletions = Servers.LOCATION_HISTORY.deletions;
    // The newest deletion is checked, because the list can hold entries from earlier calls.
    assertEquals("user@example.com", deletions.get(deletions.size() - 1));
  }
}
