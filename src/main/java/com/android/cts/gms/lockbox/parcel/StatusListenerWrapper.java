/*
 * Listener binder that forwards each incoming LockboxState, wrapped in a StatusChangedAdapter, to
 * its ListenerHolder. When the service calls back from another process, onStatusChanged runs on a
 * binder thread via onTransact.
 */
package com.android.cts.gms.lockbox.parcel;

import com.android.cts.gms.common.api.ListenerHolder;

final class StatusListenerWrapper
    extends LockboxStatusListenerStub {
  private final ListenerHolder callback;

  StatusListenerWrapper(ListenerHolder callback) {
    this.callback = callback;
  }

  public final void onStatusChanged(LockboxState status) {
    callback.notifyListener(new StatusChangedAdapter(status));
  }
}
