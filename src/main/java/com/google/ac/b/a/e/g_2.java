package com.google.ac.b.a.e;

import java.security.SignatureException;

import javax.crypto.SecretKey;

/**
 * One side's session on the device-to-device channel: seals what it sends and opens what it
 * receives, each direction numbered from 0 (the opening packet is the initiator's 0). {@code a}
 * holds the payload that came with the opening packet (the responder's) or went with it.
 */
public final class g_2 {
    public final byte[] a;
    private final SecretKey key;
    private final byte[] openingPacket;
    private int sendSequence;
    private int receiveSequence;

    /** Responding side: the session that the opening packet's secret and payload start. */
    public g_2(h_2 handshake, SecretKey key, byte[] payload, byte role) {
        // The responding side has no opening packet of its own, so it sends from 0.
        this(key, payload, null);
    }

    g_2(SecretKey key, byte[] payload, byte[] openingPacket) {
        this.key = key;
        this.a = payload;
        this.openingPacket = openingPacket;
        // The initiator already used 0 on the opening packet, so its next send is 1.
        this.sendSequence = openingPacket == null ? 0 : 1;
    }

    /** The opening packet that the initiating side sends first. */
    public byte[] a() {
        return openingPacket;
    }

    /** Accepts the sequence number of the next received packet: true when it is the one expected. */
    public boolean a(int sequence) {
        if (sequence != receiveSequence) {
            return false;
        }
        // Only an exact match advances the counter. A repeated or skipped number is refused and
        // the expected number stays the same.
        receiveSequence++;
        return true;
    }

    /** Seals a payload as the next packet sent. */
    public synchronized byte[] a(byte[] payload) {
        // The packet takes the current number and the next gets one more. After 2^31−1 the int
        // wraps to negative.
        return a_2.seal(key, sendSequence++, payload);
    }

    /** Opens a received packet; one that does not verify or comes out of order is refused. */
    public synchronized byte[] b(byte[] packet) throws SignatureException {
        // The packet is verified before its sequence number is checked, so a packet that fails to
        // verify never moves the receive counter.
        c_2 opened = a_2.open(key, packet);
        if (!a(opened.b)) {
            throw new SignatureException("Incorrect sequence number");
        }
        return opened.a.a();
    }
}
