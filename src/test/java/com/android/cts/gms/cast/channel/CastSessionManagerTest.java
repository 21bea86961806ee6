package com.android.cts.gms.cast.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.cts.gms.cast.CastDevice;
import com.android.cts.gms.cast.LaunchOptions;
import com.android.cts.gms.cast.internal.MessageListener;
import com.android.cts.gms.cast.service.tasks.LaunchTask;
import com.android.cts.gms.cast.service.tasks.RegisterNamespaceTask;
import com.android.cts.gms.cast.service.tasks.SendBinaryTask;
import com.android.cts.gms.cast.service.tasks.SendStringTask;
import com.android.cts.gms.cast.service.tasks.SetVolumeTask;
import com.android.cts.gms.cast.service.tasks.StopApplicationTask;
import com.android.cts.gms.cast.service.tasks.UnregisterNamespaceTask;

/**
 * A sender's session with a stand-in cast device over a local socket: connect and authenticate,
 * launch an app, exchange messages on its namespace, set the volume, stop the app; and the ways a
 * session fails.
 */
@RunWith(RobolectricTestRunner.class)
public class CastSessionManagerTest {
  private static final String ECHO = "urn:x-cast:echo";
  /**
   * Callbacks arrive on other threads; the blocking queue lets the test wait for each one in
   * order.
   */
  private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
  private StandInReceiver receiver;
  private CastSessionManager manager;

  private final CastSessionManager.Callbacks callbacks = new CastSessionManager.Callbacks() {
    @Override public void onConnected() { events.add("connected"); }
    @Override public void onConnectionFailed(int status) { events.add("connection failed " + status); }
    @Override public void onApplicationConnected(String appId, String sessionId) {
      events.add("app " + appId + " " + sessionId);
    }
    @Override public void onApplicationConnectionFailed(int status) { events.add("app failed " + status); }
    @Override public void onApplicationDisconnected(int status) { events.add("app gone " + status); }
    @Override public void onDisconnected(int status) { events.add("disconnected " + status); }
  };

  private CastSessionManager connect(int port) throws Exception {
    CastDevice device = CastDevice.builder("device-1",
        (Inet4Address) InetAddress.getByName("127.0.0.1")).setServicePort(port).device;
    manager = new CastSessionManager(device, "sender-0", callbacks);
    manager.connect();
    return manager;
  }

  private String next() throws InterruptedException {
    // "none" instead of null makes a missing event a readable assert mismatch, after at most 15
    // seconds.
    String event = events.poll(15, TimeUnit.SECONDS);
    return event != null ? event : "none";
  }

  @After
  public void tearDown() throws Exception {
    // The session is reset before the server socket is closed.
    if (manager != null) manager.resetSession();
    if (receiver != null) receiver.server.close();
  }

  @Test
  public void launchesAnAppAndExchangesItsMessages() throws Exception {
    receiver = new StandInReceiver();
    connect(receiver.server.getLocalPort());
    assertEquals("connected", next());
    manager.post(new LaunchTask(manager, StandInReceiver.APP_ID, new LaunchOptions(false)));
    assertEquals("app ECHO_APP session-1", next());

    // registered without a listener: the app's echo waits in the router
    manager.post(new RegisterNamespaceTask(manager, ECHO));
    // With no listener, the echoed "hello" is expected to wait in the router.
    manager.post(new SendStringTask(manager, ECHO, "hello", 1L, null));
    final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
    // This namespace was never registered, so its echo must not be queued.
    manager.post(new SendBinaryTask(manager, "urn:x-cast:other", new byte[] {1}, 2L, null));
    // This listener is put straight into the map. Its echo arrives after the earlier ones on the
    // same connection, so receiving "ping" means "hello" has already come back.
    manager.listeners.put("urn:x-cast:probe", new MessageListener() {
      @Override public void onMessage(String message) { heard.add(message); }
      @Override public void onBinaryMessage(byte[] message) { heard.add(message.length); }
    });
    manager.post(new SendStringTask(manager, "urn:x-cast:probe", "ping", 3L, null));
    assertEquals("ping", heard.poll(15, TimeUnit.SECONDS));
    List<Object> queued = manager.messageRouter.take(ECHO);
    assertEquals(1, queued.size());
    assertEquals("hello", queued.get(0));
    assertTrue(manager.messageRouter.take("urn:x-cast:other").isEmpty());

    manager.post(new SetVolumeTask(manager, 1.7, 0.5, false));
    manager.post(new StopApplicationTask(manager));
    assertEquals("app gone 0", next());
    assertEquals(1.0, manager.channel.volume, 0.0);
    assertTrue(receiver.received.toString(), receiver.received.toString().contains("\"level\":1"));
  }

  @Test
  public void unknownAppUnregisteredNamespaceAndNoAppFail() throws Exception {
    receiver = new StandInReceiver();
    connect(receiver.server.getLocalPort());
    assertEquals("connected", next());
    // no app yet: the send is refused before anything goes out
    manager.post(new SendStringTask(manager, ECHO, "early", 1L, null));
    manager.post(new LaunchTask(manager, "NO_SUCH_APP", null));
    assertEquals("app failed 13", next());
    for (String line : receiver.received) assertTrue(line, !line.contains("early"));

    manager.post(new LaunchTask(manager, StandInReceiver.APP_ID, null));
    assertEquals("app ECHO_APP session-1", next());
    manager.post(new RegisterNamespaceTask(manager, ECHO));
    manager.post(new UnregisterNamespaceTask(manager, ECHO));
    // After unregistering, the echo of "dropped" must not be queued.
    manager.post(new SendStringTask(manager, ECHO, "dropped", 2L, null));
    // a launch of the running app joins it instead of launching it again
    manager.post(new LaunchTask(manager, StandInReceiver.APP_ID, new LaunchOptions(false)));
    assertEquals("app ECHO_APP session-1", next());
    assertTrue(manager.messageRouter.take(ECHO).isEmpty());
  }

  @Test
  public void refusedConnectionAndBadAuthenticationFail() throws Exception {
    receiver = new StandInReceiver();
    int port = receiver.server.getLocalPort();
    // The port is taken and then closed, so the connect is refused.
    receiver.server.close();
    connect(port);
    assertEquals("connection failed 7", next());

    receiver = new StandInReceiver();
    receiver.answerAuth = false;
    connect(receiver.server.getLocalPort());
    assertEquals("connection failed 7", next());
    // After the failure no further callback, such as a disconnect, may follow within 300 ms.
    assertEquals("none", events.poll(300, TimeUnit.MILLISECONDS) == null ? "none" : "more");
  }
}
