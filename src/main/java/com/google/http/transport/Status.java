package com.google.http.transport;

import java.util.List;
import java.util.Map;

/** The status line and headers of a response. */
public final class Status {
    public final int code;
    public final Map<String, List<String>> headers;

    /**
     * The map is kept as given, not copied, so it is shared with the caller.
     */
    public Status(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }
}
