package com.android.cts.gms.auth.setup.d2d.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A packet channel over a connected Bluetooth socket: each packet goes as a 4-byte length and its
 * bytes. A reader thread hands each received packet to the listener, and the closing of the
 * socket once.
 */
public class BluetoothConnection {
    private static final String TAG = "D2D";
    /**
     * 1 << 20 = 1,048,576 bytes; a negative or larger length prefix ends the connection instead of
     * being allocated.
     */
    private static final int MAX_PACKET = 1 << 20;
    private final BluetoothSocket socket;
    private final DataOutputStream output;
    private ByteListener listener;
    private Thread reader;
    private boolean closed;

    public BluetoothConnection(BluetoothSocket socket) throws IOException {
        this.socket = socket;
        this.output = new DataOutputStream(socket.getOutputStream());
    }

    /** Sets the listener and starts reading, once. */
    public synchronized void setListener(ByteListener listener) {
        this.listener = listener;
        // A second call only swaps the listener; the reader already running uses the new one from
        // the next packet on.
        if (reader == null) {
            reader = new Thread(this::read, "D2D-BluetoothConnection");
            reader.start();
        }
    }

    private void read() {
        try {
            DataInputStream input = new DataInputStream(socket.getInputStream());
            while (true) {
                // A big-endian 4-byte length, as write() writes it with writeInt.
                int length = input.readInt();
                if (length < 0 || length > MAX_PACKET) {
                    throw new IOException("Bad packet length " + length);
                }
                byte[] packet = new byte[length];
                input.readFully(packet);
                // Called on the reader thread and read under the lock, so a listener swapped by
                // setListener is seen.
                listenerNow().onBytesReceived(packet);
            }
        } catch (IOException e) {
            Log.d(TAG, "Bluetooth connection ended: " + e);
        }
        // Every end of reading closes once and tells the listener: a bad length, an error, or the
        // peer closing (EOFException).
        close();
    }

    private synchronized ByteListener listenerNow() {
        return listener;
    }

    /**
     * Synchronized so the length and bytes of concurrent writes never interleave.
     */
    public synchronized void write(byte[] packet) {
        try {
            output.writeInt(packet.length);
            output.write(packet);
            output.flush();
        } catch (IOException e) {
            Log.w(TAG, "Bluetooth write failed.", e);
            close();
        }
    }

    public void close() {
        ByteListener closing;
        // A second close returns at once; the socket is closed and the listener told outside the
        // lock, so onClose may call back in without holding it.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            closing = listener;
        }
        try {
            socket.close();
        } catch (IOException e) {
            Log.w(TAG, "Bluetooth close failed.", e);
        }
        if (closing != null) {
            closing.onClose();
        }
    }
}
