package com.android.cts.gms.plus.actions;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** The circle actions that the people service logs (names and ids chosen: no file fixes them). */
public final class CircleActionTypes {
    /**
     * Ids 1 to 4 are unique only within this class; other action classes reuse 1 and 2.
     */
    public static final FavaDiagnosticsEntity RENAME_CIRCLE =
            new FavaDiagnosticsEntity("rename_circle", 1);
    public static final FavaDiagnosticsEntity CHANGE_DESCRIPTION =
            new FavaDiagnosticsEntity("change_description", 2);
    public static final FavaDiagnosticsEntity ADD_MEMBER =
            new FavaDiagnosticsEntity("add_member", 3);
    public static final FavaDiagnosticsEntity REMOVE_MEMBER =
            new FavaDiagnosticsEntity("remove_member", 4);

    private CircleActionTypes() {
    }
}
