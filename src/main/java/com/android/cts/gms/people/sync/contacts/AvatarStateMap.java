package com.android.cts.gms.people.sync.contacts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Avatar states by source id. */
public class AvatarStateMap extends HashMap<String, AvatarState> {
    /** One line per entry, for the log. */
    public List<String> describeEntries() {
        // Lines follow HashMap iteration, so they come in no fixed order; an empty map gives an
        // empty list.
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, AvatarState> entry : entrySet()) {
            lines.add(entry.getKey() + ": " + entry.getValue());
        }
        return lines;
    }
}
