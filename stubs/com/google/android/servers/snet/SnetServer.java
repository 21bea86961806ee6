// Replacement of the snet package server (the real one can't be had here): keeps the packages
// published to it, in memory, by name, and answers a package's URL (its name; the root for the
// latest) with the package, its SHA-256 as the token, its URL and publish time; an unknown name is
// a 404.
package com.google.android.servers.snet;

import com.android.cts.gms.security.snet.SnetResponseMessage;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SnetServer extends HttpReplacement {
    private final Map<String, SnetResponseMessage> packages = new LinkedHashMap<>();
    private SnetResponseMessage latest;

    public SnetServer() {
        super("/snet");
    }

    /** Publishes a package under its name; it becomes the latest. */
    public synchronized void publish(String name, byte[] snetJar) throws Exception {
        SnetResponseMessage message = new SnetResponseMessage();
        message.url = name;
        message.payload = snetJar;
        message.token = MessageDigest.getInstance("SHA-256").digest(snetJar);
        message.timestampMs = System.currentTimeMillis();
        packages.put(name, message);
        latest = message;
    }

    /** Forgets every package. */
    public synchronized void clear() {
        packages.clear();
        latest = null;
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        SnetResponseMessage message = path.isEmpty() ? latest : packages.get(path);
        return message == null ? null : MessageNano.toByteArray(message);
    }
}
