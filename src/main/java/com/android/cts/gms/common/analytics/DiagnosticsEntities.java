package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/**
 * Entities of the links that the settings screens log when clicked.
 */
public final class DiagnosticsEntities {
    /**
     * Both links pass 1 as the second argument, so only the name tells their entities apart.
     */
    public static final FavaDiagnosticsEntity FACL_LINK = new FavaDiagnosticsEntity("facl_link", 1);
    public static final FavaDiagnosticsEntity ROSTER_LINK =
            new FavaDiagnosticsEntity("roster_link", 1);

    private DiagnosticsEntities() {
    }
}
