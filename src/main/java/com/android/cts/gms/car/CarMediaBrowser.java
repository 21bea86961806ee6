/*
 * Declares a binder service that takes media browser nodes of four kinds (list, root, song and
 * source), each together with the event listener that goes with the request, and that registers or
 * unregisters such listeners with a boolean result.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CarMediaBrowser
  extends IInterface
{
  public abstract void addListNode(CarMediaBrowserEventListener listener, CarMediaBrowserListNode node)
    throws RemoteException;
  
  public abstract void addRootNode(CarMediaBrowserEventListener listener, CarMediaBrowserRootNode node)
    throws RemoteException;
  
  public abstract void addSongNode(CarMediaBrowserEventListener listener, CarMediaBrowserSongNode node)
    throws RemoteException;
  
  public abstract void addSourceNode(CarMediaBrowserEventListener listener, CarMediaBrowserSourceNode node)
    throws RemoteException;
  
  /**
   * The boolean result crosses the binder as an int in the reply and is read as nonzero for true.
   */
  public abstract boolean registerListener(CarMediaBrowserEventListener listener)
    throws RemoteException;
  
  public abstract boolean unregisterListener(CarMediaBrowserEventListener listener)
    throws RemoteException;
}
