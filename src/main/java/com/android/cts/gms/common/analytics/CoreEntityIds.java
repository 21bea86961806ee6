/*
 * Publishes FavaDiagnosticsEntity constants built through EntityFactory.create, one per listed
 * number, with that number repeated at the end of the field name, so coreEntity62 holds the result
 * of create(62). All fields are static final and are assigned in textual order during class
 * initialization, which happens on the first read of any of them. After that, every reader sees
 * the same references.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class CoreEntityIds {
    /**
     * The numbers skip ranges, so 1, 9, 11 and 13 to 21 have no field here. A new id needs its own
     * field, and its name should end in the number passed to create so the name still tells which
     * number was used.
     */
    public static final FavaDiagnosticsEntity coreEntity0 = EntityFactory.create(0);
    public static final FavaDiagnosticsEntity coreEntity2 = EntityFactory.create(2);
    public static final FavaDiagnosticsEntity coreEntity3 = EntityFactory.create(3);
    public static final FavaDiagnosticsEntity coreEntity4 = EntityFactory.create(4);
    public static final FavaDiagnosticsEntity coreEntity5 = EntityFactory.create(5);
    public static final FavaDiagnosticsEntity coreEntity6 = EntityFactory.create(6);
    public static final FavaDiagnosticsEntity coreEntity7 = EntityFactory.create(7);
    public static final FavaDiagnosticsEntity coreEntity8 = EntityFactory.create(8);
    public static final FavaDiagnosticsEntity coreEntity10 = EntityFactory.create(10);
    public static final FavaDiagnosticsEntity coreEntity12 = EntityFactory.create(12);
    public static final FavaDiagnosticsEntity coreEntity22 = EntityFactory.create(22);
    public static final FavaDiagnosticsEntity coreEntity23 = EntityFactory.create(23);
    public static final FavaDiagnosticsEntity coreEntity31 = EntityFactory.create(31);
    public static final FavaDiagnosticsEntity coreEntity37 = EntityFactory.create(37);
    public static final FavaDiagnosticsEntity coreEntity43 = EntityFactory.create(43);
    public static final FavaDiagnosticsEntity coreEntity62 = EntityFactory.create(62);
    public static final FavaDiagnosticsEntity coreEntity63 = EntityFactory.create(63);
    public static final FavaDiagnosticsEntity coreEntity64 = EntityFactory.create(64);
    public static final FavaDiagnosticsEntity coreEntity65 = EntityFactory.create(65);
    public static final FavaDiagnosticsEntity coreEntity66 = EntityFactory.create(66);
    public static final FavaDiagnosticsEntity coreEntity67 = EntityFactory.create(67);
    public static final FavaDiagnosticsEntity coreEntity68 = EntityFactory.create(68);
    public static final FavaDiagnosticsEntity coreEntity69 = EntityFactory.create(69);
}
