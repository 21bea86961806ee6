/*
 * Contract for launching an intent from a card, passing two diagnostics entities along with it.
 */
package com.android.cts.gms.smart_profile.card;

import android.content.Intent;

import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

public interface CardActionHandler {
    void launchIntent(Intent intent, FavaDiagnosticsEntity favaDiagnosticsEntity, FavaDiagnosticsEntity favaDiagnosticsEntity2);
}
