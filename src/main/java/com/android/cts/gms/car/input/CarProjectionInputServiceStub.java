/*
 * Receiving side of the input service: asInterface picks a local object or a proxy for a binder,
 * and onTransact unpacks codes 1 and 2 into startInput and stopInput on the subclass.
 */
package com.android.cts.gms.car.input;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

public abstract class CarProjectionInputServiceStub extends Binder implements CarProjectionInputService {
    public static CarProjectionInputService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.car.input.ICarProjectionInputService");
        // When the binder lives in this process and already implements the service, it is returned
        // directly so calls skip parceling; otherwise calls go through a
        // CarProjectionInputServiceProxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof CarProjectionInputService)) ? new CarProjectionInputServiceProxy(iBinder) : (CarProjectionInputService) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                EditorInfo editorInfo;
                parcel.enforceInterface("com.android.cts.gms.car.input.ICarProjectionInputService");
                // Reads must follow the proxy's write order: connection binder, EditorInfo
                // presence flag and body, then the boolean as an int.
                ProxyInputConnection asInterface = ProxyInputConnectionStub.asInterface(parcel.readStrongBinder());
                if (parcel.readInt() != 0) {
                    editorInfo = EditorInfo.CREATOR.createFromParcel(parcel);
                } else {
                    editorInfo = null;
                }
                startInput(asInterface, editorInfo, parcel.readInt() != 0);
                // No reply is written, matching the one-way calls the proxy makes.
                return true;
            case 2:
                parcel.enforceInterface("com.android.cts.gms.car.input.ICarProjectionInputService");
                stopInput();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.car.input.ICarProjectionInputService");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
