/*
 * Holds a second set of shared "signin" entities, numbers 0 to 4 and 7, created through the same
 * SigninEntityFactory as SigninEntityIds when this class initializes.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class SigninExtraIds {
    /**
     * Numbers 0 to 3 repeat those in SigninEntityIds, but create calls new each time. So
     * signinExtraEntity0 and SigninEntityIds.signinEntity0 are separate objects, and == between
     * them is false.
     */
    public static final FavaDiagnosticsEntity signinExtraEntity0 = SigninEntityFactory.create(0);
    public static final FavaDiagnosticsEntity signinExtraEntity1 = SigninEntityFactory.create(1);
    public static final FavaDiagnosticsEntity signinExtraEntity2 = SigninEntityFactory.create(2);
    public static final FavaDiagnosticsEntity signinExtraEntity3 = SigninEntityFactory.create(3);
    public static final FavaDiagnosticsEntity signinExtraEntity4 = SigninEntityFactory.create(4);
    public static final FavaDiagnosticsEntity signinExtraEntity7 = SigninEntityFactory.create(7);
}
