/*
 * Server side of the panorama-camera callback: onTransact checks the token and reads the presence
 * flag. When the flag is non-zero it rebuilds the camera with
 * StreetViewPanoramaCamera.CREATOR.readStreetViewPanoramaCamera, and it passes that camera, or
 * null, to the subclass's onStreetViewPanoramaCameraChange. Other codes go to Binder's default
 * handling.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;

public abstract class OnStreetViewPanoramaCameraChangeListenerStub extends Binder
        implements OnStreetViewPanoramaCameraChangeListener {
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
            throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal"
                        + ".IOnStreetViewPanoramaCameraChangeListener");
                result = true;
                break;
            case 1:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal"
                        + ".IOnStreetViewPanoramaCameraChangeListener");
                // This read must consume the same field layout that the proxy's writeToParcel
                // produced.
                StreetViewPanoramaCamera streetViewPanoramaCamera = 0 != data.readInt()
                        ? StreetViewPanoramaCamera.CREATOR.readStreetViewPanoramaCamera(data)
                        : null;
                this.onStreetViewPanoramaCameraChange(streetViewPanoramaCamera);
                // An empty success reply lets the proxy's readException return normally.
                reply.writeNoException();
                result = true;
                break;
            }
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
