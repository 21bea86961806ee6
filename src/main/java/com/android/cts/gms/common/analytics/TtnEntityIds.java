/*
 * Publishes shared "ttn" entities, each made by its own TtnEntityFactory.create call with the
 * number that ends the field name, so ttnEntity149 wraps number 149. Every field is static final
 * and is assigned in the order written when the class initializes, on the first read of any field.
 * Because each create call does new, every field refers to a separate object. The numbers are not
 * listed in ascending order, and nothing here depends on that order.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class TtnEntityIds {
    /**
     * TtnSubsetIds also builds numbers 2 and 5, and its objects are separate from these, so ==
     * between ttnEntity2 and TtnSubsetIds.ttnSubsetEntity2 is false.
     */
    public static final FavaDiagnosticsEntity ttnEntity2 = TtnEntityFactory.create(2);
    public static final FavaDiagnosticsEntity ttnEntity4 = TtnEntityFactory.create(4);
    public static final FavaDiagnosticsEntity ttnEntity5 = TtnEntityFactory.create(5);
    public static final FavaDiagnosticsEntity ttnEntity8 = TtnEntityFactory.create(8);
    /**
     * 149 sits out of numeric order between 8 and 47. Before adding a number, search the whole
     * list for it, because a repeat under a new name would just create another separate object.
     */
    public static final FavaDiagnosticsEntity ttnEntity149 = TtnEntityFactory.create(149);
    public static final FavaDiagnosticsEntity ttnEntity47 = TtnEntityFactory.create(47);
    public static final FavaDiagnosticsEntity ttnEntity64 = TtnEntityFactory.create(64);
    public static final FavaDiagnosticsEntity ttnEntity65 = TtnEntityFactory.create(65);
    public static final FavaDiagnosticsEntity ttnEntity89 = TtnEntityFactory.create(89);
    public static final FavaDiagnosticsEntity ttnEntity90 = TtnEntityFactory.create(90);
    public static final FavaDiagnosticsEntity ttnEntity91 = TtnEntityFactory.create(91);
    public static final FavaDiagnosticsEntity ttnEntity94 = TtnEntityFactory.create(94);
    public static final FavaDiagnosticsEntity ttnEntity112 = TtnEntityFactory.create(112);
    public static final FavaDiagnosticsEntity ttnEntity113 = TtnEntityFactory.create(113);
    public static final FavaDiagnosticsEntity ttnEntity125 = TtnEntityFactory.create(125);
    public static final FavaDiagnosticsEntity ttnEntity126 = TtnEntityFactory.create(126);
    public static final FavaDiagnosticsEntity ttnEntity127 = TtnEntityFactory.create(127);
    public static final FavaDiagnosticsEntity ttnEntity128 = TtnEntityFactory.create(128);
    public static final FavaDiagnosticsEntity ttnEntity129 = TtnEntityFactory.create(129);
    public static final FavaDiagnosticsEntity ttnEntity130 = TtnEntityFactory.create(130);
    public static final FavaDiagnosticsEntity ttnEntity133 = TtnEntityFactory.create(133);
    public static final FavaDiagnosticsEntity ttnEntity134 = TtnEntityFactory.create(134);
    public static final FavaDiagnosticsEntity ttnEntity135 = TtnEntityFactory.create(135);
    /**
     * 114 and 115 follow 135 here, while 131 to 140 continue below. The gaps, such as 116 to 124
     * and 141 to 148, have no field.
     */
    public static final FavaDiagnosticsEntity ttnEntity114 = TtnEntityFactory.create(114);
    public static final FavaDiagnosticsEntity ttnEntity115 = TtnEntityFactory.create(115);
    public static final FavaDiagnosticsEntity ttnEntity131 = TtnEntityFactory.create(131);
    public static final FavaDiagnosticsEntity ttnEntity132 = TtnEntityFactory.create(132);
    public static final FavaDiagnosticsEntity ttnEntity136 = TtnEntityFactory.create(136);
    public static final FavaDiagnosticsEntity ttnEntity137 = TtnEntityFactory.create(137);
    public static final FavaDiagnosticsEntity ttnEntity138 = TtnEntityFactory.create(138);
    public static final FavaDiagnosticsEntity ttnEntity139 = TtnEntityFactory.create(139);
    public static final FavaDiagnosticsEntity ttnEntity140 = TtnEntityFactory.create(140);
    /**
     * 150 to 155 form the last contiguous run, and 149, which precedes it in value, is declared
     * near the top.
     */
    public static final FavaDiagnosticsEntity ttnEntity150 = TtnEntityFactory.create(150);
    public static final FavaDiagnosticsEntity ttnEntity151 = TtnEntityFactory.create(151);
    public static final FavaDiagnosticsEntity ttnEntity152 = TtnEntityFactory.create(152);
    public static final FavaDiagnosticsEntity ttnEntity153 = TtnEntityFactory.create(153);
    public static final FavaDiagnosticsEntity ttnEntity154 = TtnEntityFactory.create(154);
    public static final FavaDiagnosticsEntity ttnEntity155 = TtnEntityFactory.create(155);
}
