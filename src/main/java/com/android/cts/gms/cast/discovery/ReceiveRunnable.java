/*
 * Runs the receive thread: it blocks on the shared socket, decodes each datagram into responses,
 * passes each response to onResponse and then caches it, and reports decode failures. It loops
 * until receiveStopped is set, which stop does before closing the socket.
 */
package com.android.cts.gms.cast.discovery;

import android.os.Build;
import com.android.cts.gms.cast.metrics.CastMetricsReporter;
import com.android.cts.gms.common.util.VersionUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.util.LinkedList;
import java.util.List;

final class ReceiveRunnable implements Runnable {
  private final MdnsDiscoverer client;

  ReceiveRunnable(final MdnsDiscoverer client) {
    this.client = client;
  }

  @Override
  public final void run() {
    // One packet object over the shared buffer is reused for every receive.
    final DatagramPacket packet = new DatagramPacket(client.receiveBuffer,
        client.receiveBuffer.length);
    while (!client.receiveStopped) {
      try {
        MdnsDiscoverer.log.debug("waiting for an mDNS packet");
        // Below API level 16 the packet length is reset to the full buffer before each receive.
        if (!VersionUtil.isApiAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
          packet.setLength(client.receiveBuffer.length);
        }
        // Blocks until a datagram arrives; closing the socket in stop ends the wait with an
        // IOException.
        client.socket.receive(packet);
        MdnsDiscoverer.log.info("received a packet of length %d", packet.getLength());

        client.packetCount++;

        final List<MdnsResponse> list = new LinkedList<>();

        final int status = client.packetParser.decode(packet, list);

        switch (status) {
          case 0:  // Decoded successfully.
            for (final MdnsResponse response : list) {
              final String[] srvName = response.getSrvName();
              MdnsDiscoverer.log.info("mDNS response: %s", MdnsRecord.joinName(srvName));
              client.onResponse(response);
              // Locked because the send thread prunes the same cache while it builds queries.
              synchronized (client.responseCache) {
                client.responseCache.put(MdnsRecord.joinName(srvName), response);
              }
            }
            break;
          case 1:  // Not reported as an error.
            break;
          default:
            final CastMetricsReporter reporter = CastMetricsReporter.getInstance();
            // Metrics go out only for positive status codes when the reporter is enabled, but the
            // log line below is written for every status other than 0 and 1.
            if (client.packetCount > 0 && status > 0 && reporter.isEnabled()) {
              final com.google.metrics.proto.ClientConfig config
                  = new com.google.metrics.proto.ClientConfig();
              config.priority = client.packetCount;
              config.kind = status;
              final com.google.metrics.proto.Record record = reporter.createRecord(null);
              record.detail = config;
              reporter.log(record, 2);
            }
            MdnsDiscoverer.log.info("Error while decoding packet (%d): %d", client.packetCount,
                status);
            break;
        }
      } catch (IOException e) {
        // An IOException after stop is the expected way out, so only errors during discovery are
        // logged, and the loop keeps receiving.
        if (!client.receiveStopped) {
          MdnsDiscoverer.log.warn(e, "while receiving packet");
        }
      }
    }
  }
}
