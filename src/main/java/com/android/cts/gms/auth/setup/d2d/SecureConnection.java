/*
 * Connection over a Bluetooth channel that serializes each BootstrapMessage, passes the bytes
 * through the session's a method and writes the result; closing closes the channel.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.MessageNano;

final class SecureConnection implements Connection
{
    private final BluetoothConnection channel;
    private com.google.ac.b.a.e.g_2 session;
    
    SecureConnection(final BluetoothConnection bluetoothConnection, final com.google.ac.b.a.e.g_2 session) {
        // Both arguments are checked for null here, so sendMessage and close need no checks of
        // their own.
        this.channel = Preconditions.checkNotNull(bluetoothConnection);
        this.session = Preconditions.checkNotNull(session);
    }
    
    @Override
    public final void sendMessage(final BootstrapMessage bootstrapMessage) {
        // Each message is written as soon as it is wrapped, so messages go out in call order.
        this.channel.write(this.session.a(MessageNano.toByteArray(bootstrapMessage)));
    }
    
    @Override
    public final void close() {
        this.channel.close();
    }
}
