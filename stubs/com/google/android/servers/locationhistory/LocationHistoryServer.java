// Replacement of the location history server (the real one can't be had here): keeps each account's
// reported history, in memory, and deletes it on request (the reporting upload is not in the build, so
// nothing reports yet; deleting an account's empty history succeeds).
package com.google.android.servers.locationhistory;

import com.google.android.servers.HttpReplacement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocationHistoryServer extends HttpReplacement {
    /** Each account's reported history. */
    public final Map<String, List<byte[]>> history = new HashMap<>();
    /** The accounts whose history was deleted, in order. */
    public final List<String> deletions = new ArrayList<>();

    public LocationHistoryServer() {
        super("/locationhistory");
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        String[] parts = path.split("/");
        if (parts.length != 3 || !parts[0].equals("accounts") || !parts[2].equals("history")) {
            return null;
        }
        String account = parts[1];
        List<byte[]> removed = history.remove(account);
        deletions.add(account);
        return String.valueOf(removed == null ? 0 : removed.size()).getBytes(StandardCharsets.UTF_8);
    }
}
