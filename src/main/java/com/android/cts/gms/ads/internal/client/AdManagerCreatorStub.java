package com.android.cts.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the ad manager creator binder. Its implementation is the remote class that
 * AdManagerCreatorFactory names, loaded into this process, so asInterface gives the local object.
 */
public abstract class AdManagerCreatorStub extends Binder implements IInterface {
  private static final String DESCRIPTOR =
      "com.android.cts.gms.ads.internal.client.IAdManagerCreator";

  public AdManagerCreatorStub() {
    // Lets queryLocalInterface find this object under the descriptor.
    attachInterface(this, DESCRIPTOR);
  }

  public IBinder asBinder() {
    return this;
  }

  /** Returns null for a null binder or one that is not a local creator. */
  public static IInterface asInterface(IBinder binder) {
    // Returns the local object for a binder of this process; a remote binder gives null, since
    // there is no proxy.
    return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
  }
}
