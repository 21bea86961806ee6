package com.google.android.location.fused.b;

import com.android.cts.gms.location.LocationRequest;
import com.android.cts.gms.location.internal.LocationRequestInternal;
import com.android.cts.gms.wearable.DataMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Location requests packed into one wear data map and read back: per request its priority,
 * interval, tag and the two internal flags, under "request_<i>", with the count in "count".
 */
public final class c_2 {

    private c_2() {
    }

    /** The only caller passes true; the flag is not read. */
    public static DataMap a(List<LocationRequestInternal> requests, boolean unused) {
        DataMap map = new DataMap();
        // The count goes first so the reader knows how many "request_<i>" entries to read; they
        // are numbered 0 to count − 1 in list order.
        map.putInt("count", requests.size());
        for (int i = 0; i < requests.size(); i++) {
            LocationRequestInternal request = requests.get(i);
            DataMap entry = new DataMap();
            entry.putInt("priority", request.c.b);
            entry.putLong("interval", request.c.c);
            entry.putString("tag", request.e);
            // Bit 1 holds d and bit 2 holds f; the reader below uses the same bits. Example: d
            // true and f false gives 1, both true give 3.
            entry.putInt("flags", (request.d ? 1 : 0) | (request.f ? 2 : 0));
            map.putDataMap("request_" + i, entry);
        }
        return map;
    }

    /** The only caller passes null; the second argument is not read. */
    public static List<LocationRequestInternal> a(DataMap map, Object unused) {
        int count = map.getInt("count");
        List<LocationRequestInternal> requests = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            DataMap entry = map.getDataMap("request_" + i);
            // Only priority and interval are carried over; every other LocationRequest field keeps
            // its default.
            LocationRequest request = new LocationRequest()
                    .setPriority(entry.getInt("priority"))
                    .setInterval(entry.getLong("interval"));
            LocationRequestInternal internal = LocationRequestInternal.a(entry.getString("tag"),
                    request);
            int flags = entry.getInt("flags");
            internal.d = (flags & 1) != 0;
            internal.f = (flags & 2) != 0;
            requests.add(internal);
        }
        return requests;
    }
}
