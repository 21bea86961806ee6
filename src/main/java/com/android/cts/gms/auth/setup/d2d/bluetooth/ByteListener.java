package com.android.cts.gms.auth.setup.d2d.bluetooth;

/**
 * Receives the packets that arrive on a {@link BluetoothConnection}, and its closing.
 */
public interface ByteListener {
    /**
     * Called on the connection's reader thread, once per packet, in order.
     */
    void onBytesReceived(byte[] packet);

    /**
     * Called once, whichever side closes.
     */
    void onClose();
}
