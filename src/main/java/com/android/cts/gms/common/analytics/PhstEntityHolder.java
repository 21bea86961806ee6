/*
 * Keeps one shared FavaDiagnosticsEntity, built at class initialization from the tag "phst" and
 * the number 13.
 */
package com.android.cts.gms.common.analytics;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public final class PhstEntityHolder {
    public static final FavaDiagnosticsEntity phstEntity = new FavaDiagnosticsEntity("phst", 13);
}
