/*
 * The constructor gives the RemoteCreator base an implementation class name, and each binder
 * received becomes a local object or a proxy through
 * MobileAdsSettingManagerCreatorStub.asInterface.
 */
package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;

import com.android.cts.gms.ads.internal.keep.annotation.AdSdkKeep;
import com.android.cts.gms.wrapper.RemoteCreator;

/**
 * <p>Remote creator for {@link IMobileAdsSettingManagerCreator} instances.</p>
 */
@AdSdkKeep
public final class MobileAdsSettingManagerCreatorFactory extends RemoteCreator
{
  @Override
  protected final Object createFromBinder(IBinder binder)
  {
    return MobileAdsSettingManagerCreatorStub.asInterface(binder);
  }

  public MobileAdsSettingManagerCreatorFactory()
  {
    super("com.android.cts.gms.ads.MobileAdsSettingManagerCreatorImpl");
  }
}
