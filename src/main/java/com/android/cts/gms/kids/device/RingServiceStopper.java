package com.android.cts.gms.kids.device;

import com.android.cts.gms.mdm.util.TimeoutListener;

/**
 * Timeout handler for {@link RingService}, which stops the service when the
 * timeout period is reached.
 */
final class RingServiceStopper implements TimeoutListener {

  private final RingService service;

  RingServiceStopper(final RingService service) {
    this.service = service;
  }

  /**
   * Called by RingController when the ring times out; it stops the service, which runs the same
   * cleanup as a touch.
   */
  @Override
  public void onTimeout() {
    service.stopSelf();
  }
}
