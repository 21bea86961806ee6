package com.android.cts.gms.cast.channel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.device.config.g_2;
import com.google.protobuf.nano.MessageNano;

/**
 * A stand-in cast device on a local port (no real device is present): it answers the authentication
 * challenge, runs the one app it knows (LAUNCH, STOP, GET_STATUS, SET_VOLUME answered with its
 * status) and echoes what is sent to that app's transport.
 */
final class StandInReceiver implements Runnable {
  static final String APP_ID = "ECHO_APP";
  final ServerSocket server;
  final List<String> received = new CopyOnWriteArrayList<>();
  boolean answerAuth = true;
  private DataOutputStream out;
  private String runningApp;
  private int sessions;
  private double level = 0.5;
  private boolean muted;

  StandInReceiver() throws IOException {
    server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread thread = new Thread(this, "StandInReceiver");
    thread.setDaemon(true);
    thread.start();
  }

  @Override
  public void run() {
    try (Socket socket = server.accept()) {
      DataInputStream in = new DataInputStream(socket.getInputStream());
      out = new DataOutputStream(socket.getOutputStream());
      while (true) {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        g_2 message = MessageNano.mergeFrom(new g_2(), bytes);
        received.add(message.d + " " + (message.e == 0 ? message.f : "<binary>"));
        answer(message);
      }
    } catch (Exception e) {
      // the sender closed the connection
    }
  }

  private void answer(g_2 message) throws Exception {
    if (message.d.endsWith("deviceauth")) {
      send(message, message.d, 1, null, answerAuth ? new byte[0] : new byte[] {(byte) 0xFF});
    } else if (message.d.endsWith("receiver")) {
      JSONObject request = new JSONObject(message.f);
      String type = request.getString("type");
      if ("LAUNCH".equals(type)) {
        if (!APP_ID.equals(request.getString("appId"))) {
          JSONObject error = new JSONObject().put("type", "LAUNCH_ERROR")
              .put("requestId", request.getLong("requestId")).put("reason", "NOT_FOUND");
          send(message, message.d, 0, error.toString(), null);
          return;
        }
        runningApp = APP_ID;
        sessions++;
      } else if ("STOP".equals(type)) {
        runningApp = null;
      } else if ("SET_VOLUME".equals(type)) {
        JSONObject volume = request.getJSONObject("volume");
        level = volume.optDouble("level", level);
        muted = volume.optBoolean("muted", muted);
      }
      JSONObject status = new JSONObject().put("volume",
          new JSONObject().put("level", level).put("muted", muted));
      if (runningApp != null) {
        status.put("applications", new JSONArray().put(new JSONObject().put("appId", runningApp)
            .put("sessionId", "session-" + sessions).put("transportId", "web-" + sessions)));
      }
      send(message, message.d, 0, new JSONObject().put("type", "RECEIVER_STATUS")
          .put("requestId", request.getLong("requestId")).put("status", status).toString(), null);
    } else if (message.c.startsWith("web-") && !message.d.endsWith("connection")) {
      send(message, message.d, message.e, message.f, message.g);
    }
  }

  private void send(g_2 to, String namespace, int type, String text, byte[] binary)
      throws IOException {
    g_2 reply = new g_2();
    reply.b = to.c;
    reply.c = to.b;
    reply.d = namespace;
    reply.e = type;
    reply.f = text;
    reply.g = binary;
    byte[] bytes = MessageNano.toByteArray(reply);
    synchronized (this) {
      out.writeInt(bytes.length);
      out.write(bytes);
      out.flush();
    }
  }
}
