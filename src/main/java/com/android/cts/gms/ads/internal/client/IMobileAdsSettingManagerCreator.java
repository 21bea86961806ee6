package com.android.cts.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

/**
 * <p>Interface to create an {@link IMobileAdsSettingManager} through a binder.</p>
 */ 
 public interface IMobileAdsSettingManagerCreator extends IInterface 
{
    /**
     * <p>Returns the binder of an {@link IMobileAdsSettingManager}.</p>
     */ 
    public IBinder newSettingManager(IObjectWrapper context, int versionGMS)
      throws RemoteException;
}
