/*
 * Server side of the panorama delegate: a subclass supplies the StreetViewPanoramaDelegate
 * methods, and onTransact decodes each incoming Parcel by transaction code, calls the matching
 * method and writes the reply. Callers get a delegate through asInterface, which returns the
 * object itself within the same process and a StreetViewPanoramaDelegateProxy otherwise. The
 * descriptor string, codes 1 to 19 and the field order in each case mirror the proxy exactly, so
 * changing one side alone breaks the wire format. Listener binders received here are wrapped the
 * same way asInterface wraps the delegate.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;
import com.android.cts.gms.maps.model.StreetViewPanoramaLocation;
import com.android.cts.gms.maps.model.StreetViewPanoramaOrientation;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class StreetViewPanoramaDelegateStub extends Binder
        implements StreetViewPanoramaDelegate {
    /**
     * attachInterface registers this object under the descriptor. That is what lets
     * queryLocalInterface in asInterface find it without going through Binder.
     */
    public StreetViewPanoramaDelegateStub() {
        this.attachInterface(this, "com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

    /**
     * Example: a null binder gives null. A binder from this process whose local interface is a
     * StreetViewPanoramaDelegate is returned cast, with no Parcel involved. A binder from another
     * process has no local interface, so a new proxy is built on each call.
     */
    public static StreetViewPanoramaDelegate asInterface(IBinder iBinder) {
        StreetViewPanoramaDelegate streetViewPanoramaDelegate = null;
        if (iBinder != null) {
            IInterface streetViewPanoramaDelegate2 = iBinder
                    .queryLocalInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
            // A local object attached under this descriptor that does not implement
            // StreetViewPanoramaDelegate is still reached through a proxy.
            if (streetViewPanoramaDelegate2 != null
                    && streetViewPanoramaDelegate2 instanceof StreetViewPanoramaDelegate) {
                streetViewPanoramaDelegate = (StreetViewPanoramaDelegate) streetViewPanoramaDelegate2;
            } else {
                streetViewPanoramaDelegate = new StreetViewPanoramaDelegateProxy(iBinder);
            }
        }
        return streetViewPanoramaDelegate;
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it hands out this.
        return (IBinder) this;
    }

    @Override
    public boolean onTransact(int n, Parcel in, Parcel out, int n2)
            throws android.os.RemoteException {
        switch (n) {
            // Answers Binder's descriptor query with the same string the proxy writes as its
            // token.
            case INTERFACE_TRANSACTION: // interface descriptor query
                out.writeString("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                return true;
            case 1: // setPanningEnabled
                // Throws if the caller's token differs from the descriptor, before any argument is
                // read.
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // The proxy writes 1 or 0, and any non-zero int counts as true.
                setPanningEnabled(in.readInt() != 0);
                // An empty exception header tells the proxy's readException that the call
                // succeeded, so it must come before any result.
                out.writeNoException();
                return true;
            case 2: // setZoomEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                setZoomEnabled(in.readInt() != 0);
                out.writeNoException();
                return true;
            case 3: // setUserNavigationEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                setUserNavigationEnabled(in.readInt() != 0);
                out.writeNoException();
                return true;
            case 4: // setCompassEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                setCompassEnabled(in.readInt() != 0);
                out.writeNoException();
                return true;
            case 5: // isPanningEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                boolean isPanningEnabled = isPanningEnabled();
                out.writeNoException();
                // The result follows the exception header, in the position where the proxy reads
                // it.
                out.writeInt(isPanningEnabled ? 1 : 0);
                return true;
            case 6: //  isZoomEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                boolean isZoomEnabled = isZoomEnabled();
                out.writeNoException();
                out.writeInt(isZoomEnabled ? 1 : 0);
                return true;
            case 7: // isUserNavigationEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                boolean isUserNavigationEnabled = isUserNavigationEnabled();
                out.writeNoException();
                out.writeInt(isUserNavigationEnabled ? 1 : 0);
                return true;
            case 8: //  isCompassEnabled
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                boolean isCompassEnabled = isCompassEnabled();
                out.writeNoException();
                out.writeInt(isCompassEnabled ? 1 : 0);
                return true;
            case 9: // animateTo
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // Reads the presence flag, then the camera, then the duration, in the order the
                // proxy's animateTo writes them. Reading the long first would misalign the parcel.
                StreetViewPanoramaCamera camera = in.readInt() != 0 ?
                        StreetViewPanoramaCamera.CREATOR.readStreetViewPanoramaCamera(in) : null;
                animateTo(camera, in.readLong());
                out.writeNoException();
                return true;
            case 10: // getPanoramaCamera
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // An exception from the implementation leaves onTransact here, before
                // writeNoException, and Binder's dispatch reports it to the caller as an exception
                // reply.
                StreetViewPanoramaCamera panoramaCamera = getPanoramaCamera();
                out.writeNoException();
                // Null is encoded as a single 0, so the proxy returns null instead of reading a
                // camera.
                if (panoramaCamera != null) {
                    out.writeInt(1);
                    // Written as a return value.
                    panoramaCamera.writeToParcel(out, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    out.writeInt(0);
                }
                return true;
            case 11: // setPanoramaId
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // readString returns null when the proxy wrote null, so a null id is passed
                // through.
                setPanoramaId(in.readString());
                out.writeNoException();
                return true;
            case 12: //setPosition
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                LatLng latLng = in.readInt() != 0 ? LatLng.CREATOR.readLatLng(in) : null;
                setPosition(latLng);
                out.writeNoException();
                return true;
            case 13: // setPositionWithRadius
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                LatLng position = in.readInt() != 0 ? LatLng.CREATOR.readLatLng(in) : null;
                // The radius is read after the position because the proxy writes it last.
                setPositionWithRadius(position, in.readInt());
                out.writeNoException();
                return true;
            case 14: // getPanoramaLocation
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                StreetViewPanoramaLocation location = getPanoramaLocation();
                out.writeNoException();
                // Same flag layout as the camera reply, read back by getPanoramaLocation in the
                // proxy.
                if (location != null) {
                    out.writeInt(1);
                    location.writeToParcel(out, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    out.writeInt(0);
                }
                return true;
            case 15: //setOnStreetViewPanoramaChangeListener
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                IBinder binder = in.readStrongBinder();
                IOnStreetViewPanoramaChangeListener listener = null;
                // A null binder leaves the listener null, and that null is passed to the
                // implementation.
                if (binder != null) {
                    // If the listener lives in this process, its own object is used; otherwise
                    // callbacks go through a proxy over the received binder.
                    IInterface listener2 = binder
                            .queryLocalInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaChangeListener");
                    if (listener2 != null
                            && listener2 instanceof IOnStreetViewPanoramaChangeListener) {
                        listener = (IOnStreetViewPanoramaChangeListener) listener2;
                    } else {
                        listener = new OnStreetViewPanoramaChangeListenerProxy(binder);
                    }
                }
                setOnStreetViewPanoramaChangeListener(listener);
                out.writeNoException();
                return true;
            case 16: // setOnStreetViewPanoramaCameraChangeListener
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                IBinder binder2 = in.readStrongBinder();
                OnStreetViewPanoramaCameraChangeListener listener3 = null;
                if (binder2 != null) {
                    IInterface cameraChangeInterface = binder2
                            .queryLocalInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaCameraChangeListener");
                    if (cameraChangeInterface != null
                            && cameraChangeInterface instanceof OnStreetViewPanoramaCameraChangeListener) {
                        listener3 = (OnStreetViewPanoramaCameraChangeListener) cameraChangeInterface;
                    } else {
                        // Binder-backed proxy for a camera change listener from another process.
                        listener3 = new OnStreetViewPanoramaCameraChangeListenerProxy(binder2);
                    }
                }
                setOnStreetViewPanoramaCameraChangeListener(listener3);
                out.writeNoException();
                return true;
            case 17: // setOnStreetViewPanoramaClickListener
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                IBinder binder3 = in.readStrongBinder();
                IOnStreetViewPanoramaClickListener listener4 = null;
                if (binder3 != null) {
                    IInterface clickInterface = binder3
                            .queryLocalInterface("com.android.cts.gms.maps.internal.IOnStreetViewPanoramaClickListener");
                    if (clickInterface != null
                            && clickInterface instanceof IOnStreetViewPanoramaClickListener) {
                        listener4 = (IOnStreetViewPanoramaClickListener) clickInterface;
                    } else {
                        // Binder-backed proxy for a click listener from another process.
                        listener4 = new OnStreetViewPanoramaClickListenerProxy(binder3);
                    }
                }
                setOnStreetViewPanoramaClickListener(listener4);
                out.writeNoException();
                return true;
            case 18: //unwrapOrientation
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // The wrapper arrives as a binder and is turned back into an IObjectWrapper
                // through ObjectWrapper.asInterface before the call.
                StreetViewPanoramaOrientation orientation = unwrapOrientation(ObjectWrapper.asInterface(in.readStrongBinder()));
                out.writeNoException();
                if (orientation != null) {
                    out.writeInt(1);
                    orientation.writeToParcel(out, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    out.writeInt(0);
                }
                return true;
            case 19: // wrapOrientation
                in.enforceInterface("com.android.cts.gms.maps.internal.IStreetViewPanoramaDelegate");
                // The orientation arrives as flagged data and the result leaves as a binder,
                // mirroring the proxy's wrapOrientation.
                IObjectWrapper objectWrapper = wrapOrientation(in.readInt() != 0 ?
                        StreetViewPanoramaOrientation.CREATOR.readStreetViewPanoramaOrientation(in) : null);
                out.writeNoException();
                // A null result is written as a null binder, which the proxy then hands to
                // ObjectWrapper.asInterface.
                out.writeStrongBinder(objectWrapper != null ? objectWrapper.asBinder() : null);
                return true;
            default:
                // Codes outside this switch go to Binder's own handling, which returns false for
                // codes it does not know.
                return super.onTransact(n, in, out, n2);
        }
    }
}
