/*
 * Holds shared "pr" entities for numbers 1 to 3, each made by its own PrEntityFactory.create call
 * when the class initializes.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class PrEntityIds {
    public static final FavaDiagnosticsEntity prEntity1 = PrEntityFactory.create(1);
    public static final FavaDiagnosticsEntity prEntity2 = PrEntityFactory.create(2);
    public static final FavaDiagnosticsEntity prEntity3 = PrEntityFactory.create(3);
}
