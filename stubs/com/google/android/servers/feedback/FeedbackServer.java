// Replacement of the feedback server (the real one can't be had here): keeps each report it is sent
// (JSON), in memory, answers its id, and gives a report back by id; an unknown id is a 404.
package com.google.android.servers.feedback;

import com.google.android.servers.HttpReplacement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FeedbackServer extends HttpReplacement {
    /** The reports received, in order; a report's id is its position from 1. */
    public final List<String> reports = new ArrayList<>();

    public FeedbackServer() {
        super("/feedback");
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        if (path.equals("reports")) {
            reports.add(new String(body, StandardCharsets.UTF_8));
            return String.valueOf(reports.size()).getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith("reports/")) {
            try {
                int id = Integer.parseInt(path.substring("reports/".length()));
                return id >= 1 && id <= reports.size()
                        ? reports.get(id - 1).getBytes(StandardCharsets.UTF_8) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
