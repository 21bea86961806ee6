/*
 * Wraps a Status2 so that StatusListenerWrapper can pass a status change to
 * ListenerHolder.notifyListener as a ListenerNotifier.
 */
package com.android.cts.gms.lockbox.parcel;

import com.android.cts.gms.common.api.ListenerNotifier;
import com.android.cts.gms.lockbox.Status2;

final class StatusChangedAdapter implements ListenerNotifier {
  private final Status2 listener;

  public StatusChangedAdapter(Status2 listener) {
    this.listener = listener;
  }

  public final void deliver(Object o) {}

  public final void onDeliveryFailed() {}
}
