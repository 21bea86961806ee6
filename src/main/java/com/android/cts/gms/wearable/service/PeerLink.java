package com.android.cts.gms.wearable.service;

import android.net.Uri;
import android.util.Log;

import com.android.cts.gms.wearable.ConnectionConfiguration;
import com.android.cts.gms.wearable.internal.NodeParcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The link to one paired node, made from its connection configuration: a socket to the
 * configuration's address ("host:port"). Each frame is its kind (a UTF string) and its fields:
 * "node" (id, display name, capability count, capabilities) opens the link both ways, "message"
 * (request id, path, data), "item" (package, URI, data), "sync" (package: the peer answers that
 * package's items and then "synced" with the package). Frames from the peer go to the receiver on
 * the link's own thread.
 */
final class PeerLink {
    /** What the data layer does with the peer's frames. */
    interface Receiver {
        void onMessage(PeerLink link, int requestId, String path, byte[] data);

        void onItem(PeerLink link, String packageName, Uri uri, byte[] data);

        void onSynced(PeerLink link, String packageName);

        void onClosed(PeerLink link);
    }

    final ConnectionConfiguration config;
    final NodeParcelable node;
    /**
     * Insertion order kept, in the order the peer listed them.
     */
    final Set<String> capabilities = new LinkedHashSet<>();
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    /**
     * The handshake runs here. Each side sends its node before reading the other's, so two ends
     * running this code cannot both block waiting to read first.
     */
    private PeerLink(ConnectionConfiguration config, Socket socket, NodeParcelable local) throws IOException {
        this.config = config;
        this.socket = socket;
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        // Advertises zero capabilities for this side.
        send("node", local.id, local.displayName, 0);
        if (!"node".equals(in.readUTF())) {
            throw new IOException("the peer did not name its node");
        }
        // Java evaluates arguments left to right, so the first string read is the id and the
        // second the display name.
        node = new NodeParcelable(in.readUTF(), in.readUTF());
        // A zero or negative count reads no capabilities.
        for (int count = in.readInt(); count > 0; count--) {
            capabilities.add(in.readUTF());
        }
    }

    /** Connects to the configuration's address and exchanges the nodes; frames then go to the receiver. */
    static PeerLink open(ConnectionConfiguration config, NodeParcelable local, Receiver receiver) throws IOException {
        // The last colon splits off the port, so a host that itself contains colons still parses;
        // a null address or one with no colon fails here.
        int colon = config.address == null ? -1 : config.address.lastIndexOf(':');
        if (colon < 0) {
            throw new IOException("no host:port in " + config.address);
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(config.address.substring(0, colon),
                    Integer.parseInt(config.address.substring(colon + 1))), 10000);
            PeerLink link = new PeerLink(config, socket, local);
            // The reader starts only after the handshake, so it never competes with the
            // constructor for the input stream. As a daemon it does not keep the process alive.
            Thread reader = new Thread(() -> link.read(receiver), "PeerLink " + config.name);
            reader.setDaemon(true);
            reader.start();
            return link;
        } catch (IOException | RuntimeException e) {
            // Any failure, including in the handshake, closes the socket before rethrowing as an
            // IOException.
            socket.close();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    private void read(Receiver receiver) {
        try {
            while (true) {
                String kind = in.readUTF();
                if ("message".equals(kind)) {
                    // Arguments are read left to right, matching the frame's field order.
                    receiver.onMessage(this, in.readInt(), in.readUTF(), readBytes());
                } else if ("item".equals(kind)) {
                    receiver.onItem(this, in.readUTF(), Uri.parse(in.readUTF()), readBytes());
                } else if ("synced".equals(kind)) {
                    receiver.onSynced(this, in.readUTF());
                } else {
                    // An unknown kind leaves the stream position unknown, so the link ends rather
                    // than guessing the frame's length.
                    throw new IOException("unknown frame " + kind);
                }
            }
        } catch (IOException e) {
            Log.i("PeerLink", "link to " + node.id + " closed: " + e.getMessage());
        }
        // Reached after any IOException, including a close from this side; the socket is closed
        // before the receiver hears of it.
        close();
        receiver.onClosed(this);
    }

    private byte[] readBytes() throws IOException {
        int length = in.readInt();
        // Any negative length stands for null, matching send's -1.
        if (length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    /** Writes one frame: strings as UTF, ints, and byte arrays (null as length -1). */
    synchronized void send(String kind, Object... fields) throws IOException {
        out.writeUTF(kind);
        for (Object field : fields) {
            if (field instanceof Integer) {
                out.writeInt((Integer) field);
            } else if (field instanceof String) {
                out.writeUTF((String) field);
            } else {
                byte[] data = (byte[]) field;
                out.writeInt(data == null ? -1 : data.length);
                if (data != null) {
                    out.write(data);
                }
            }
        }
        out.flush();
    }

    /**
     * Safe to call twice. Closing unblocks the reader thread, which then calls onClosed.
     */
    void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }
}
