/*
 * Declares a binder service through which a caller adds or removes playback listeners, with
 * boolean results, and sends playback state updates and metadata updates; each update takes a
 * listener and carries texts, ints, flags and an image byte array.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface CarMediaPlaybackStatus
  extends IInterface
{
  public abstract boolean addListener(CarMediaPlaybackListener listener)
    throws RemoteException;
  
  public abstract boolean removeListener(CarMediaPlaybackListener listener)
    throws RemoteException;
  
  /**
   * The byte array and the texts travel in the parcel in declaration order, with the image data
   * between the third and fourth text.
   */
  public abstract void updateMetadata(CarMediaPlaybackListener listener, String firstText, String secondText, String thirdText, byte[] imageData, String fourthText, int firstValue, int secondValue)
    throws RemoteException;
  
  public abstract void updatePlaybackState(CarMediaPlaybackListener listener, int state, String text, int value, boolean firstFlag, boolean secondFlag, boolean thirdFlag)
    throws RemoteException;
}
