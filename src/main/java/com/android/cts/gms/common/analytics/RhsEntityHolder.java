/*
 * Keeps one shared FavaDiagnosticsEntity, built at class initialization from the tag "rhs" and the
 * number 4.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class RhsEntityHolder {
    public static final FavaDiagnosticsEntity rhsEntity = new FavaDiagnosticsEntity("rhs", 4);
}
