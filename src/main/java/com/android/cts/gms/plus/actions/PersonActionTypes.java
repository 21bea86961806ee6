package com.android.cts.gms.plus.actions;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** The person actions that the people service logs (names and ids chosen: no file fixes them). */
public final class PersonActionTypes {
    /**
     * Ids 1 and 2 also appear in CircleActionTypes, so an id alone does not identify an action.
     */
    public static final FavaDiagnosticsEntity STAR = new FavaDiagnosticsEntity("star", 1);
    public static final FavaDiagnosticsEntity UNSTAR = new FavaDiagnosticsEntity("unstar", 2);

    private PersonActionTypes() {
    }
}
