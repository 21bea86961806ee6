package com.android.cts.gms.cast.channel;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.LaunchOptions;
import com.android.cts.gms.cast.internal.Logger;
import com.android.cts.gms.cast.internal.MessageListener;
import com.android.cts.gms.cast.metrics.CastMetricsReporter;
import com.android.cts.gms.cast.service.CastTask;
import com.android.cts.gms.cast.service.tasks.ConnectSocketTask;
import com.android.cts.gms.cast.service.tasks.IncomingMessageTask;
import com.android.cts.gms.cast.service.tasks.SocketConnectionFailedTask;
import com.android.cts.gms.cast.service.tasks.SocketDisconnectedTask;
import com.android.cts.gms.cast.service.tasks.StopSessionTask;
import com.android.cts.gms.common.util.Clock;
import com.android.cts.gms.common.util.TimeSource;
import com.google.device.config.g_2;

/**
 * One sender's session with one cast device: the socket, device authentication, the receiver
 * control channel (launch, join, stop, volume), and the messages of the app's namespaces. Every
 * step runs as a task (cast.service.tasks) on the manager's one task thread, in the order posted;
 * the socket's events come in as tasks too. What happens is told to the Callbacks.
 */
public class CastSessionManager {
  /** What the sender hears of its session. Status codes: 0 ok, 7 network, 13 error, 15 timeout. */
  public interface Callbacks {
    void onConnected();

    void onConnectionFailed(int status);

    void onApplicationConnected(String appId, String sessionId);

    void onApplicationConnectionFailed(int status);

    void onApplicationDisconnected(int status);

    void onDisconnected(int status);
  }

  public static final String CONNECTION_NAMESPACE = "urn:x-cast:com.google.cast.tp.connection";
  static final int STATUS_NETWORK_ERROR = 7;
  static final int STATUS_ERROR = 13;
  /**
   * These match the codes listed on Callbacks.
   */
  static final int STATUS_TIMEOUT = 15;

  public final Logger logger = new Logger("CastSessionManager");
  public final Clock clock;
  public final String senderId;
  public final CastDevice device;
  public final CastSocket.Listener socketListener = new SocketListener();
  /** The channels and the app's listeners, by namespace. */
  public final Map<String, MessageListener> listeners = new ConcurrentHashMap<>();
  /** The namespaces the app registered. */
  public final Set<String> namespaces = new HashSet<>();
  public final MessageRouter messageRouter = new MessageRouter();
  public final CastChannel channel;
  public ReceiverConnection receiverConnection;
  public volatile Watchdog watchdog;
  /** The id of the session of the app this sender is in, or null. */
  public volatile String currentSession;
  /**
   * Cleared when the receiver rejects the stop or reports that the session is gone.
   */
  public volatile boolean stopping;

  private final Callbacks callbacks;
  /**
   * A single daemon thread runs tasks in the order posted and does not keep the process alive.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "CastSessionManager");
    thread.setDaemon(true);
    return thread;
  });
  private CastSocket socket;
  private String currentAppId;
  private String appTransportId;
  private String pendingAppId;
  private String pendingSessionId;
  private boolean pendingJoin;

  public CastSessionManager(CastDevice device, String senderId, Callbacks callbacks) {
    this(device, senderId, callbacks, TimeSource.getInstance());
  }

  CastSessionManager(CastDevice device, String senderId, Callbacks callbacks, Clock clock) {
    this.device = device;
    this.senderId = senderId;
    this.callbacks = callbacks;
    this.clock = clock;
    this.channel = new CastChannel(this);
    logger.setPrefix("[" + device.deviceId + "]");
  }

  /** Runs the task on the task thread after those posted before it. */
  public final void post(CastTask task) {
    executor.execute(task);
  }

  /** Opens the socket to the device; ConnectSocketTask goes on once it connects. */
  public final void connect() {
    // Each connect makes a new socket; its events come back through socketListener as tasks.
    socket = new CastSocket(socketListener, senderId);
    socket.connect(device.hostAddress, device.servicePort);
  }

  public final void attachSocket(ReceiverConnection connection) {
    // The receiver connection and the control channel send over the same socket.
    connection.transport = socket;
    channel.transport = socket;
    // Keyed by namespace, so each sourceId must differ.
    listeners.put(connection.sourceId, connection);
    listeners.put(channel.sourceId, channel);
  }

  public final void closeSocket(ReceiverConnection connection) {
    if (connection != null) {
      listeners.remove(connection.sourceId);
    }
    listeners.remove(channel.sourceId);
    if (socket != null) {
      socket.close();
    }
  }

  /** The receiver answered the challenge: the virtual connection to it opens. */
  public final void onDeviceAuthenticated() {
    try {
      // Opens the virtual connection to the receiver before asking for its status; request id 0 is
      // not tracked.
      socket.sendTextMessage(CONNECTION_NAMESPACE, "{\"type\":\"CONNECT\"}", 0L,
          CastChannel.RECEIVER_ID);
      channel.getStatus();
    } catch (IOException e) {
      logger.error(e, "Error while opening the receiver connection");
      closeSocket(receiverConnection);
      // false: only the socket is closed here, and the session state is not reset.
      onConnectionFailed(STATUS_NETWORK_ERROR, false, 1);
      return;
    }
    callbacks.onConnected();
  }

  public final void launchApplication(String appId, LaunchOptions options) {
    logger.debug("launchApplicationInternal() id=%s", appId);
    // The same app with a known session is joined rather than launched, unless the options ask to
    // relaunch.
    if (appId.equals(currentAppId) && currentSession != null
        && (options == null || !options.relaunchIfRunning)) {
      joinSession(currentSession, appId);
      return;
    }
    pendingAppId = appId;
    // A launch accepts any session of the app.
    pendingSessionId = null;
    pendingJoin = false;
    try {
      channel.launch(appId);
    } catch (IOException e) {
      logger.error(e, "Error while launching application");
      // Cleared so a later status is not taken as the answer to this launch.
      pendingAppId = null;
      callbacks.onApplicationConnectionFailed(STATUS_NETWORK_ERROR);
    }
  }

  /** Joins the app's session (any session of the app when sessionId is null). */
  public final void joinSession(String sessionId, String appId) {
    logger.debug("joinApplicationInternal() id=%s session=%s", appId, sessionId);
    pendingAppId = appId;
    pendingSessionId = sessionId;
    pendingJoin = true;
    try {
      channel.getStatus();
    } catch (IOException e) {
      logger.error(e, "Error while joining application");
      pendingAppId = null;
      callbacks.onApplicationConnectionFailed(STATUS_NETWORK_ERROR);
    }
  }

  /** The receiver's status: which app runs, in which session, on which transport. */
  final void onApplicationStatus(String appId, String sessionId, String transportId) {
    // While a launch or join is pending, a status answers it and is not read as a session change.
    if (pendingAppId != null) {
      if (pendingAppId.equals(appId)
          && (pendingSessionId == null || pendingSessionId.equals(sessionId))) {
        pendingAppId = null;
        currentAppId = appId;
        currentSession = sessionId;
        appTransportId = transportId;
        try {
          // A virtual connection to the app's transport is needed before app messages reach it; if
          // this fails, the whole connection drops.
          socket.sendTextMessage(CONNECTION_NAMESPACE, "{\"type\":\"CONNECT\"}", 0L, transportId);
        } catch (IOException e) {
          fail(STATUS_NETWORK_ERROR);
          return;
        }
        callbacks.onApplicationConnected(appId, sessionId);
      } else if (pendingJoin) {
        pendingAppId = null;
        callbacks.onApplicationConnectionFailed(STATUS_ERROR);
      }
      return;
    }
    // With nothing pending, a changed or missing session means the app ended on the receiver.
    if (currentSession != null && !currentSession.equals(sessionId)) {
      stopping = false;
      clearApplication();
      callbacks.onApplicationDisconnected(0);
    }
  }

  final void onApplicationConnectionFailed(String appId, String reason) {
    logger.warn("Launch of %s failed: %s", appId, reason);
    pendingAppId = null;
    callbacks.onApplicationConnectionFailed(STATUS_ERROR);
  }

  /** Stops the app of the current session; with none, nothing is sent. */
  public final void stopApplication(int reason) {
    if (currentSession != null) {
      // Runs on the caller's thread; it is not posted.
      new StopSessionTask(this, currentSession).run();
    }
  }

  public final void sendString(String namespace, String message, long requestId,
      String destination) {
    String target = destinationFor(destination);
    try {
      socket.sendTextMessage(namespace, message, requestId, target);
    } catch (IOException e) {
      logger.error(e, "Error while sending message");
      // A send failure ends the whole session, not just this message.
      fail(STATUS_NETWORK_ERROR);
    }
  }

  public final void sendBinary(String namespace, byte[] message, long requestId,
      String destination) {
    String target = destinationFor(destination);
    try {
      socket.sendBinaryMessage(namespace, message, requestId, target);
    } catch (IOException e) {
      logger.error(e, "Error while sending message");
      fail(STATUS_NETWORK_ERROR);
    }
  }

  /**
   * A null destination means the app's transport, which throws IllegalStateException before any
   * app is connected.
   */
  private String destinationFor(String destination) {
    if (destination != null) {
      return destination;
    }
    if (appTransportId == null) {
      throw new IllegalStateException("Not connected to an application");
    }
    return appTransportId;
  }

  /** Turns the watchdog on or off; while on, each message from the device resets it. */
  public final void setEnabled(boolean enabled) {
    // Enabling always makes a new Watchdog, so enabling it again restarts it.
    watchdog = enabled ? new Watchdog(clock) : null;
  }

  /** Ends the session and its connection; the sender may connect again. */
  public final void resetSession() {
    // closeSocket needs receiverConnection to drop its listener, so it runs before the field is
    // nulled.
    closeSocket(receiverConnection);
    receiverConnection = null;
    clearApplication();
    listeners.clear();
    synchronized (namespaces) {
      namespaces.clear();
    }
  }

  private void clearApplication() {
    currentSession = null;
    currentAppId = null;
    appTransportId = null;
    pendingAppId = null;
    messageRouter.clear();
  }

  /** A request could not go out: the connection is taken as lost. */
  public final void fail(int status) {
    resetSession();
    callbacks.onDisconnected(status);
  }

  public final void onConnectionFailed(int status, boolean fromSocket, int metric) {
    CastMetricsReporter reporter = CastMetricsReporter.getInstance();
    // Metrics are logged only when the reporter is enabled.
    if (reporter.isEnabled()) {
      reporter.log(reporter.createRecord("connection_failed"), metric);
    }
    // Only a socket failure resets the session here; other callers have already closed what they
    // opened.
    if (fromSocket) {
      resetSession();
    }
    callbacks.onConnectionFailed(status);
  }

  public final void onDisconnected(int socketError) {
    resetSession();
    callbacks.onDisconnected(errorCodeFor(socketError));
  }

  /**
   * NONE gives 0, TIMEOUT gives 15, and any other error gives 7.
   */
  public static int errorCodeFor(int socketError) {
    switch (socketError) {
      case SocketErrors.NONE:
        return 0;
      case SocketErrors.TIMEOUT:
        return STATUS_TIMEOUT;
      default:
        return STATUS_NETWORK_ERROR;
    }
  }

  /** The socket's events, each run as a task. */
  private final class SocketListener implements CastSocket.Listener {
    @Override
    public void onConnected() {
      // Posting runs each socket event on the task thread, in order with the other tasks.
      post(new ConnectSocketTask(CastSessionManager.this));
    }

    @Override
    public void onConnectionFailed(int socketError) {
      post(new SocketConnectionFailedTask(CastSessionManager.this, socketError));
    }

    @Override
    public void onMessage(g_2 message) {
      post(new IncomingMessageTask(CastSessionManager.this, message));
    }

    @Override
    public void onDisconnected(int socketError) {
      post(new SocketDisconnectedTask(CastSessionManager.this, socketError));
    }
  }
}
