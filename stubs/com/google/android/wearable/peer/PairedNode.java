// Stand-in for a paired wear device (no real device is present): a node on a loopback port that the
// data layer connects to through a ConnectionConfiguration whose address is start()'s "host:port".
// It speaks the data layer's link frames (see wearable.service.PeerLink): names its node and
// capabilities, keeps the messages and data items it is sent, sends the items it keeps for a
// package when asked to sync, and sends messages of its own to this device.
package com.google.android.wearable.peer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PairedNode {
    /** A message this node was sent. */
    public static final class Message {
        public final int requestId;
        public final String path;
        public final byte[] data;

        Message(int requestId, String path, byte[] data) {
            this.requestId = requestId;
            this.path = path;
            this.data = data;
        }
    }

    public final String id;
    public final String name;
    private final String[] capabilities;
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    /** The data items this node keeps, by package and URI. */
    public final Map<String, Map<String, byte[]>> items = new ConcurrentHashMap<>();
    private ServerSocket server;
    private Socket socket;
    private DataOutputStream out;

    public PairedNode(String id, String name, String... capabilities) {
        this.id = id;
        this.name = name;
        this.capabilities = capabilities;
    }

    /** Listens on a free loopback port for the data layer; answers the address to connect to. */
    public String start() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::serve, "PairedNode " + id);
        accept.setDaemon(true);
        accept.start();
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** Keeps an item of this node for the package, at wear://<this node>/<path>. */
    public void put(String packageName, String path, byte[] data) {
        items.computeIfAbsent(packageName, p -> new ConcurrentHashMap<>()).put("wear://" + id + path, data);
    }

    /** Sends a message from this node to the connected device. */
    public synchronized void send(int requestId, String path, byte[] data) throws IOException {
        out.writeUTF("message");
        out.writeInt(requestId);
        out.writeUTF(path);
        writeBytes(data);
        out.flush();
    }

    public synchronized boolean isConnected() {
        return socket != null && !socket.isClosed();
    }

    public void stop() throws IOException {
        server.close();
        synchronized (this) {
            if (socket != null) {
                socket.close();
            }
        }
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket accepted = server.accept()) {
                DataInputStream in = new DataInputStream(accepted.getInputStream());
                synchronized (this) {
                    socket = accepted;
                    out = new DataOutputStream(accepted.getOutputStream());
                    out.writeUTF("node");
                    out.writeUTF(id);
                    out.writeUTF(name);
                    out.writeInt(capabilities.length);
                    for (String capability : capabilities) {
                        out.writeUTF(capability);
                    }
                    out.flush();
                }
                read(in);
            } catch (IOException e) {
                // The device closed the link, or this node stopped.
            }
        }
    }

    private void read(DataInputStream in) throws IOException {
        while (true) {
            String kind = in.readUTF();
            if ("node".equals(kind)) {
                in.readUTF();
                in.readUTF();
                for (int count = in.readInt(); count > 0; count--) {
                    in.readUTF();
                }
            } else if ("message".equals(kind)) {
                messages.add(new Message(in.readInt(), in.readUTF(), readBytes(in)));
            } else if ("item".equals(kind)) {
                String packageName = in.readUTF();
                String uri = in.readUTF();
                byte[] data = readBytes(in);
                items.computeIfAbsent(packageName, p -> new ConcurrentHashMap<>()).put(uri, data);
            } else if ("sync".equals(kind)) {
                String packageName = in.readUTF();
                synchronized (this) {
                    for (Map.Entry<String, byte[]> item : items.getOrDefault(packageName, Map.of()).entrySet()) {
                        if (item.getKey().startsWith("wear://" + id + "/")) {
                            out.writeUTF("item");
                            out.writeUTF(packageName);
                            out.writeUTF(item.getKey());
                            writeBytes(item.getValue());
                        }
                    }
                    out.writeUTF("synced");
                    out.writeUTF(packageName);
                    out.flush();
                }
            } else {
                throw new IOException("unknown frame " + kind);
            }
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    private void writeBytes(byte[] data) throws IOException {
        out.writeInt(data == null ? -1 : data.length);
        if (data != null) {
            out.write(data);
        }
    }
}
