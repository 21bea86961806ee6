package com.android.cts.gms.plus.actions;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** The diagnostics logged with an action that names no other (name and id chosen). */
public final class DiagnosticsConstants {
    /**
     * Id 0, which none of the other action classes here uses.
     */
    public static final FavaDiagnosticsEntity DEFAULT_DIAGNOSTICS =
            new FavaDiagnosticsEntity("default", 0);

    private DiagnosticsConstants() {
    }
}
