/*
 * Runs mDNS service discovery on one multicast socket with two worker threads. A send thread
 * repeatedly builds and multicasts PTR queries for the service types and subtypes. A receive
 * thread decodes incoming packets, hands each response to the subclass through onResponse and
 * caches it. start opens the socket and launches both threads, setScreenOn starts or stops only
 * the send thread, and stop closes the socket and joins both threads. The volatile paused and
 * receiveStopped flags are the loop conditions the threads poll, and both threads use
 * responseCache under its own lock.
 */
package com.android.cts.gms.cast.discovery;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.cts.gms.cast.config.MdnsResourceKeys;
import com.android.cts.gms.cast.logging.DebugLogger;
import com.android.cts.gms.common.c.GservicesSettings;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class MdnsDiscoverer {
  static final DebugLogger log = new DebugLogger("MdnsClient");

  /**
   * Initial interval between sets of queries.
   */
  static final int initialIntervalMs
      = GservicesSettings.getInt(MdnsResourceKeys.initialQueryInterval);

  /**
   * Maximum interval between sets of queries.
   */
  static final int maxIntervalMs
      = GservicesSettings.getInt(MdnsResourceKeys.maxQueryInterval);

  /**
   * Number of queries sent in each set.
   */
  static final int queriesPerInterval
      = GservicesSettings.getInt(MdnsResourceKeys.queriesPerRound);

  /**
   * Number of queries in each set after the first one when starting fast.
   */
  static final int burstQueryCount
      = GservicesSettings.getInt(MdnsResourceKeys.fastStartQueriesPerRound);

  /**
   * Gap between queries.
   */
  static final int sendGapMs
      = GservicesSettings.getInt(MdnsResourceKeys.queryGap);

  /**
   * Maximum age for a response in cache.
   */
  private static final int cacheExpiryMs = maxIntervalMs + queriesPerInterval * sendGapMs;

  // PTR record type.
  static final int[] queryTypes = new int[]{12};

  // State.
  volatile boolean receiveStopped;

  /**
   * paused ends the send loop and receiveStopped ends the receive loop. Both are volatile so the
   * worker threads see changes made by start, stop and setScreenOn.
   */
  volatile boolean paused;

  /**
   * Incremented only by the receive thread and reported along with decode errors.
   */
  int packetCount = 0;

  /**
   * Sized to the largest UDP datagram and reused by the receive thread for every packet.
   */
  final byte[] receiveBuffer = new byte[65536];

  /**
   * Upper bound for query packets, set once in the constructor from the interface MTU.
   */
  private int maxPayloadLength = 0;

  boolean fastStart = false;

  boolean ignoreSubtypes = false;

  final MdnsResponseCache responseCache;

  private InetSocketAddress multicastGroup;

  final MdnsResponseDecoder packetParser = new MdnsResponseDecoder(MdnsAddresses.serviceName);

  String[] subtypes;

  private Set excludedSubtypes;

  final String[] serviceTypes;

  final NetworkInterface networkInterface;

  /**
   * Non-null only while discovery runs; start, stop and setScreenOn use it as the running flag.
   */
  MulticastSocket socket;

  private Thread receiveThread;

  private Thread sendThread;

  public MdnsDiscoverer(String[] serviceTypes, NetworkInterface networkInterface,
      boolean screenOn) {

    this.serviceTypes = serviceTypes;
    this.networkInterface = networkInterface;
    responseCache = new MdnsResponseCache();
    paused = !screenOn;
    // The MTU falls back to 1500 when there is no interface or it cannot be read, which leaves
    // 1472 bytes of payload after the headers.
    int mtu;
    try {
      mtu = networkInterface != null ? networkInterface.getMTU() : 1500;
    } catch (final SocketException e) {
      mtu = 1500;
    }
    // Remove IPv4 header information of 20 bytes and UDP header information of 8 bytes
    maxPayloadLength = mtu - 20 - 8;
  }

  /**
   * @param subtypesToDiscover An array of strings representing the service subtypes either to
   *        exclude or include in the discovery results. Strings starting with '%' character are
   *        treated as a string to excluded (without including the '%') character. All others are
   *        treated as strings to include as subtypes to discover.
   */
  public final synchronized void start(final Set subtypesToDiscover, final boolean fast,
      final boolean ignoreSubtypes) throws IOException {
    // Calling start while already running does nothing, so new subtypes or flags take effect only
    // after stop.
    if (socket != null) {
      return;
    }
    fastStart = fast;
    this.ignoreSubtypes = ignoreSubtypes;

    // Earlier results are cleared first. Entries with a leading '%' go, without it, to
    // excludedSubtypes and the rest go to subtypes; e.g. {"%a","b"} yields excluded {"a"} and
    // subtypes ["b"]. A null set leaves both null, so queries carry no subtype questions.
    subtypes = null;
    excludedSubtypes = null;
    if (subtypesToDiscover != null) {
      int count = 0;
      for (final Object obj : subtypesToDiscover) {
        final String st = (String) obj;
        if (st.startsWith("%")) {
          if (excludedSubtypes == null) {
            excludedSubtypes = new HashSet();
          }
          excludedSubtypes.add(st.substring(1));
        } else {
          ++count;
        }
      }
      // The first pass counts the included entries so the array is sized exactly, and this second
      // pass fills it in iteration order.
      subtypes = new String[count];
      int index = 0;
      for (final Object obj : subtypesToDiscover) {
        final String st = (String)obj;
        if (!st.startsWith("%")) {
          subtypes[index++] = st;
        }
      }
    }

    // Flags are reset before the threads start so that an earlier stop does not end the new loops
    // at once.
    paused = false;
    receiveStopped = false;

    // Bound to the mDNS port with a TTL of 1, so queries stay on the local link.
    socket = new MulticastSocket(5353);
    socket.setTimeToLive(1);

    if (networkInterface != null) {
      socket.setNetworkInterface(networkInterface);
    }

    multicastGroup = new InetSocketAddress(MdnsAddresses.multicastAddress, 5353);
    socket.joinGroup(multicastGroup, networkInterface);

    // Create receive thread.
    if (receiveThread != null) {
      log.warn("A receive thread already exists.");
    } else {
      receiveThread = new Thread(new ReceiveRunnable(MdnsDiscoverer.this));
      receiveThread.start();
    }

    startSendThread();
  }

  public final synchronized void setScreenOn(final boolean screenOn) {
    log.verbose("onScreenStateChanged: screenOn: %b", screenOn);
    // Screen changes before start or after stop are ignored. paused is set before stopSendThread
    // so the interrupted send loop sees it and exits.
    if (socket != null) {
       paused = !screenOn;
       if (screenOn) {
         startSendThread();
       } else {
         stopSendThread();
       }
    }
  }

  public final synchronized void stop() {
    if (socket != null) {
      // Both flags are set before the socket closes. The close makes the blocked receive throw,
      // and because receiveStopped is already true, the receive thread exits without a warning.
      paused = true;
      receiveStopped = true;
      try {
        socket.leaveGroup(multicastGroup, networkInterface);
      } catch (IOException ignored) {}
      socket.close();

      // Stop receive thread.
      if (receiveThread == null) {
        log.warn("receive thread is already dead.");
      } else {
        joinThread(receiveThread);
        receiveThread = null;
      }

      // Stop send thread.
      stopSendThread();

      // Cleared last so that a later start can open a fresh socket.
      socket = null;
    }
  }

  private void startSendThread() {
    if (sendThread != null) {
      log.warn("A send thread already exists.");
    } else  {
      sendThread = new Thread(new SendRunnable(MdnsDiscoverer.this));
      sendThread.start();
    }
  }

  private void stopSendThread() {
    if (sendThread == null) {
      log.warn("Send thread is already dead.");
    } else {
      joinThread(sendThread);
      sendThread = null;
    }
  }

  /**
   * Interrupts the thread to wake it from a sleep, then joins it. If the caller is interrupted
   * during the join, it retries until the target has ended.
   */
  private static void joinThread(Thread thread) {
    while (true) {
      try {
        thread.interrupt();
        thread.join();
        break;
      } catch (InterruptedException ignored) { }
    }
  }

  final DatagramPacket buildQuery(String[] basename, final String[] subtypes,
      final int[] queryTypes, final boolean requestUnicast) throws IOException {
    final MdnsPacketWriter writer = new MdnsPacketWriter(maxPayloadLength);

    // Clear old records.
    synchronized (responseCache) {
      final long now = SystemClock.elapsedRealtime();
      final Iterator iterator = responseCache.values().iterator();
      while (iterator.hasNext()) {
        final MdnsResponse response = (MdnsResponse) iterator.next();
        if (response.isExpired(now, cacheExpiryMs)) {
          MdnsResponseCache.logger.debug("removing expired response: %s",
              MdnsRecord.joinName(response.getSrvName()));
          iterator.remove();
        }
      }
    }
    log.debug("number of cached responses: %d\n", responseCache.size());
    // Questions header.
    int subtypesCount = 0;
    if (subtypes != null) {
      // Each query type is asked once per subtype plus once for the base name; e.g. one type and
      // two subtypes give 3 questions.
      subtypesCount = queryTypes.length * subtypes.length;
    }
    final int query_count = queryTypes.length + subtypesCount;
    writer.writeUnsignedShort(0);  // ID, always 0
    writer.writeUnsignedShort(0);  // Flags
    writer.writeUnsignedShort(query_count);  // Question count.
    writer.writeUnsignedShort(0);  // Answer count.
    writer.writeUnsignedShort(0);  // Authority count.
    writer.writeUnsignedShort(0);  // Additional count.

    for (final int queryType : queryTypes) {
      if (subtypes != null) {
        for (final String subtype : subtypes) {
          // The question name is "_" + subtype, "_sub", then the base labels; e.g. "foo" with
          // ["_x","_tcp","local"] gives "_foo._sub._x._tcp.local". i starts at 1, so the
          // pre-increment writes from index 2.
          String[] query = new String[2 + basename.length];
          query[0] = "_" + subtype;
          query[1] = "_sub";
          int i = 1;
          for (final String basenamePart : basename) {
            query[++i] = basenamePart;
          }
          writer.writeNames(query);
          log.debug("question: %s", TextUtils.join(".", query));
          writer.writeUnsignedShort(queryType);
          // Class IN; the top bit asks for a unicast response.
          writer.writeUnsignedShort((requestUnicast ? 32768 : 0) | 1);
        }
      }
      log.debug("question: %s", TextUtils.join(".", basename));
      writer.writeNames(basename);
      writer.writeUnsignedShort(queryType);
      writer.writeUnsignedShort((requestUnicast ? 32768 : 0) | 1);
    }

    // The length is the number of bytes written, not the buffer size.
    return new DatagramPacket(writer.buffer, writer.position, multicastGroup);
  }

  /**
   * Called on the receive thread for each decoded response, before that response is cached.
   */
  protected abstract void onResponse(MdnsResponse response);
}
