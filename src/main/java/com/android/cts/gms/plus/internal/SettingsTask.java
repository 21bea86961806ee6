/*
 * Holds Settings and its status and passes both to a SettingsListener in deliver; cleanUp does
 * nothing.
 */
package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.CallbackTask;
import com.android.cts.gms.plus.model.posts.Settings;

final class SettingsTask extends CallbackTask {

  final PlusClient client;

  private final ConnectionResult result;

  private final Settings settings;

  @Override
  protected final void cleanUp() {
  }

  @Override
  protected final void deliver(Object target) {
    // A null target is skipped; a non-null target of another type makes this cast throw
    // ClassCastException.
    SettingsListener listener = (SettingsListener) target;
    if(listener != null) {
      listener.onSettingsReceived(this.result, this.settings);
    }
  }

  public SettingsTask(PlusClient client, SettingsListener listener, ConnectionResult result, Settings settings) {
    super(client, listener);
    this.client = client;
    this.result = result;
    this.settings = settings;
  }
}
