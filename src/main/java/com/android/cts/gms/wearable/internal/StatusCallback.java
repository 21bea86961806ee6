package com.android.cts.gms.wearable.internal;

import com.android.cts.gms.common.api.Status;

/**
 * Callback with an empty status handler, so nothing follows from a status.
 */
final class StatusCallback
  extends ResultStub
{
  // The reported status is ignored.
  @Override
  public final void onStatus(Status status) {}
}
