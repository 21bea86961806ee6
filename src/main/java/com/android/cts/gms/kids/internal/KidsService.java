package com.android.cts.gms.kids.internal;

import android.os.IInterface;

/**
 * Service interface that provides API access to Kids related Services
 * running on the device.
 */
public interface KidsService extends IInterface {
  /**
   * Registers the callbacks for this service.
   */
  void registerCallbacks(KidsCallbacks callbacks);
}
