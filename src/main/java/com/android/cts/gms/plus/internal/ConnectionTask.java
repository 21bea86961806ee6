/*
 * Delivers a single ConnectionResult to a ConnectionListener; unlike the data tasks it carries no
 * payload, and cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;

final class ConnectionTask extends CallbackTask {

  final PlusClient client;
  private final ConnectionResult result;

  @Override
  protected final void cleanUp() {
  }

  @Override
  protected final void deliver(Object target) {
    // A null target is skipped, so no listener method runs; any other type fails the cast.
    ConnectionListener listener = (ConnectionListener) target;
    if(listener != null) {
      listener.onConnectionResult(this.result);
    }
  }

  public ConnectionTask(PlusClient client, ConnectionListener listener, ConnectionResult result) {
    super(client, listener);
    this.client = client;
    this.result = result;
  }
}
