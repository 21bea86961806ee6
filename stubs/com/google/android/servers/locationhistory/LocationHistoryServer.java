// Replacement of the location history server (the real one can't be had here): keeps each account's
// reported history, in memory, and deletes it on request (the program has no reporting upload, so
// nothing reports; deleting an account's empty history succeeds). It also keeps each account's
// devices (put in through addDevice: no upload of the program registers a device) and lists them,
// one a tab-separated line (type, name, enabled, active, first and last seen ms or empty); an
// account with none is unknown (404).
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

    /** Each account's devices, one line each as the list answers them. */
    private final Map<String, List<String>> devices = new HashMap<>();

    public LocationHistoryServer() {
        super("/locationhistory");
    }

    /** Keeps a device of the account. */
    public synchronized void addDevice(String account, int type, String name, boolean enabled, boolean active,
            Long firstSeenMillis, Long lastSeenMillis) {
        devices.computeIfAbsent(account, k -> new ArrayList<>()).add(type + "\t" + name + "\t" + enabled + "\t"
                + active + "\t" + (firstSeenMillis == null ? "" : firstSeenMillis) + "\t"
                + (lastSeenMillis == null ? "" : lastSeenMillis));
    }

    @Override
    protected byte[] answer(String path, byte[] body) {
        String[] parts = path.split("/");
        if (parts.length == 3 && parts[0].equals("accounts") && parts[2].equals("devices")) {
            List<String> held = devices.get(parts[1]);
            return held == null ? null : String.join("\n", held).getBytes(StandardCharsets.UTF_8);
        }
        if (parts.length != 3 || !parts[0].equals("accounts") || !parts[2].equals("history")) {
            return null;
        }
        String account = parts[1];
        List<byte[]> removed = history.remove(account);
        deletions.add(account);
        return String.valueOf(removed == null ? 0 : removed.size()).getBytes(StandardCharsets.UTF_8);
    }
}
