/*
 * Each create call returns a new FavaDiagnosticsEntity with tag "ttn" and the given number, and
 * only this package can call it.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class TtnEntityFactory {
    static FavaDiagnosticsEntity create(int id) {
        return new FavaDiagnosticsEntity("ttn", id);
    }
}
