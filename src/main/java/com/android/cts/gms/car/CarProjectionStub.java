/*
 * Server-side base for the projection interface. onTransact checks the interface token for each
 * numbered code, unpacks arguments in a fixed order and calls the matching abstract method;
 * asInterface gives callers either the object the binder reports for the descriptor or a
 * CarProjectionProxy. Parcelable arguments arrive behind an int presence flag, where 0 means null
 * and nonzero means the object's fields follow and are rebuilt through its CREATOR.
 */
package com.android.cts.gms.car;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

public abstract class CarProjectionStub extends Binder implements CarProjection {
    public static CarProjection asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface ii = binder.queryLocalInterface("com.android.cts.gms.car.ICarProjection");
        // Falls back to a proxy when nothing local is registered or the local object has another
        // type.
        if (ii == null || !(ii instanceof CarProjection)) {
            return new CarProjectionProxy(binder);
        }
        return (CarProjection) ii;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Starts true so every handled code returns true; only the default branch replaces it with
        // the superclass result.
        boolean rval = true;
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Use the local callback object when in-process, otherwise wrap the binder in a proxy.
                IBinder callbackBinder = data.readStrongBinder();
                CarProjectionCallback callback;
                // A null binder stays a null callback instead of being queried.
                if (callbackBinder == null) {
                    callback = null;
                } else {
                    IInterface callbackInterface = callbackBinder.queryLocalInterface("com.android.cts.gms.car.ICarProjectionCallback");
                    callback = callbackInterface != null && callbackInterface instanceof CarProjectionCallback
                            ? (CarProjectionCallback) callbackInterface : new CarProjectionCallbackProxy(callbackBinder);
                }
                // The input callback is read second, matching its position after the projection
                // callback, and is converted by CarProjectionListenerStub.asInterface.
                registerCallback(callback, CarProjectionListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                DrawingSpec launchSpec;
                Intent launchIntent;
                Bundle launchOptions;
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Reads follow write order: display id, then a flag and DrawingSpec, a flag and
                // Intent, a flag and Bundle; each flag must be read before its object or every
                // later field misaligns.
                int launchDisplayId = data.readInt();
                if (data.readInt() != 0) {
                    launchSpec = (DrawingSpec) DrawingSpec.CREATOR.createFromParcel(data);
                } else {
                    launchSpec = null;
                }
                if (data.readInt() != 0) {
                    launchIntent = Intent.CREATOR.createFromParcel(data);
                } else {
                    launchIntent = null;
                }
                if (data.readInt() != 0) {
                    launchOptions = Bundle.CREATOR.createFromParcel(data);
                } else {
                    launchOptions = null;
                }
                launchActivity(launchDisplayId, launchSpec, launchIntent, launchOptions);
                break;
            case 3:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Example: a 0 right after the token gives sendIntent(null) with nothing else
                // read.
                Intent sentIntent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                sendIntent(sentIntent);
                break;
            case 4:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                setOrientation(data.readInt());
                break;
            case 5:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                setFocus(data.readInt());
                break;
            case 6:
                DrawingSpec resizeSpec;
                Configuration resizeConfiguration;
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Width is read before height, then the two flagged parcelables in DrawingSpec,
                // Configuration order.
                int width = data.readInt();
                int height = data.readInt();
                if (data.readInt() != 0) {
                    resizeSpec = (DrawingSpec) DrawingSpec.CREATOR.createFromParcel(data);
                } else {
                    resizeSpec = null;
                }
                if (data.readInt() != 0) {
                    resizeConfiguration = Configuration.CREATOR.createFromParcel(data);
                } else {
                    resizeConfiguration = null;
                }
                resizeDisplay(width, height, resizeSpec, resizeConfiguration);
                break;
            case 7:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Java evaluates arguments left to right, so the first readInt is the display id
                // and the second is the presence flag for the event.
                dispatchMotionEvent(data.readInt(), data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : null);
                break;
            case 8:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                dispatchKeyEvent(data.readInt(), data.readInt() != 0 ? KeyEvent.CREATOR.createFromParcel(data) : null);
                break;
            case 9:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                setSystemUiFlags(data.readInt());
                break;
            case 10:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // Booleans travel as ints; any nonzero value enables input, for example 1 or -1.
                setInputEnabled(data.readInt() != 0);
                break;
            case 11:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                // The lifecycle codes 11 to 14 carry no arguments beyond the token.
                startProjection();
                break;
            case 12:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                stopProjection();
                break;
            case 13:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                resumeProjection();
                break;
            case 14:
                data.enforceInterface("com.android.cts.gms.car.ICarProjection");
                destroyProjection();
                break;
            case INTERFACE_TRANSACTION:
                // INTERFACE_TRANSACTION replies with the descriptor without checking a token, so a
                // caller can learn which interface this binder serves.
                reply.writeString("com.android.cts.gms.car.ICarProjection");
                break;
            default:
                // Unknown codes go to Binder.onTransact, whose result becomes the return value.
                rval = super.onTransact(code, data, reply, flags);
                break;
        }
        return rval;
    }
}
