// Replacement of the analytics collection servers (the real ones can't be had here): keeps each hit it
// is sent, in memory, as its parameters; a hit without a tracking id (tid) or client id (cid) is refused.
package com.google.android.servers.analytics;

import com.google.android.servers.HttpReplacement;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsServer extends HttpReplacement {
    /** The hits received, each as its parameters. */
    public final List<Map<String, String>> hits = new ArrayList<>();

    public AnalyticsServer() {
        super("/analytics");
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        if (!path.equals("collect")) {
            return null;
        }
        Map<String, String> hit = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                hit.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        // Gives 400 here; the Measurement Protocol answers 2xx even to malformed hits.
        if (!hit.containsKey("tid") || !hit.containsKey("cid")) {
            throw new IllegalArgumentException("hit without tid or cid");
        }
        hits.add(hit);
        return new byte[0];
    }
}
