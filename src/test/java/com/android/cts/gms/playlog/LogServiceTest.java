package com.android.cts.gms.playlog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.cts.gms.clearcut.ClearcutLogEvent;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.playlog.service.MonitorAlarmReceiver;
import com.google.logging.proto.play.client.nano.LogRequest;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogServiceTest {
  /**
   * Servers are stopped after each test so the next start begins fresh.
   */
  @After
  public void tearDown() {
    Servers.stop();
  }

  @Test
  public void loggedEventIsStoredByTheLogServiceAndUploadedToTheLogServer() throws Exception {
    Host.serve();
    Servers.start();
    // Batches may hold uploads from earlier tests, so counts are taken relative to this value.
    int before = Servers.LOG.batches.size();
    PlayLogger logger = new PlayLogger(RuntimeEnvironment.getApplication(), 42);
    logger.logEvent(null, new byte[] {7, 8, 9});
    // The logger is stopped before pending work runs, so the event is stored and uploaded before
    // the checks.
    logger.stop();
    Host.runPending();

    assertEquals(before + 1, Servers.LOG.batches.size());
    LogRequest batch = Servers.LOG.batches.get(before);
    assertEquals(42, batch.logSource);
    assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
        batch.configRecord.sectionOne.title);
    // The store keeps each event with its length before it; the uploader sends it as stored.
    assertEquals(1, batch.logEvents.length);
    byte[] stored = batch.logEvents[0];
    // The first byte is the length of the rest. For {7, 8, 9} it equals the encoded event's
    // length, stored.length - 1.
    assertEquals(stored.length - 1, stored[0]);
    // Parsing starts at offset 1 to skip the length byte.
    ClearcutLogEvent event = MessageNano.mergeFrom(new ClearcutLogEvent(), stored, 1, stored.length - 1);
    assertArrayEquals(new byte[] {7, 8, 9}, event.h);
  }

  @Test
  public void eventsTheServerDidNotGetAreKeptAndSentByTheMonitorAlarm() throws Exception {
    Host.serve();
    // No server settings yet: the upload to the default address fails and the event stays stored.
    PlayLogger logger = new PlayLogger(RuntimeEnvironment.getApplication(), 43);
    logger.logEvent(null, new byte[] {1});
    logger.stop();
    Host.runPending();
    // Servers start only after the failed upload, so the event is still waiting in the store.
    Servers.start();
    int before = Servers.LOG.batches.size();

    // The monitor alarm's broadcast sends whatever the store still holds.
    Host.sendBroadcast(new Intent().setClassName(RuntimeEnvironment.getApplication(),
        MonitorAlarmReceiver.class.getName()));
    assertEquals(before + 1, Servers.LOG.batches.size());
    assertEquals(43, Servers.LOG.batches.get(before).logSource);
    // Sent rows are deleted: the next alarm has nothing to send.
    Host.sendBroadcast(new Intent().setClassName(RuntimeEnvironment.getApplication(),
        MonitorAlarmReceiver.class.getName()));
    // The count is unchanged: the second alarm finds no rows.
    assertEquals(before + 1, Servers.LOG.batches.size());
  }
}
