/*
 * Writes one moment for an account. writeMoment requires a non-null action and start view, then
 * passes a new WriteMomentCall to the client's execute. accountName is not checked and may be
 * null.
 */
package com.android.cts.gms.plus.internal.moments;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.plus.MomentWriteApi;

public final class MomentWriter implements MomentWriteApi {
  @Override
  public final void writeMoment(ApiClient2 plusClient, String accountName,
      FavaDiagnosticsEntity moment, FavaDiagnosticsEntity startView) {
    // Checking here makes a missing value fail in the caller's thread, before any call object is
    // built.
    Preconditions.checkNotNull(moment, "Must provide an action.");
    Preconditions.checkNotNull(startView, "Must provide a start view.");
    plusClient.execute(new WriteMomentCall(this, plusClient, accountName, moment, startView));
  }
}
