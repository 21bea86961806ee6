/*
 * Each create call returns a new FavaDiagnosticsEntity with tag "signin" and the given number, and
 * only this package can call it.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class SigninEntityFactory {
    static FavaDiagnosticsEntity create(int id) {
        return new FavaDiagnosticsEntity("signin", id);
    }
}
