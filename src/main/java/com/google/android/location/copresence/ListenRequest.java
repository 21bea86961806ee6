package com.google.android.location.copresence;

import com.google.ad.proto.AdSlotEntry;

/**
 * A directive to carry out on its medium (the controller's startListening and updateAdvertising):
 * the directive, and whether its medium listens actively (mode 1) or passively (0).
 */
public final class ListenRequest {
    public final AdSlotEntry kind;
    public final boolean active;

    public ListenRequest(AdSlotEntry kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public final String toString() {
        // kind must be non-null; a null timing prints token and medium as null.
        return "ListenRequest{token=" + (kind.timing == null ? null : kind.timing.text) + ", medium=" + (kind.timing == null ? null : kind.timing.rank) + ", active=" + active + "}";
    }
}
