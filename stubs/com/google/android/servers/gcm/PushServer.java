// Stand-in for the GCM push server (a server that commands other machines; absent): the far end of
// the
// MCS connection stand-in, in memory. Keeps each device's registrations and the upstream messages it is
// sent; answers a registration (subscribe) with an id made for the app and device, an unregistration
// (unsubscribe) by dropping it.
package com.google.android.servers.gcm;

import android.os.Handler;
import android.os.Looper;

import com.google.mcs.core.UpstreamWriter;
import com.google.mcs.proto.AccountInfo;
import com.google.mcs.proto.Envelope;
import com.google.mcs.proto.TraceRecord;
import com.google.protobuf.a.f_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PushServer implements UpstreamWriter.Server {
    private static final String SUBSCRIBE = "https://gcm.googleapis.com/gcm/subscribe";
    private static final String UNSUBSCRIBE = "https://gcm.googleapis.com/gcm/unsubscribe";

    /** Registration ids by device and app ("device/app"). */
    private final Map<String, String> registrations = new LinkedHashMap<>();
    private final List<TraceRecord> upstream = new ArrayList<>();

    @Override
    public synchronized void written(UpstreamWriter connection, Envelope login, f_2 packet) {
        if (!(packet instanceof TraceRecord) || login == null) {
            return;
        }
        TraceRecord message = (TraceRecord) packet;
        String key = login.getLabel() + "/" + message.target;
        // The answer goes to the app that asked, under the same user, in reply to its message.
        TraceRecord answer = new TraceRecord().setTarget(message.target).setAuthor(message.source)
                .setTimestamp(message.timestamp);
        answer.addItem(new AccountInfo().setAccountName("In-Reply-To").setDeviceId(message.title));
        if (SUBSCRIBE.equals(message.source)) {
            String id = registrations.computeIfAbsent(key,
                    k -> UUID.nameUUIDFromBytes(k.getBytes(StandardCharsets.UTF_8)).toString());
            answer.addItem(new AccountInfo().setAccountName("registration_id").setDeviceId(id));
        } else if (UNSUBSCRIBE.equals(message.source)) {
            answer.addItem(registrations.remove(key) != null
                    ? new AccountInfo().setAccountName("unregistered").setDeviceId(message.target)
                    : new AccountInfo().setAccountName("error").setDeviceId("NOT_REGISTERED"));
        } else {
            upstream.add(message);
            return;
        }
        // Answered later, as over the network: on the main looper, through the connection's reader.
        new Handler(Looper.getMainLooper()).post(() -> connection.receive(answer));
    }

    /** The registration id kept for an app of a device, or null. */
    public synchronized String registrationId(String deviceId, String app) {
        return registrations.get(deviceId + "/" + app);
    }

    /** The upstream messages sent to the server, in order. */
    public synchronized List<TraceRecord> upstream() {
        return new ArrayList<>(upstream);
    }
}
