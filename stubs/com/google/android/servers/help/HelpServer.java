// Replacement of the help server (the real one can't be had here): keeps the metrics reports it is sent,
// in memory, and answers the chat and video call status polls and cancels from the support requests it
// holds (by pool id; the escalation that makes them is not in the build): a poll for a request it does not
// hold is a 404.
package com.google.android.servers.help;

import com.google.ae.data.ScalarRecord;
import com.google.android.servers.HttpReplacement;
import com.google.protobuf.nano.MessageNano;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HelpServer extends HttpReplacement {
    /** The metrics reports received, each as its form fields. */
    public final List<Map<String, String>> reports = new ArrayList<>();
    /** The support requests waiting, by kind (chat, video_call), in queue order by pool id. */
    private final Map<String, LinkedHashMap<String, Long>> queues = new HashMap<>();

    public HelpServer() {
        super("/googlehelp");
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        Map<String, String> fields = form(body);
        if (path.equals("metrics")) {
            reports.add(fields);
            return String.valueOf(reports.size()).getBytes(StandardCharsets.UTF_8);
        }
        String[] parts = path.split("/");
        if (parts.length != 2) {
            return null;
        }
        LinkedHashMap<String, Long> queue = queues.computeIfAbsent(parts[0], kind -> new LinkedHashMap<>());
        String poolId = fields.get("pool_id");
        switch (parts[1]) {
            case "cancel":
                return queue.remove(poolId) == null ? null : new byte[0];
            case "status": {
                if (!queue.containsKey(poolId)) {
                    return null;
                }
                ScalarRecord status = new ScalarRecord();
                status.count = new ArrayList<>(queue.keySet()).indexOf(poolId);
                status.text = poolId;
                status.timestamp = queue.get(poolId);
                return MessageNano.toByteArray(status);
            }
            default:
                return null;
        }
    }
}
