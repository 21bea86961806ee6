/*
 * Applies a boolean captured at construction by calling the manager's setEnabled when the task
 * runs.
 */
package com.android.cts.gms.cast.service.tasks;

import com.android.cts.gms.cast.channel.CastSessionManager;
import com.android.cts.gms.cast.service.CastTask;

public final class SetFlagTask extends CastTask {
  private boolean enabled;

  public SetFlagTask(CastSessionManager manager, boolean enabled) {
    super(manager);
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    manager.setEnabled(enabled);
  }
}
