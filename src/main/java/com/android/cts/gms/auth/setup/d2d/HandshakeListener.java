/*
 * Byte listener that finishes the handshake on the accepting side and then turns each later chunk
 * of bytes into a BootstrapMessage for the message listener. The first constructor starts with a
 * session that already exists. The second starts with handshake state, switches to a session when
 * the first bytes arrive, and announces a SecureConnection through the callback. Bytes that fail a
 * check or fail to parse are logged and dropped, and a close is passed straight to the message
 * listener.
 */
package com.android.cts.gms.auth.setup.d2d;

import com.android.cts.gms.auth.setup.d2d.bluetooth.BluetoothConnection;
import com.android.cts.gms.auth.setup.d2d.bluetooth.ByteListener;
import com.android.cts.gms.auth.setup.d2d.proto.BootstrapMessage;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.security.SignatureException;

import javax.crypto.SecretKey;

final class HandshakeListener implements ByteListener
{
    private final MessageListener callback;
    private BluetoothConnection channel;
    private ConnectionCallback connectionCallback;
    /**
     * Non-null only until a handshake succeeds; whether it is set decides which branch
     * onBytesReceived takes.
     */
    private com.google.ac.b.a.e.h_2 handshake;
    private com.google.ac.b.a.e.g_2 session;
    
    public HandshakeListener(final MessageListener callback, final com.google.ac.b.a.e.g_2 session) {
        this.callback = Preconditions.checkNotNull(callback);
        this.session = Preconditions.checkNotNull(session);
    }
    
    public HandshakeListener(final MessageListener callback, final com.google.ac.b.a.e.h_2 handshakeState, final BluetoothConnection bluetoothConnection, final ConnectionCallback connectionCallback) {
        this.callback = Preconditions.checkNotNull(callback);
        this.handshake = Preconditions.checkNotNull(handshakeState);
        this.channel = Preconditions.checkNotNull(bluetoothConnection);
        this.connectionCallback = Preconditions.checkNotNull(connectionCallback);
    }
    
    @Override
    public final void onBytesReceived(final byte[] array) {
        byte[] array2 = null;
        if (this.handshake != null) {
            try {
                final com.google.ac.b.a.e.h_2 handshake = this.handshake;
                // The handshake key pair's private key and the received bytes go to a_2.a to get a
                // SecretKey; the same bytes and that key then give the parts used to build the
                // session and the value checked next.
                final SecretKey deriveSecret = com.google.ac.b.a.e.a_2.a(handshake.a.getPrivate(), array);
                final com.google.ac.b.a.e.c_2 handshake2 = com.google.ac.b.a.e.a_2.a(deriveSecret, array);
                final com.google.ac.b.a.e.g_2 session = new com.google.ac.b.a.e.g_2(handshake, deriveSecret, handshake2.a.a(), (byte) 0);
                // If the check fails, the handshake state is kept, so the next bytes are tried as
                // a handshake again.
                if (!session.a(handshake2.b)) {
                    throw new SignatureException("Incorrect sequence number");
                }
                this.session = session;
                // Clearing the handshake state sends all later bytes down the session branch.
                this.handshake = null;
                this.connectionCallback.onConnection(new SecureConnection(this.channel, this.session));
            }
            catch (SignatureException ex) {
                ConnectionSetup.LOG.warn(ex);
                return;
            }
            // For the handshake chunk, the message is read from the session's field a rather than
            // from the raw bytes.
            array2 = this.session.a;
        }
        else {
            try {
                // Later chunks pass through session.b; a SignatureException drops only that chunk
                // and leaves the connection open.
                array2 = this.session.b(array);
            }
            catch (SignatureException ex2) {
                ConnectionSetup.LOG.warn(ex2);
                return;
            }
        }
        final BootstrapMessage bootstrapMessage = new BootstrapMessage();
        try {
            // A payload that does not parse is logged and never reaches the listener.
            MessageNano.mergeFrom(bootstrapMessage, array2);
            this.callback.onMessage(bootstrapMessage);
        }
        catch (InvalidProtocolBufferNanoException ex3) {
            ConnectionSetup.LOG.warn(ex3);
        }
    }
    
    @Override
    public final void onClose() {
        this.callback.onClose();
    }
}
