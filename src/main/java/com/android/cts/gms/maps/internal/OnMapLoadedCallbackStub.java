/*
 * Server side of the map-loaded callback: onTransact answers the descriptor query and turns
 * transaction 1 into a call to the subclass's onMapLoaded, since that transaction carries nothing
 * after the interface token.
 */
package com.android.cts.gms.maps.internal;

public abstract class OnMapLoadedCallbackStub extends android.os.Binder implements OnMapLoadedCallback {

    public OnMapLoadedCallbackStub() {
        // Registering the descriptor lets queryLocalInterface hand this object straight to callers
        // in the same process.
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.IOnMapLoadedCallback");
                result = true;
                break;
            case 1:
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnMapLoadedCallback");
                this.onMapLoaded();
                reply.writeNoException();
                result = true;
                break;
            default:
                // Any other code goes to Binder's own handling, which returns false for codes it
                // does not recognise.
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
