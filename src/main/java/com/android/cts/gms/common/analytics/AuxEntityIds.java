/*
 * Holds shared FavaDiagnosticsEntity constants, each built once at class initialization by passing
 * EntityFactory.create the number that ends its field name, so auxEntity23 comes from create(23).
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class AuxEntityIds {
    /**
     * Ids 0, 2, 3, 4, 5 and 23 also appear in CoreEntityIds, and each of the two classes makes its
     * own create call for them.
     */
    public static final FavaDiagnosticsEntity auxEntity0 = EntityFactory.create(0);
    public static final FavaDiagnosticsEntity auxEntity1 = EntityFactory.create(1);
    public static final FavaDiagnosticsEntity auxEntity2 = EntityFactory.create(2);
    public static final FavaDiagnosticsEntity auxEntity3 = EntityFactory.create(3);
    public static final FavaDiagnosticsEntity auxEntity4 = EntityFactory.create(4);
    public static final FavaDiagnosticsEntity auxEntity5 = EntityFactory.create(5);
    public static final FavaDiagnosticsEntity auxEntity11 = EntityFactory.create(11);
    public static final FavaDiagnosticsEntity auxEntity15 = EntityFactory.create(15);
    public static final FavaDiagnosticsEntity auxEntity23 = EntityFactory.create(23);
    public static final FavaDiagnosticsEntity auxEntity24 = EntityFactory.create(24);
}
