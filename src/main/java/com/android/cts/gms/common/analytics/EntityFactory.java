package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/**
 * Fixes the name to "core" for the entities of CoreEntityIds and AuxEntityIds, so only the id
 * varies between constants.
 */
public final class EntityFactory {
    /**
     * Every entity made here has the name "core"; callers choose only the id.
     */
    static FavaDiagnosticsEntity create(int id) {
        return new FavaDiagnosticsEntity("core", id);
    }
}
