// Stand-in for the impressions logging library's session builder (the library is not in the
// program):
// makes a session that writes its impressions, with the session's metadata, to a transport.
package com.google.android.libraries.rocket.impressions;

public final class i_2 {
    public h_2 a(o transport, Object metadata) {
        return new h_2(transport, metadata);
    }
}
