/*
 * Sets up the message layer over a Bluetooth connection for either side. The initiating side
 * builds a session from the remote key and the first message, writes its opening bytes at once and
 * returns a SecureConnection. The accepting side only installs a HandshakeListener and learns of
 * the connection later, through the callback.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.logging.PrefixedLogger;
import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;
import com.google.protobuf.nano.MessageNano;

import java.security.SignatureException;

public final class ConnectionSetup
{
    static final PrefixedLogger LOG;
    
    static {
        LOG = new PrefixedLogger("D2D", "BluetoothConnectionSecurer");
    }
    
    public static Connection createSecureConnection(final BluetoothConnection bluetoothConnection, final MessageListener callback, final byte[] array, final BootstrapMessage bootstrapMessage) throws SignatureException {
        // The key bytes and the serialized first message go to f_2.a together; if that throws
        // SignatureException, no listener has been set and nothing has been written.
        final com.google.ac.b.a.e.g_2 create = com.google.ac.b.a.e.f_2.a(array, MessageNano.toByteArray(bootstrapMessage));
        // The listener is installed before the write, so a reply that arrives right after the
        // write is not lost.
        bluetoothConnection.setListener(new HandshakeListener(callback, create));
        bluetoothConnection.write(create.a());
        return new SecureConnection(bluetoothConnection, create);
    }
    
    public static void receiveHandshake(final BluetoothConnection bluetoothConnection, final MessageListener messageListener, final com.google.ac.b.a.e.h_2 handshakeState, final ConnectionCallback connectionCallback) {
        bluetoothConnection.setListener(new HandshakeListener(messageListener, handshakeState, bluetoothConnection, connectionCallback));
    }
}
