/*
 * RemoteCreator subclass whose constructor hands its base an implementation class name, and whose
 * createFromBinder wraps each received binder through AdManagerCreatorStub.asInterface.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.wrapper.RemoteCreator;

@AdSdkKeep
public final class AdManagerCreatorFactory extends RemoteCreator
{
  @Override
  protected final Object createFromBinder(IBinder binder)
  {
    return AdManagerCreatorStub.asInterface(binder);
  }

  public AdManagerCreatorFactory()
  {
    super("com.android.cts.gms.ads.AdManagerCreatorImpl");
  }
}
