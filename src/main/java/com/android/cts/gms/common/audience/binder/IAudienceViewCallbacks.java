/*
 * Reports from an audience view back to its host: a changed audience member, or an action.
 */
package com.android.cts.gms.common.audience.binder;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.AudienceMember;

public interface IAudienceViewCallbacks extends IInterface {
  void onMemberChanged(AudienceMember member) throws RemoteException;

  void onAction() throws RemoteException;
}
