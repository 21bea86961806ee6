package com.google.android.location.copresence;

import java.util.HashSet;
import java.util.Set;

/** The tokens that one operation's directives transmit and scan for (AudienceMap.entries). */
public final class TokenEntry {
    public final Set transmitTokens = new HashSet();
    public final Set scanTokens = new HashSet();

    /**
     * True when the operation has no token left either to transmit or to scan for.
     */
    public final boolean isEmpty() {
        return this.transmitTokens.isEmpty() && this.scanTokens.isEmpty();
    }
}
