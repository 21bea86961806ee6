/*
 * Snapshot callback interface with two ways to deliver the image. SnapshotReadyCallbackStub maps a
 * parcelled Bitmap to code 1 and an IObjectWrapper binder to code 2.
 */
package com.android.cts.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;

public abstract interface ISnapshotReadyCallback
  extends IInterface
{
  public abstract void onSnapshotReady(Bitmap bitmap)
    throws RemoteException;
  
  public abstract void onSnapshotReadyWrapper(IObjectWrapper wrapper)
    throws RemoteException;
}
