/*
 * Declares the remote contract for a fragment that hosts a Street View panorama: lifecycle
 * callbacks, view creation with wrapped objects, a readiness check and asynchronous delivery of
 * the panorama through a callback. It also hands out a StreetViewPanoramaDelegate, the interface
 * the proxy and stub implement, for direct control. Every method can throw RemoteException.
 */
package com.android.cts.gms.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract interface StreetViewPanoramaFragmentDelegate extends IInterface
{
  public abstract void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback paramIOnStreetViewPanoramaReadyCallback)
    throws RemoteException;

  public abstract StreetViewPanoramaDelegate getStreetViewPanoramaDelegate()
    throws RemoteException;

  public abstract boolean isReady()
    throws RemoteException;

  public abstract void onCreate(Bundle paramBundle)
    throws RemoteException;

  /**
   * The two wrappers and the Bundle are passed as received, and the result is itself an
   * IObjectWrapper rather than a plain object.
   */
  public abstract IObjectWrapper onCreateView(IObjectWrapper paramIObjectWrapper1, IObjectWrapper paramIObjectWrapper2, Bundle paramBundle)
    throws RemoteException;

  public abstract void onDestroy()
    throws RemoteException;

  public abstract void onInflate(IObjectWrapper paramIObjectWrapper, StreetViewPanoramaOptions paramStreetViewPanoramaOptions, Bundle paramBundle)
    throws RemoteException;

  public abstract void onPause()
    throws RemoteException;

  public abstract void onResume()
    throws RemoteException;

  public abstract void onSaveInstanceState(Bundle paramBundle)
    throws RemoteException;

  public abstract void onStart()
    throws RemoteException;

  public abstract void onStop()
    throws RemoteException;
}
