/*
 * Runs one long-lived upstream connection session: it fills in the login request, handles the
 * reply, reacts to each packet written or received, and records why the connection dropped. The
 * constructor gives the heartbeat alarm, network monitor and data message manager a back-reference
 * to this instance and loads the store's pending messages into p. a() takes snapshots of the
 * network and timing state, which both the login request and the disconnect record reuse.
 * Disconnect records build up in a bounded event log. The next login request reports that log, and
 * a successful login clears it. The message store handles acks, resends and stored received ids,
 * and c() and d() bracket work with a partial wake lock.
 */
package com.android.cts.gms.gcm;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.EventLog;
import android.util.Log;

import com.android.cts.gms.common.config.GservicesSettings;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.gcm.nts.NetworkScheduler;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

final class GcmConnection extends com.google.mcs.core.UpstreamWriter {
  /**
   * Taken from the "cookie" key of the last successful login reply in applyLoginParams, and sent
   * back as a key-value item in every later login request; it stays null until the server supplies
   * one.
   */
  private String cookie;
  private final Context context;
  // when set, receives a copy of each packet for instrumentation
  static Messenger instrumentMessenger;
  /**
   * These keys are matched against the login reply pairs in applyLoginParams; cookieKey also names
   * the item echoed back in the login request.
   */
  private static String cookieKey = "cookie";
  private static String delayKey = "delay";
  private static String appIdKey = "appid";

  /**
   * The constructor sets its connection back-reference to this instance; a disconnect cancels and
   * resets it, and every received packet reschedules it.
   */
  private final HeartbeatAlarm heartbeat;

    // MessageStore - interface to the persistent message store
  private final MessageStore messageStore;

  /**
   * Receives this connection and the data message manager as back-references; it also gets
   * activity marks, disconnect codes and the reconnect delay from the login reply.
   */
  private final McsConnection networkMonitor;

  /**
   * Asked for per-user key-value pairs on each login request; after the first failure it is set to
   * null for good, so later logins skip it.
   */
  private MultiUserHelper userSessions;

  /**
   * Set only at construction; sessionDuration, the login delay and the login request revision are
   * all measured from it.
   */
  private long startTime;
  /**
   * Time from construction to the last a() call.
   */
  private long sessionDuration;
  /**
   * Reset to -1 in a() and set to the time since construction only on a successful login.
   */
  private long loginDelay;

  /**
   * Snapshots taken in a() and copied into each StreamStats record.
   */
  private int lastState;
  private int networkType;

  /**
   * maxEvents bounds eventLog, and droppedEvents counts records evicted from its head since the
   * last successful login; a maxEvents of zero or less turns off both recording and reporting.
   */
  private int maxEvents;
  private int droppedEvents;
  /**
   * Holds StreamStats records and is guarded by locking on the list itself, because the disconnect
   * handler, the login request and the login reply all touch it.
   */
  private LinkedList eventLog;

  final DataMessageManager connectionManager;

  private final AppSettings appSettings;

  /**
   * Created without reference counting, so one release() frees it however many times c() acquired
   * it.
   */
  private final PowerManager.WakeLock wakeLock;

  // Acked-message count at which an extra packet is sent right away
  int removeAckThreshold;

  @Override
  public final String toString() {
      // Elapsed values are milliseconds divided by 1000, because formatElapsedTime takes seconds;
      // for example, 125000 ms prints as 02:05.
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      if (this.g && this.e != null) {
          builder.append("\nconnectTime=" + DateUtils.formatElapsedTime((this.l() / 1000)) + "/"
                  + DateUtils.formatElapsedTime((this.J / 1000)));
      } else {
          builder.append("\ndisconnectTime="
                  + DateUtils.formatElapsedTime((System.currentTimeMillis() - t) / 1000) + "/"
                  + DateUtils.formatElapsedTime(this.J / 1000));
          builder.append("\nlostConnection=" + new Date(t));
      }
      return builder.toString();
  }

  /**
   * Each collaborator gets a back-reference to this instance; userState gets one only when it is
   * present. After that, the store's pending messages are added to p.
   */
  public GcmConnection(Context context, MessageStore store, HeartbeatAlarm alarm, McsConnection networkMonitor,
      DataMessageManager connectionManager2, MultiUserHelper sessions, AppSettings settings) {
    super();
    // This default is replaced further down by the value read from settings.
    this.removeAckThreshold = 5;
    this.eventLog = new LinkedList();
    this.messageStore = store;
    this.d = -1;

    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GCM_CONN");
    this.wakeLock = wakeLock;
    this.wakeLock.setReferenceCounted(false);

    this.heartbeat = alarm;
    this.heartbeat.connection = this;

    this.networkMonitor = networkMonitor;
    this.networkMonitor.connection = this;
    this.networkMonitor.dataMessageManager = connectionManager2;

    this.connectionManager = connectionManager2;
    this.connectionManager.upstream = this;
    if (this.connectionManager.userState != null) {
      this.connectionManager.userState.upstream = this;
    }

    this.userSessions = sessions;
    this.p.addAll(store.loadPending());

    this.appSettings = settings;

      this.context = context;
      // Each setting is read through f_2.a with a fallback default: 60000 ms for the handshake,
      // the current C value, 30 events and a threshold of 5.
      int handshakeTimeout = com.google.android.gsf.f_2.a(context.getContentResolver(),
              "gtalk_ssl_handshake_timeout_ms", 60000);
      this.C = com.google.android.gsf.f_2.a(context.getContentResolver(), "gcm_so_timeout",
              this.C);

      // Caps how many disconnect events are kept for the next login request.
      this.maxEvents = com.google.android.gsf.f_2.a(context.getContentResolver(),
              "gcm_max_client_events", 30);

      SSLSocketFactory socketFactory = null;
      // Because Throwable is caught, any failure building the custom factory, Errors included,
      // falls back to the platform default SSL factory instead of failing construction.
      try {
          socketFactory = GcmService.createSocketFactory(context, handshakeTimeout);
      } catch (Throwable e) {
          socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
          Log.e("GCM", "Use default socket factory " + e);
      }
      this.r = socketFactory;
      this.removeAckThreshold = com.google.android.gsf.f_2.a(context.getContentResolver(),
              "gcm_message_remove_ack_threshold", 5);
      this.startTime = System.currentTimeMillis();
  }

  /**
   * Takes snapshots before handing off to super.a(). sessionDuration is the time since
   * construction, and loginDelay goes back to -1. networkType and lastState (lastState copies d)
   * feed the StreamStats records built by the login request and the disconnect handler.
   */
  public final void a() {
      this.sessionDuration = System.currentTimeMillis() - this.startTime;
      this.loginDelay = -1L;
      this.networkType = this.networkMonitor.getNetworkType();
      this.lastState = this.d;
      super.a();
  }
  
  /**
   * ResendMessagesTask runs on the store and fills the builder with a log summary and the list
   * with messages to delete. Both are read right after execute, so this code relies on the task
   * having filled them by then; if both stay empty, nothing is logged or deleted.
   */
  protected final void b() {
      MessageStore store = this.messageStore;
      DataMessageManager manager = this.connectionManager;
      StringBuilder size = new StringBuilder();
      ArrayList arrayList = new ArrayList();
      store.execute(new ResendMessagesTask(
              store, manager, arrayList, size, this));
      if (size.length() > 0) {
          GcmService.logEvent("Resent " + size);
      }
      if (arrayList.size() > 0) {
          store.deleteMessages(arrayList);
      }
  }
  
  /**
   * The 500 ms timeout lets the lock drop by itself even if d() is never called.
   */
  public final void c() {
      this.wakeLock.acquire(500);
      if (Log.isLoggable("GCM/Wake", Log.DEBUG)) {
          Log.d("GCM/Wake", "Acquired read lock");
      }
  }
  
  public final void d() {
      if (Log.isLoggable("GCM/Wake", Log.DEBUG)) {
          Log.d("GCM/Wake", "Released read lock");
      }
      this.wakeLock.release();
  }
  
  /**
   * Runs an AckTask for the list and then deletes those messages. When the delete count reaches a
   * positive removeAckThreshold, it passes a packet from createLoginPacket to d; with the default
   * of 5, deleting 5 or more triggers this, and a threshold of 0 turns it off. The monitor is
   * marked active in every case.
   */
  protected final void a(List list) {
      this.messageStore.execute(new AckTask(this, list));
      int removed = this.messageStore.deleteMessages(list);
      if (this.removeAckThreshold > 0 && removed >= this.removeAckThreshold) {
          this.d(com.google.mcs.core.PacketRegistry.createLoginPacket());
      }
      this.networkMonitor.markActivity(true);
  }
  
  /**
   * A null id is ignored; any other id is inserted as a row in the s2dRmqIds table, which b(List)
   * deletes from.
   */
  protected final void a(String s) {
      MessageStore store = this.messageStore;
      if (s != null) {
          ContentValues values = new ContentValues();
          values.put(MessageStore.rmqIdColumn, s);
          store.dbHelper.getWritableDatabase().insert("s2dRmqIds", null, values);
      }
  }
  
  protected final void b(List list) {
      this.messageStore.deleteIds("s2dRmqIds", list);
  }
  
  /**
   * A non-zero error kind in parent counts as a failed login and goes to the monitor as disconnect
   * code 4 without skipping backoff. Otherwise, the success path records the login delay, clears
   * the disconnect log, resets the reconnect delay, reschedules the heartbeat, applies the server
   * parameters and notifies listeners.
   */
  protected final void a(com.google.mcs.proto.Node response) {
      com.google.mcs.proto.Sample error = response.parent;
      if (error != null && error.kind != 0) {
          GcmService.logEvent("Login error " + error.kind + " " + error.name);
          this.networkMonitor.onDisconnect(4, false);
      } else {
          Log.d("GCM", "Connected");
          this.loginDelay = System.currentTimeMillis() - this.startTime;
          // Once the login succeeds, the log and the drop counter start fresh for the next
          // session.
          synchronized(this.eventLog) {
              this.droppedEvents = 0;
              this.eventLog.clear();
          }
          // This reset happens before applyLoginParams runs below, so a "delay" key in this reply
          // overrides the zero.
          this.networkMonitor.reconnectDelay = 0L;
          HeartbeatAlarm alarm = this.heartbeat;
          com.google.mcs.proto.Flag heartbeatConfig = response.child;
          // The server interval is used only when present and positive; otherwise the alarm keeps
          // its current interval.
          if (heartbeatConfig != null && heartbeatConfig.count > 0) {
              alarm.serverInterval = heartbeatConfig.count;
          }
          // Locking the alarm clears the pending state and schedules the next heartbeat as one
          // step.
          synchronized(alarm) {
              alarm.pendingSince = 0L;
              alarm.heartbeatPending = false;
              alarm.schedule();
          }
          // Logs the interval in whole seconds and the peer as the host address, a colon and d.
          // When m() returns no address, the peer is logged as null.
          int intervalSeconds = ((int)(alarm.config.intervalMs / 1000L));
          int alarmNetworkType = alarm.mcsConnection.getNetworkType();
          com.google.mcs.core.UpstreamWriter connection = alarm.connection;
          InetAddress address = connection.m();
          String endpoint = address == null ? null : address.getHostAddress() + ":" + connection.d;
          HeartbeatAlarm.logState(intervalSeconds, alarmNetworkType, endpoint);
          McsConnection monitor = this.networkMonitor;
          monitor.resetBackoff();
          monitor.onConnected();
          monitor.markActivity(true);
          this.applyLoginParams(response);
          AppSettings settings = this.appSettings;
          // Only below KitKat, and only when the secure-port setting is not -1 and getGcmPort is
          // not -1: another package's connection is shut off by writing -1 as its secure port and
          // resetting its reconnect delays through AppSettings.gservicesUri.
          if(!VersionUtil.isAtLeast(Build.VERSION_CODES.KITKAT)) {
              ContentResolver resolver = settings.context.getContentResolver();
              int securePort = com.google.android.gsf.f_2.a(resolver, "gtalk_secure_port", 5228);
              int gcmPort = AppSettings.getGcmPort(settings.context);
              if (securePort != -1 && gcmPort != -1) {
                  Log.i("GCM", "Replacing GSF connection with GMS");
                  ContentValues values = new ContentValues();
                  values.put("gtalk_secure_port", "-1");
                  // Components are disabled only above Froyo and only when gcm_gsf_disable is 0.
                  // Each call has its own try, so a failure on the first still lets the second be
                  // attempted.
                  if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO && com.google.android.gsf.f_2.a(resolver, "gcm_gsf_disable", 0) == 0) {
                      ComponentName autoStarter = new ComponentName("com.google.android.gsf", "com.google.android.gsf.gtalkservice.ServiceAutoStarter");
                      ComponentName installedReceiver = new ComponentName("com.google.android.gsf", "com.google.android.gsf.gtalkservice.PackageInstalledReceiver");
                      PackageManager packageManager = settings.context.getPackageManager();
                      try {
                          packageManager.setComponentEnabledSetting(autoStarter, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                      } catch(RuntimeException e) {
                          Log.e("GCM", "Unexpected error disabling GSF ", e);
                      }

                      try {
                          packageManager.setComponentEnabledSetting(installedReceiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                      } catch(RuntimeException e) {
                          Log.e("GCM", "Unexpected error disabling GSF ", e);
                      }

                  }

                  // The max delay is twice the minimum, and the short and long minimums both equal
                  // it; for example, a minimum of 5000 writes 10000, 5000 and 5000.
                  String delay = Long.toString(AppSettings.minReconnectDelay);
                  values.put("gtalk_max_reconnect_delay", Long.toString(AppSettings.minReconnectDelay * 2));
                  values.put("gtalk_min_reconnect_delay_short", delay);
                  values.put("gtalk_min_reconnect_delay_long", delay);
                  resolver.update(AppSettings.gservicesUri, values, null, null);
              }
          }

          EventLog.writeEvent(204002, 0);
          GcmService.logEvent("Connected");
          if (instrumentMessenger != null) {
              instrument("login", response);
          }

          Intent intent = new Intent("com.google.android.gcm.CONNECTED");
          this.context.sendBroadcast(intent);
          GcmPackageTracker tracker = this.connectionManager.packageTracker;
          // Unregistering runs only when the flag setting is non-zero and the store lists
          // packages. The task's run() is called directly, so it finishes on this thread before
          // the method returns.
          if (GservicesSettings.getInt(GcmPackageTracker.enabledFlag) != 0) {
              List packages = tracker.store.getPackagesToUnregister();
              if (packages.isEmpty()) {
                if (Log.isLoggable("GCM-PT", Log.VERBOSE)) {
                  Log.v("GCM-PT", "No packages to unregister");
                }
              } else {
                new PackageUnregisterTask(tracker, packages).run();
              }
          }

      }
  }

  /**
   * Scans the reply's key-value children. appid is saved to the GcmId preferences and split on the
   * colon into a prefix and a suffix, so a:b gives a and b. delay is parsed into the monitor's
   * reconnect delay, and cookie is kept for the next login request. Other keys are ignored, and a
   * repeated key keeps its last value.
   */
  private void applyLoginParams(com.google.mcs.proto.Node loginResponse) {
    List resultDataPairs = loginResponse.children;
    for (int i = 0; i < resultDataPairs.size(); ++i) {
      com.google.mcs.proto.KeyValue pair = (com.google.mcs.proto.KeyValue) resultDataPairs.get(i);
      String key = pair.key;
      String value = pair.value;
      if (appIdKey.equals(key)) {
        AppSettings settings = AppSettings.get(this.context);
        SharedPreferences prefs = settings.context.getSharedPreferences("GcmId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("gcmappid", value);
        editor.commit();
        String[] ids = value.split(":");
        settings.appIdPrefix = ids[0];
        settings.appIdSuffix = ids[1];
      } else if (delayKey.equals(key)) {
        this.networkMonitor.reconnectDelay = Long.parseLong(value);
      } else if (cookieKey.equals(key)) {
        this.cookie = value;
      }
    }

  }

  /**
   * For each written packet: it is copied to the instrumentation messenger if one is set, and
   * debug-logged. A TraceRecord also has its target logged and GcmSenderProxy notified.
   * NetworkScheduler gets onHttpOk for every packet.
   */
  protected final void a(com.google.protobuf.a.f_2 message) {
    if (instrumentMessenger != null) {
      instrument("out", message);
    }
    this.a("Message written:  " + message, (Throwable) null);
    if (message instanceof com.google.mcs.proto.TraceRecord) {
      GcmService.logEvent("Flushed GCM " + ((com.google.mcs.proto.TraceRecord) message).target);
      GcmSenderProxy.onFlushed();
    }
    NetworkScheduler.onHttpOk();
  }

  /**
   * prepareForLogin on the store runs first. Then the fixed name, the network type as slot, the
   * device id as label, the per-user items, the network timing, the stats and the cookie are added
   * in that order.
   */
  protected final void a(com.google.mcs.proto.Envelope request) {
    this.messageStore.prepareForLogin();
    request.setName("gms-7.0.97-000");
    request.setSlot(this.networkMonitor.getNetworkType());
    request.setLabel(AppSettings.getDeviceId(this.context));
    if (this.userSessions != null) {
      Map sessions = new HashMap();

      try {
        // Any Throwable, not only exceptions, turns off multi-user reporting for all later logins.
        this.userSessions.fillUsers(sessions, 0);
        for (String key : (Set<String>) sessions.keySet()) {
          String value = (String) sessions.get(key);
          com.google.mcs.proto.KeyValue setting = new com.google.mcs.proto.KeyValue();
          setting.setKey(key);
          setting.setValue(value);
          request.addItem(setting);
        }
      } catch (Throwable e) {
        this.userSessions = null;
        Log.w("GCM", "Multi-user not working - GCM must be installed in system priv");
      }
    }

    // Both times are wall-clock milliseconds, and the items carry whole seconds since then; for
    // example, 90500 ms ago gives 90. A value of zero means unset and is skipped.
    if (this.networkMonitor.networkOnTime > 0L) {
      this.a(request, "networkOn", (System.currentTimeMillis() - this.networkMonitor.networkOnTime) / 1000L);
    }

    if (this.networkMonitor.networkOffTime > 0L) {
      this.a(request, "networkOff", (System.currentTimeMillis() - this.networkMonitor.networkOffTime) / 1000L);
    }

    if (!this.networkMonitor.isNetworkAvailable()) {
      this.a(request, "networkAvailability", Boolean.toString(false));
    }

    // The revision carries the construction time, so it stays the same across reconnects of this
    // instance.
    request.setRevision(this.startTime);
    // Entries go in this order: a type 1 entry with the dropped count (only if records were
    // evicted), then the logged disconnect records oldest first, then a type 3 entry with the
    // current snapshots.
    if (this.maxEvents > 0) {
      if (this.droppedEvents > 0) {
        com.google.mcs.proto.StreamStats dropped = new com.google.mcs.proto.StreamStats();
        dropped.setType(1);
        dropped.setFlags(this.droppedEvents);
        request.addEntry(dropped);
      }

      synchronized (this.eventLog) {
        for (com.google.mcs.proto.StreamStats event : (LinkedList<com.google.mcs.proto.StreamStats>) this.eventLog) {
          request.addEntry(event);
        }
      }

      com.google.mcs.proto.StreamStats current = new com.google.mcs.proto.StreamStats();
      current.setType(3).setLastReceived(this.networkType).setLastSent(this.lastState).setTimestamp(this.sessionDuration);
      request.addEntry(current);
    }

    if (this.cookie != null) {
      request.addItem((new com.google.mcs.proto.KeyValue()).setKey(cookieKey).setValue(this.cookie));
    }

  }

  /**
   * Handles a disconnect in this order: stops the heartbeat, appends a StreamStats record to the
   * bounded log, tells the monitor, writes an event-log entry and a service log line, and then
   * broadcasts DISCONNECTED.
   */
  protected final void a(int errCode, String errD, boolean noBackoff) {
    this.heartbeat.cancel();
    this.heartbeat.reset();
    com.google.mcs.proto.StreamStats stats = new com.google.mcs.proto.StreamStats();
    stats.setLastReceived(this.networkType)
      .setLastSent(this.lastState)
      .setTimestamp(this.sessionDuration)
      .setBytesTransferred(System.currentTimeMillis() - this.startTime)
      .setStreamId(errCode);
    // With noBackoff, the record is type 3 and carries loginDelay, which is still -1 if no login
    // has succeeded since a(); otherwise, the record is type 2.
    if (noBackoff) {
      stats.setType(3);
      stats.setSentBytes(this.loginDelay);
    } else {
      stats.setType(2);
    }

    synchronized (this.eventLog) {
      // Eviction is oldest first: with maxEvents at 30, adding a 31st record removes the head, and
      // droppedEvents becomes 1.
      if (this.maxEvents > 0) {
        this.eventLog.add(stats);
        if (this.eventLog.size() > this.maxEvents) {
          this.eventLog.remove(0);
          ++this.droppedEvents;
        }
      }
    }

    this.networkMonitor.onDisconnect(errCode, noBackoff);
    int currentNetwork = this.networkMonitor.getNetworkType();
    // A positive k() takes the closed-session branch, using its value in whole seconds; zero or
    // less takes the failed-connection branch, which reports g() as the state.
    long sessionTime = this.k();
    if (sessionTime > 0L) {
      int seconds = (int)(sessionTime / 1000L);
      // The network type is packed above the error code: network 1 with code 16 gives 272.
      EventLog.writeEvent(204003, Integer.valueOf((currentNetwork << 8) + errCode), Integer.valueOf(seconds));
      String reason;
      // Known codes get a name for the log line; any other code prints as its number.
      switch (errCode) {
        case HeartbeatAlarm.FAILED_HEARTBEAT:
          reason = "FailedHeartbeat";
          break;
        case 16:
          reason = "IOException";
          break;
        case 19:
          reason = "RST";
          break;
        case 20:
          reason = "FIN";
          break;
        default:
          reason = Integer.toString(errCode);
          break;
      }

      if (currentNetwork == -1) {
        GcmService.logEvent("Close err:" + reason + " NO NETWORK  time:" + seconds);
      } else {
        GcmService.logEvent("Close err:" + reason + " net:" + currentNetwork + " time:" + seconds);
      }
    } else {
      int state = this.g();
      // Packs a 1 in the top byte, then the state, the code and the network; state 2, code 16 and
      // network 1 give 16912385.
      EventLog.writeEvent(204002, 16777216 + (state << 16) + (errCode << 8) + currentNetwork);
      if (currentNetwork == -1) {
        GcmService.logEvent("Failed connection NO NETWORK ev:1 state:" + state + " err:" + errCode);
      } else {
        GcmService.logEvent("Failed connection ev:1 state:" + state + " err:" + errCode + " net:" + currentNetwork);
      }
    }

    if (instrumentMessenger != null) {
      // For a disconnect, instrumentation receives an empty message tagged "in".
      instrument("in", new com.google.mcs.proto.EmptyMessage());
    }

    Intent intent = new Intent("com.google.android.gcm.DISCONNECTED");
    this.context.sendBroadcast(intent);
  }

  /**
   * Sends the message's g() bytes, its PacketRegistry tag and the caller's tag string in a Bundle,
   * and ignores null messages. A RemoteException clears the static messenger, so later calls stop
   * instrumenting until it is set again.
   */
  static void instrument(String tag, com.google.protobuf.a.f_2 message) {
    if (message != null) {
      Message msg = new Message();
      try {
        Bundle bundle = new Bundle();
        bundle.putByteArray("data", message.g());
        byte type = com.google.mcs.core.PacketRegistry.getTag(message);
        bundle.putByte("type", type);
        bundle.putString("tag", tag);
        msg.setData(bundle);
        instrumentMessenger.send(msg);
      } catch (RemoteException e) {
        Log.d("GCM", "Failed to instrument", e);
        instrumentMessenger = null;
      }

    }
  }

  @Override
  public final void a(boolean isNetwork, int code, String status, int bytesIn, int bytesOut) {
    // Network results are logged with a negated code, so code 5 becomes -5 and stays distinct from
    // the non-network case.
    EventLog.writeEvent(204005, new Object[]{Integer.valueOf(isNetwork?-code:code), status, Integer.valueOf(bytesIn), Integer.valueOf(bytesOut)});
  }

  /**
   * For each received packet: logs it, marks activity and clears the pending-heartbeat flag. If a
   * ping time is recorded, it measures ping latency with elapsedRealtime and then zeroes the ping
   * time so the latency is measured only once. It then reschedules the heartbeat, instruments the
   * packet, passes TraceRecords to the data message manager and tells NetworkScheduler.
   */
  protected final void b(com.google.protobuf.a.f_2 message) {
    if (message instanceof com.google.mcs.proto.TraceRecord) {
      com.google.mcs.proto.TraceRecord dataMessage = (com.google.mcs.proto.TraceRecord) message;
      Log.i("GCM", "GCM message " + dataMessage.target + " " + dataMessage.label);
    } else {
      Log.d("GCM", "Message " + message.getClass());
    }

    this.networkMonitor.markActivity(true);

    HeartbeatAlarm alarm = this.heartbeat;
    if (alarm.heartbeatPending) {
      alarm.heartbeatPending = false;
    }

    if (alarm.pingSentAt > 0L) {
      alarm.pingLatency = SystemClock.elapsedRealtime() - alarm.pingSentAt;
      alarm.pingSentAt = 0L;
    }

    alarm.schedule();
    if (instrumentMessenger != null) {
      instrument("in", message);
    }

    if (message instanceof com.google.mcs.proto.TraceRecord) {
      this.connectionManager.processPacket((com.google.mcs.proto.TraceRecord) message);
    }

    NetworkScheduler.onTriggered();
  }

  /**
   * Builds a bit set from the manager's heartbeat: 4 when adaptive, 1 when not scheduled and 2
   * when disabled; adaptive, unscheduled and enabled gives 5. Client stats are attached only when
   * the provider returns some.
   */
  protected final void c(com.google.protobuf.a.f_2 message) {
    boolean enabled = this.connectionManager.heartbeat.enabled;
    boolean scheduled = this.connectionManager.heartbeat.isScheduled();
    long flags = (this.connectionManager.heartbeat.isAdaptive()?4L:0L) | (scheduled?0L:1L) | (enabled?0L:2L);
    com.google.mcs.core.PacketRegistry.setLongValue(message, flags);
    com.google.mcs.proto.StreamStatus status = ClientStatsProvider.getInstance(this.context).getStats();
    if (status != null) {
      com.google.mcs.core.PacketRegistry.setStreamStatus(message, status);
    }

  }

  /**
   * Posting the retry task means it runs later on the manager handler's looper, not inside this
   * call.
   */
  protected final void e() {

    this.heartbeat.cancel();
    DataMessageManager manager = this.connectionManager;
      manager.handler.post(manager.retryTask);
  }

  /**
   * Logs only when the log tag allows DEBUG, and includes the throwable when one is given.
   */
  protected final void a(String s, Throwable t) {

    if (Log.isLoggable("GCM", Log.DEBUG)) {
      if (t == null) {
        Log.d("GCM", s);
      } else {
        Log.d("GCM", s, t);
      }
    }

  }
}
