package com.android.cts.gms.cast.channel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import com.android.cts.gms.cast.internal.Logger;
import com.google.device.config.g_2;
import com.google.protobuf.nano.MessageNano;

/**
 * The connection to one cast device: channel messages (g_2) framed by their length (4 bytes, big
 * endian) over TCP. It connects and reads on its own thread and tells its listener of each event.
 */
public final class CastSocket {
  /** What the socket tells its owner. */
  public interface Listener {
    void onConnected();

    void onConnectionFailed(int socketError);

    void onMessage(g_2 message);

    void onDisconnected(int socketError);
  }

  static final int CONNECT_TIMEOUT_MILLIS = 10000;
  private static final int MAX_MESSAGE_SIZE = 64 * 1024;

  private final Logger logger = new Logger("CastSocket");
  private final Listener listener;
  private final String senderId;
  private volatile Socket socket;
  private DataOutputStream output;
  private volatile boolean closed;

  public CastSocket(Listener listener, String senderId) {
    this.listener = listener;
    this.senderId = senderId;
  }

  /** Connects to the device and then reads its messages until closed, on a thread of its own. */
  public void connect(final InetAddress address, final int port) {
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        Socket s = new Socket();
        try {
          s.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MILLIS);
          synchronized (CastSocket.this) {
            socket = s;
            output = new DataOutputStream(s.getOutputStream());
          }
          if (closed) {
            closeQuietly(s);
            return;
          }
        } catch (SocketTimeoutException e) {
          closeQuietly(s);
          listener.onConnectionFailed(SocketErrors.TIMEOUT);
          return;
        } catch (IOException e) {
          closeQuietly(s);
          listener.onConnectionFailed(SocketErrors.IO_ERROR);
          return;
        }
        listener.onConnected();
        read(s);
      }
    }, "CastSocket");
    thread.setDaemon(true);
    thread.start();
  }

  private void read(Socket s) {
    int error = SocketErrors.NONE;
    try {
      DataInputStream input = new DataInputStream(s.getInputStream());
      while (true) {
        int length = input.readInt();
        if (length < 0 || length > MAX_MESSAGE_SIZE) {
          error = SocketErrors.PROTOCOL_ERROR;
          break;
        }
        byte[] bytes = new byte[length];
        input.readFully(bytes);
        listener.onMessage(MessageNano.mergeFrom(new g_2(), bytes));
      }
    } catch (EOFException e) {
      error = SocketErrors.NONE;
    } catch (IOException e) {
      error = closed ? SocketErrors.NONE : SocketErrors.IO_ERROR;
    }
    closeQuietly(s);
    if (!closed) {
      closed = true;
      listener.onDisconnected(error);
    }
  }

  public boolean isConnected() {
    return socket != null && !closed;
  }

  public void sendTextMessage(String namespace, String message, long requestId,
      String destinationId) throws IOException {
    g_2 frame = frame(namespace, destinationId);
    frame.e = 0;
    frame.f = message;
    send(frame, requestId);
  }

  public void sendBinaryMessage(String namespace, byte[] message, long requestId,
      String destinationId) throws IOException {
    g_2 frame = frame(namespace, destinationId);
    frame.e = 1;
    frame.g = message;
    send(frame, requestId);
  }

  private g_2 frame(String namespace, String destinationId) {
    g_2 frame = new g_2();
    frame.b = senderId;
    frame.c = destinationId;
    frame.d = namespace;
    return frame;
  }

  private synchronized void send(g_2 frame, long requestId) throws IOException {
    if (output == null || closed) {
      throw new IOException("not connected");
    }
    byte[] bytes = MessageNano.toByteArray(frame);
    logger.verbose("send request %d on %s to %s", requestId, frame.d, frame.c);
    output.writeInt(bytes.length);
    output.write(bytes);
    output.flush();
  }

  /** Closes the connection; the listener hears of no disconnect for a close of the owner's own. */
  public void close() {
    closed = true;
    Socket s = socket;
    if (s != null) {
      closeQuietly(s);
    }
  }

  private static void closeQuietly(Socket s) {
    try {
      s.close();
    } catch (IOException e) {
    }
  }
}
