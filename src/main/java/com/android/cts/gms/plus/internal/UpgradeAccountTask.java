/*
 * Holds an UpgradeAccountEntity and its status and passes both, status first, to an
 * UpgradeAccountListener in deliver; cleanUp does nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity;

final class UpgradeAccountTask extends CallbackTask {

  final PlusClient client;

  private final UpgradeAccountEntity entity;

  private final ConnectionResult result;

  @Override
  protected final void cleanUp() {
  }

  @Override
  protected final void deliver(Object target) {
    // A null target is skipped, so no listener method runs; a target of another type makes this
    // cast throw ClassCastException.
    UpgradeAccountListener listener = (UpgradeAccountListener) target;
    if(listener != null) {
      listener.onUpgradeAccountReceived(this.result, this.entity);
    }
  }

  public UpgradeAccountTask(PlusClient client, UpgradeAccountListener listener, ConnectionResult result, UpgradeAccountEntity entity) {
    super(client, listener);
    this.client = client;
    this.result = result;
    this.entity = entity;
  }
}
