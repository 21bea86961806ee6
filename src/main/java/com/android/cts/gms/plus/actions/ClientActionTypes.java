package com.android.cts.gms.plus.actions;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** The diagnostics of the people service's client actions (name and id chosen). */
public final class ClientActionTypes {
    /**
     * Id 1 is also used by entries in the other action classes.
     */
    public static final FavaDiagnosticsEntity PEOPLE_DIAGNOSTICS =
            new FavaDiagnosticsEntity("people", 1);

    private ClientActionTypes() {
    }
}
