/*
 * Server-side binder base for audience view callbacks: onTransact checks the interface token,
 * decodes the request and dispatches to the subclass's onMemberChanged or onAction, then writes an
 * empty success reply. Codes 3 and 4 mirror the ones IAudienceViewCallbacksProxy sends.
 */
package com.android.cts.gms.common.audience.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.people.data.AudienceMember;
import com.android.cts.gms.common.people.data.AudienceMemberCreator;

public abstract class IAudienceViewCallbacksStub extends Binder
    implements IAudienceViewCallbacks {
  public IAudienceViewCallbacksStub() {
    // Registering the descriptor lets queryLocalInterface return this object to in-process callers
    // instead of going through a proxy.
    attachInterface(this, "com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException {
    switch (paramInt1) {
      default:
        return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      case INTERFACE_TRANSACTION:
        paramParcel2.writeString("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
        return true;
      case 3:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
        AudienceMember localAudienceMember = null;
        // A zero flag means the sender passed null, so onMemberChanged receives null.
        if (paramParcel1.readInt() != 0) {
          AudienceMemberCreator localAudienceMemberCreator = AudienceMember.CREATOR;
          localAudienceMember = AudienceMemberCreator.fromParcel(paramParcel1);
        }
        onMemberChanged(localAudienceMember);
        paramParcel2.writeNoException();
        return true;
      // Code 4 has no body inside the switch; it falls out of it into the onAction handling below.
      case 4:
    }
    paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
    onAction();
    paramParcel2.writeNoException();
    return true;
  }
}
