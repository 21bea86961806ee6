/*
 * Declares the remote contract for an audience view that can sit across a binder boundary: the
 * caller initializes it with two object wrappers and callbacks, pushes in an audience or a saved
 * state, and reads back a wrapped view and a state Bundle.
 */
package com.android.cts.gms.common.audience.binder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.common.people.data.Audience;

public interface IAudienceView extends IInterface {
  IObjectWrapper getViewWrapper() throws RemoteException;

  void initialize(IObjectWrapper paramIObjectWrapper1, IObjectWrapper paramIObjectWrapper2, IAudienceViewCallbacks paramIAudienceViewCallbacks)
      throws RemoteException;

  void setMode(int paramInt) throws RemoteException;

  void setReadOnly(boolean paramBoolean) throws RemoteException;

  void setExpanded(boolean paramBoolean) throws RemoteException;

  void setAudience(Audience paramAudience) throws RemoteException;

  Bundle getAudienceState() throws RemoteException;

  void setAudienceState(Bundle paramBundle) throws RemoteException;
}
