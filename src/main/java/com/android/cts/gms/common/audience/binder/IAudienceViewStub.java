/*
 * Server-side binder base for the audience view: onTransact checks the interface token, unmarshals
 * the arguments of the numbered transaction, calls the matching IAudienceView method on the
 * subclass, and writes a reply that starts with the no-exception header followed by any result.
 * asInterface is the client entry point, returning the local object in-process or a proxy
 * otherwise. Nullable parcelables travel behind an int flag, 1 for present and 0 for null.
 */
package com.android.cts.gms.common.audience.binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;
import com.android.cts.gms.common.people.data.Audience;
import com.android.cts.gms.common.people.data.AudienceCreator;

public abstract class IAudienceViewStub extends Binder
    implements IAudienceView {
  /**
   * Returns null for a null binder; the instanceof check keeps a local object that does not
   * implement IAudienceView from being cast.
   */
  public static IAudienceView asInterface(IBinder paramIBinder) {
    if (paramIBinder == null)
      return null;
    IInterface localIInterface = paramIBinder.queryLocalInterface
        ("com.android.cts.gms.common.audience.dynamite.IAudienceView");
    if ((localIInterface != null) && ((localIInterface instanceof IAudienceView)))
      return (IAudienceView) localIInterface;
    return new IAudienceViewProxy(paramIBinder);
  }

  public IAudienceViewStub() {
    attachInterface(this, "com.android.cts.gms.common.audience.dynamite.IAudienceView");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException {
    // Transaction codes: 2 initialize, 3 setMode, 4 setExpanded, 5 setAudience, 6
    // getAudienceState, 7 setAudienceState, 8 getViewWrapper, 9 setReadOnly; any other code goes
    // to Binder's default handling.
    switch (paramInt1) {
      default:
        return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
      case INTERFACE_TRANSACTION:
        paramParcel2.writeString("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        return true;
      case 2:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        // The binders are read in the order the caller wrote them: two object wrappers, then the
        // callbacks binder, which may be null.
        IObjectWrapper localIObjectWrapper1 = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
        IObjectWrapper localIObjectWrapper2 = ObjectWrapper.asInterface(paramParcel1.readStrongBinder());
        // Use the local callbacks object when in-process, otherwise a proxy to the remote one.
        IAudienceViewCallbacks localIAudienceViewCallbacks = null;
        IBinder localIBinder = paramParcel1.readStrongBinder();
        if (localIBinder != null) {
          IInterface localIInterface = localIBinder.queryLocalInterface("com.android.cts.gms.common.audience.dynamite.IAudienceViewCallbacks");
          localIAudienceViewCallbacks = localIInterface != null && localIInterface instanceof IAudienceViewCallbacks
              ? (IAudienceViewCallbacks) localIInterface : new IAudienceViewCallbacksProxy(localIBinder);
        }
        initialize(localIObjectWrapper1, localIObjectWrapper2, localIAudienceViewCallbacks);
        paramParcel2.writeNoException();
        return true;
      case 3:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        int i = paramParcel1.readInt();
        setMode(i);
        paramParcel2.writeNoException();
        return true;
      case 8:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        IObjectWrapper localIObjectWrapper3 = getViewWrapper();
        paramParcel2.writeNoException();
        // A null wrapper is written as a null binder, so the reply stays readable.
        paramParcel2.writeStrongBinder(localIObjectWrapper3 != null ? localIObjectWrapper3.asBinder() : null);
        return true;
      case 9:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        // Booleans travel as ints, and any nonzero value reads as true, so both 1 and -1 mean
        // true.
        boolean bool3 = paramParcel1.readInt() != 0;
        setReadOnly(bool3);
        paramParcel2.writeNoException();
        return true;
      case 4:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        boolean bool2 = paramParcel1.readInt() != 0;
        setExpanded(bool2);
        paramParcel2.writeNoException();
        return true;
      case 5:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        Audience localAudience = null;
        // Flag 0 leaves the audience null, which clears the text in AudienceViewImpl; otherwise
        // the Audience is unparceled with its creator.
        if (paramParcel1.readInt() != 0) {
          AudienceCreator localAudienceCreator = Audience.CREATOR;
          localAudience = AudienceCreator.fromParcel(paramParcel1);
        }
        setAudience(localAudience);
        paramParcel2.writeNoException();
        return true;
      case 6:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        Bundle localBundle2 = getAudienceState();
        paramParcel2.writeNoException();
        // The no-exception header must come before the result because the caller reads it first;
        // the 1/0 flag then says whether a Bundle follows.
        if (localBundle2 != null) {
          paramParcel2.writeInt(1);
          // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a return value rather than an
          // argument.
          localBundle2.writeToParcel(paramParcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        }
        paramParcel2.writeInt(0);
        return true;
      case 7:
        paramParcel1.enforceInterface("com.android.cts.gms.common.audience.dynamite.IAudienceView");
        // A zero flag passes null to setAudienceState.
        setAudienceState(paramParcel1.readInt() != 0 ? Bundle.CREATOR.createFromParcel(paramParcel1) : null);
        paramParcel2.writeNoException();
        return true;
    }
  }
}
