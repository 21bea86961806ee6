/*
 * Stores the account name, action and start view it is given. callService casts the client to
 * PlusClient, checks that the client is connected, and then passes the three values to the
 * service's logDiagnostics. The result Status handling comes from MomentCallBase.
 */
package com.android.cts.gms.plus.internal.moments;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.plus.internal.PlusClient;
import com.android.cts.gms.plus.internal.PlusService;

/**
 * Call that sends an action and its start view for an account to the Plus service.
 */
final class WriteMomentCall extends MomentCallBase {
  final MomentWriter writer;
  final String accountName;
  final FavaDiagnosticsEntity action;
  final FavaDiagnosticsEntity startView;

  WriteMomentCall(MomentWriter writer, ApiClient2 plusClient, String accountName,
      FavaDiagnosticsEntity action, FavaDiagnosticsEntity startView) {
    super(plusClient);
    this.writer = writer;
    this.accountName = accountName;
    this.action = action;
    this.startView = startView;
  }

  @Override
  protected final void callService(ApiClient client) throws RemoteException {
    // A client that is not a PlusClient fails here with ClassCastException.
    PlusClient plusClient = (PlusClient) client;
    String accountName = this.accountName;
    FavaDiagnosticsEntity action = this.action;
    FavaDiagnosticsEntity startView = this.startView;

    // This must come before getService; if it throws, no service call is made.
    plusClient.checkConnected();
    ((PlusService) plusClient.getService()).logDiagnostics(accountName, action, startView);
  }
}
