/*
 * Holds a smaller set of shared "ttn" entities, numbers 2, 5, 7 and 9 to 13, each made by a
 * separate TtnEntityFactory.create call when this class initializes.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class TtnSubsetIds {
    /**
     * TtnEntityIds also builds numbers 2 and 5, but the objects here are different instances from
     * those.
     */
    public static final FavaDiagnosticsEntity ttnSubsetEntity2 = TtnEntityFactory.create(2);
    public static final FavaDiagnosticsEntity ttnSubsetEntity5 = TtnEntityFactory.create(5);
    public static final FavaDiagnosticsEntity ttnSubsetEntity7 = TtnEntityFactory.create(7);
    public static final FavaDiagnosticsEntity ttnSubsetEntity9 = TtnEntityFactory.create(9);
    public static final FavaDiagnosticsEntity ttnSubsetEntity10 = TtnEntityFactory.create(10);
    public static final FavaDiagnosticsEntity ttnSubsetEntity11 = TtnEntityFactory.create(11);
    public static final FavaDiagnosticsEntity ttnSubsetEntity12 = TtnEntityFactory.create(12);
    public static final FavaDiagnosticsEntity ttnSubsetEntity13 = TtnEntityFactory.create(13);
}
