/*
 * Service-side half of the ICreator protocol. onTransact reads a request laid out by CreatorProxy,
 * calls the matching abstract Creator method on the subclass and writes the result. Each case
 * checks the interface token, then decodes arguments in the order the proxy wrote them, then
 * writes the no-exception header before any returned binder. Returned delegates go back as their
 * binders, or as a null binder when the method returns null.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.maps.model.internal.BitmapDescriptorFactoryDelegate;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class CreatorStub extends Binder implements Creator {

    /**
     * Registering the descriptor lets queryLocalInterface on this binder return the stub itself,
     * so asInterface in the same process skips the proxy.
     */
    public CreatorStub() {
        this.attachInterface(this, "com.android.cts.gms.maps.internal.ICreator");
    }

    public static Creator asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        // Same-process callers get the Creator object directly. Any other binder is wrapped in a
        // CreatorProxy that forwards calls through transact.
        IInterface iInterface = obj.queryLocalInterface("com.android.cts.gms.maps.internal.ICreator");
        if (iInterface != null && (iInterface instanceof Creator)) {
            return (Creator)iInterface;
        }
        return new CreatorProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.ICreator");
                return true;

            case 1:
                data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
                // Incoming binder arguments are turned back into IObjectWrapper values with
                // ObjectWrapper.unwrap before the call.
                initialize(ObjectWrapper.unwrap(data.readStrongBinder()));
                reply.writeNoException();
                return true;
                
            case 2:
                data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
                MapFragmentDelegate res = newFragmentDelegate(ObjectWrapper.unwrap(data.readStrongBinder()));
                // The no-exception header has to be written before the result, so that the proxy's
                // readException runs before its readStrongBinder.
                reply.writeNoException();
                reply.writeStrongBinder(res != null ? res.asBinder() : null);
                return true;
                
            case 3:
            	data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
            	IObjectWrapper ctx = ObjectWrapper.unwrap(data.readStrongBinder());
            	GoogleMapOptions options;
            	// Mirrors the proxy's presence flag: nonzero means options follow and are parsed
            	// from the same parcel, and zero means null options.
            	if( data.readInt() != 0)
            		options = GoogleMapOptions.CREATOR.parseGoogleMapOptions(data);
            	else
            		options = null;
            	MapViewDelegate mapView = newMap(ctx, options);
                reply.writeNoException();
                reply.writeStrongBinder(mapView != null ? mapView.asBinder() : null);
            	return true;
            	
            case 4:
        		data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
        		CameraUpdateFactoryDelegate factory = getFactory();
                reply.writeNoException();
                reply.writeStrongBinder(factory != null ? factory.asBinder() : null);
            	return true;
            	
            case 5:
            	data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
                BitmapDescriptorFactoryDelegate icon = getRendererDelegate();
                reply.writeNoException();
                reply.writeStrongBinder(icon != null ? icon.asBinder() : null);
            	return true;
            
            case 6:
                data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
                // ctx is declared in case 3 but is visible here, because all cases share one block
                // scope; it is assigned before use.
                ctx = ObjectWrapper.unwrap(data.readStrongBinder());
                int level = data.readInt();
                initializeWithLevel(ctx, level);
                reply.writeNoException();
                return true;
                
            case 7:
            	data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
            	// This local holds the first, wrapper argument; the options parcelable follows it
            	// after a presence flag.
            	IObjectWrapper streetViewPanoramaOptions = ObjectWrapper.unwrap(data.readStrongBinder());
            	StreetViewPanoramaOptions panorama;
            	if( data.readInt() != 0)
            		panorama = StreetViewPanoramaOptions.CREATOR.parseStreetViewPanoramaOptions(data);
            	else
            		panorama = null;
            	StreetViewPanoramaViewDelegate panoramaViewDelegate = newStreetViewPanorama(streetViewPanoramaOptions, panorama);
            	reply.writeNoException();
            	reply.writeStrongBinder(panoramaViewDelegate != null ? panoramaViewDelegate.asBinder() : null);
            	return true;
            	
            case 8:
            	data.enforceInterface("com.android.cts.gms.maps.internal.ICreator");
            	IObjectWrapper wrapper = ObjectWrapper.unwrap(data.readStrongBinder());
            	StreetViewPanoramaFragmentDelegate delegate = newView(wrapper);
            	reply.writeNoException();
            	reply.writeStrongBinder(delegate != null ? delegate.asBinder() : null);
            	return true;
        }
    	// Codes other than 1 to 8 and the descriptor query go to Binder's default handling.
    	return super.onTransact(code, data, reply, flags);
    }

}
