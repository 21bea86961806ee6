package com.android.cts.gms.lockbox.parcel;

import com.android.cts.gms.common.api.ListenerHolder;

/**
 * Forwards each remote status change to the holder.
 */
final class StatusListenerWrapper
    extends LockboxStatusListenerStub {
  private ListenerHolder callback;

  public final void onStatusChanged(LockboxState status) {
    // Throws NullPointerException if no holder has been assigned.
    callback.notifyListener(new StatusChangedAdapter(status));
  }
}
