package com.android.cts.gms.plus;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;

/** Writes a moment (an action and the view it started from) through a plus client. */
public interface MomentWriteApi {
    /**
     * moment is the action and startView the view it started from; both go to plusClient for
     * accountName.
     */
    void writeMoment(ApiClient2 plusClient, String accountName, FavaDiagnosticsEntity moment,
            FavaDiagnosticsEntity startView);
}
