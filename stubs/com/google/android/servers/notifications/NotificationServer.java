// Replacement of the notification server (the real one can't be had here): keeps the notifications it is
// given (push) per account id, answers a refetch by identifier from them and keeps each notification's read
// state, in memory. A read state for a notification it does not hold is a 404.
package com.google.android.servers.notifications;

import com.google.ads.proto.config.f_2;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NotificationServer extends HttpReplacement {
    /** The notifications held, by account id and identifier. */
    private final Map<String, Map<String, f_2>> notifications = new LinkedHashMap<>();
    /** The read states received, by account id and identifier. */
    public final Map<String, Map<String, Integer>> readStates = new LinkedHashMap<>();

    public NotificationServer() {
        this("/notifications");
    }

    /** Serves under the root of the server whose notifications API this is. */
    protected NotificationServer(String root) {
        super(root);
    }

    /** Keeps a notification for its account, as the server holds what it pushes. */
    public synchronized void push(f_2 notification) {
        notifications.computeIfAbsent(notification.a.a, account -> new LinkedHashMap<>())
                .put(notification.b.b, notification);
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        if (path.endsWith("notifications/fetchbyidentifier")) {
            com.google.d.e.b.a.a.f_2 request =
                    MessageNano.mergeFrom(new com.google.d.e.b.a.a.f_2(), body);
            Map<String, f_2> held = notifications.getOrDefault(request.apiHeader.a, Map.of());
            List<f_2> found = new ArrayList<>();
            for (com.google.d.e.a.a.a.a.b_2 identifier : request.a.a) {
                if (held.containsKey(identifier.b)) {
                    found.add(held.get(identifier.b));
                }
            }
            com.google.d.e.b.a.a.g_2 response = new com.google.d.e.b.a.a.g_2();
            response.a = new com.google.d.e.b.c.a.a.a.b.a_2();
            response.a.a = found.toArray(new f_2[0]);
            return MessageNano.toByteArray(response);
        }
        if (path.endsWith("notifications/updatereadstate")) {
            com.google.d.e.b.a.a.h_2 request =
                    MessageNano.mergeFrom(new com.google.d.e.b.a.a.h_2(), body);
            String account = request.apiHeader.a;
            for (com.google.d.e.b.c.a.a.a.a.b_2 entry : request.a.a) {
                if (!notifications.getOrDefault(account, Map.of()).containsKey(entry.a.b)) {
                    return null;
                }
                readStates.computeIfAbsent(account, a -> new LinkedHashMap<>()).put(entry.a.b, entry.b);
            }
            return MessageNano.toByteArray(new com.google.d.e.b.a.a.i_2());
        }
        return null;
    }
}
