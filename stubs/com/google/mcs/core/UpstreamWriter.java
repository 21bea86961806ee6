// Stand-in for the MCS client connection to the GCM server: no socket; login succeeds locally, written packets
// go to the push server's stand-in when one runs (`server`, set by the tests' host), else nowhere; receive()
// feeds packets in.
package com.google.mcs.core;

import com.google.mcs.proto.Envelope;
import com.google.mcs.proto.KeyValue;
import com.google.mcs.proto.Node;
import com.google.protobuf.a.f_2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public abstract class UpstreamWriter {
    /** Connected. */
    protected boolean g;
    /** The open stream, null while closed. */
    protected Object e;
    /** Port in use, -1 before a connection. */
    public int d = 0;
    /** Socket timeout in ms. */
    protected int C = 60000;
    /** Total connected time in ms. */
    protected long J;
    /** Wall time the last connection was lost. */
    protected long t;
    /** Packets waiting for a connection. */
    protected final List p = new ArrayList();
    protected SSLSocketFactory r;

    /** The push server at the other end of every connection: its stand-in when one runs, else null. */
    public static volatile Server server;

    /** The push server's side of the connection. */
    public interface Server {
        /** A packet written by the connection that logged in with the request; answers come through receive(). */
        void written(UpstreamWriter connection, Envelope login, f_2 packet);
    }

    private final Set<String> written = new HashSet<String>();
    private int state;
    private long connectedAt;
    private long lastSession;

    public final synchronized void connect() {
        if (this.g) {
            return;
        }
        this.state = 1;
        Envelope request = new Envelope();
        a(request);
        this.state = 2;
        this.g = true;
        this.e = request;
        this.connectedAt = System.currentTimeMillis();
        this.written.clear();
        a(new Node());
        b();
        List queued = new ArrayList(this.p);
        this.p.clear();
        for (Object packet : queued) {
            // A stored message that the resend after login already wrote goes out once.
            String id = PacketRegistry.getStringValue((f_2) packet);
            if (id == null || id.isEmpty() || !this.written.contains(id)) {
                d((f_2) packet);
            }
        }
    }

    public final synchronized void disconnect(int reason) {
        if (!this.g) {
            return;
        }
        this.g = false;
        this.e = null;
        this.state = 0;
        this.t = System.currentTimeMillis();
        this.lastSession = this.t - this.connectedAt;
        this.J += this.lastSession;
        a(reason, null, false);
        this.lastSession = 0L;
    }

    /** Drops the connection and connects again. */
    public void a() {
        disconnect(0);
        connect();
    }

    public final boolean isConnected() {
        return this.g;
    }

    public final int getStatus() {
        return this.state;
    }

    public final int g() {
        return this.state;
    }

    public final void send(f_2 packet) {
        d(packet);
    }

    public final synchronized void enqueue(f_2 packet) {
        this.p.add(packet);
    }

    /** Writes the packet now, or keeps it for the next connection. */
    public final synchronized void d(f_2 packet) {
        if (!this.g) {
            this.p.add(packet);
            return;
        }
        c(packet);
        Server to = server;
        if (to != null) {
            to.written(this, (Envelope) this.e, packet);
        }
        String id = PacketRegistry.getStringValue(packet);
        if (id != null && !id.isEmpty()) {
            this.written.add(id);
        }
        a(packet);
        a(true, 0, packet.getClass().getSimpleName(), 0, packet.g().length);
    }

    /** A packet from the server. */
    public final void receive(f_2 packet) {
        c();
        try {
            b(packet);
        } finally {
            d();
        }
    }

    public final void logEvent(boolean isNetwork, int code, String status, int bytesIn, int bytesOut) {
        a(isNetwork, code, status, bytesIn, bytesOut);
    }

    /** Time connected so far in ms. */
    /** Adds a setting to the login request. */
    protected final void a(Envelope request, String key, String value) {
        request.addItem(new KeyValue().setKey(key).setValue(value));
    }

    protected final void a(Envelope request, String key, long value) {
        a(request, key, Long.toString(value));
    }

    public final long l() {
        return this.g ? System.currentTimeMillis() - this.connectedAt : 0L;
    }

    /** Length of the session being closed in ms, 0 when none was open. */
    public final long k() {
        return this.lastSession;
    }

    public final InetAddress m() {
        return null;
    }

    @Override
    public String toString() {
        return "connected=" + this.g + " state=" + this.state + " queued=" + this.p.size();
    }

    protected abstract void b();

    public abstract void c();

    public abstract void d();

    protected abstract void a(List ackedIds);

    protected abstract void a(String receivedId);

    protected abstract void b(List ids);

    protected abstract void a(Node response);

    protected abstract void a(f_2 written);

    protected abstract void a(Envelope request);

    protected abstract void a(int error, String detail, boolean noBackoff);

    public abstract void a(boolean isNetwork, int code, String status, int bytesIn, int bytesOut);

    protected abstract void b(f_2 received);

    protected abstract void c(f_2 outgoing);

    protected abstract void e();

    protected abstract void a(String message, Throwable t);
}
