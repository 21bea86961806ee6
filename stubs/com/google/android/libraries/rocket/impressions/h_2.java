// Stand-in for the impressions logging library's session (the library is not in the program): each
// impression goes to its transport with the session's metadata.
package com.google.android.libraries.rocket.impressions;

public final class h_2 {
    private final o transport;
    private final Object metadata;

    h_2(o transport, Object metadata) {
        this.transport = transport;
        this.metadata = metadata;
    }

    public void a(String impression) {
        transport.a(" " + metadata + impression);
    }
}
