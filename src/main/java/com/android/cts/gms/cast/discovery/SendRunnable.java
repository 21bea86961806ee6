/*
 * Runs the send thread: it sends rounds of queries spaced by sendGapMs and sleeps between rounds
 * for an interval that doubles up to maxIntervalMs. It runs until paused is set, and the interrupt
 * from stopSendThread cuts a sleep short so that check happens promptly.
 */
package com.android.cts.gms.cast.discovery;

import android.text.TextUtils;

import java.io.IOException;
import java.net.DatagramPacket;

final class SendRunnable implements Runnable {
  private final MdnsDiscoverer client;

  SendRunnable(final MdnsDiscoverer client) {
    this.client = client;
  }

  @Override
  public final void run() {
    // A unicast response is requested until the first query is sent successfully; a failed send
    // keeps it set.
    boolean rcQuery = true;
    // A fast start begins at the longest interval. Otherwise, e.g. a 1000 ms start with an 8000 ms
    // max gives sleeps of 1000, 2000, 4000, then 8000 from then on.
    int intervalMs = client.fastStart ? MdnsDiscoverer.maxIntervalMs
        : MdnsDiscoverer.initialIntervalMs;
    int sendCount = 0;
    int queryCount = MdnsDiscoverer.queriesPerInterval;
    boolean firstSend = true;

    while (!client.paused) {
      try {
        final String[] serviceToBrowse = client.serviceTypes;
        final String[] tempSubTypes = client.ignoreSubtypes ? null : client.subtypes;
        final DatagramPacket query = client.buildQuery(serviceToBrowse, tempSubTypes,
                MdnsDiscoverer.queryTypes, rcQuery);
        if (tempSubTypes != null) {
          MdnsDiscoverer.log.debug("discovering on subtypes: %s",
                  TextUtils.join(",", tempSubTypes));
        }
        MdnsDiscoverer.log.debug("sending mDNS discovery query packet (len %d)",
                query.getLength());
        client.socket.send(query);
        rcQuery = false;
      } catch (IOException ignored) {
      }
      // A failed send still counts toward the round.
      ++sendCount;
      if (sendCount != queryCount) {
        try {
          Thread.sleep(MdnsDiscoverer.sendGapMs);
        } catch (InterruptedException ignored) {
        }
      } else {
        try {
          // After the first set, a fast start switches to its own query count.
          if (firstSend) {
            firstSend = false;
            if (client.fastStart) {
              queryCount = MdnsDiscoverer.burstQueryCount;
            }
          }
          Thread.sleep(intervalMs);
          if (intervalMs < MdnsDiscoverer.maxIntervalMs) {
            intervalMs = Math.min(intervalMs * 2, MdnsDiscoverer.maxIntervalMs);
          }
        } catch (InterruptedException ignored) {
        }
        sendCount = 0;
      }
    }
  }
}
