/*
 * Holds shared "signin" entities for numbers 0, 1, 2, 3, 5, 6 and 9. Each one is made by a
 * separate SigninEntityFactory.create call, and so is a new object, when the class initializes.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class SigninEntityIds {
    public static final FavaDiagnosticsEntity signinEntity0 = SigninEntityFactory.create(0);
    public static final FavaDiagnosticsEntity signinEntity1 = SigninEntityFactory.create(1);
    public static final FavaDiagnosticsEntity signinEntity2 = SigninEntityFactory.create(2);
    public static final FavaDiagnosticsEntity signinEntity3 = SigninEntityFactory.create(3);
    public static final FavaDiagnosticsEntity signinEntity5 = SigninEntityFactory.create(5);
    public static final FavaDiagnosticsEntity signinEntity6 = SigninEntityFactory.create(6);
    public static final FavaDiagnosticsEntity signinEntity9 = SigninEntityFactory.create(9);
}
