package com.android.cts.gms.car;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder base of the car service's interface (ICar): callers in this process get the object
 * itself, others a CarServiceProxy; onTransact unpacks each call, its code the method's place in
 * CarServiceInterface.
 */
public abstract class CarProjectionListenerStub extends Binder implements CarServiceInterface {
    public static final String DESCRIPTOR = "com.android.cts.gms.car.ICar";

    protected CarProjectionListenerStub() {
        // Registering the descriptor makes queryLocalInterface return this object inside its own
        // process, so asInterface skips the proxy.
        attachInterface(this, DESCRIPTOR);
    }

    /** The car service behind a binder: the object itself in this process, else a proxy. */
    public static CarServiceInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        Object local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process, or one registered under a different descriptor, is
        // wrapped in a CarServiceProxy.
        return local instanceof CarServiceInterface ? (CarServiceInterface) local : new CarServiceProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every case checks the token, reads its arguments in the order the proxy wrote them, and
        // then writes the exception header before any result. The caller's readException depends
        // on that header coming first.
        switch (code) {
            case 1: {
                data.enforceInterface(DESCRIPTOR);
                CarInfo result = getCarInfo();
                reply.writeNoException();
                writeCarInfo(reply, result);
                return true;
            }
            case 2: {
                data.enforceInterface(DESCRIPTOR);
                CarUiInfo result = getCarUiInfo();
                reply.writeNoException();
                // The int 1 or 0 says whether a CarUiInfo follows. A null result is sent as the
                // single int 0.
                if (result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case 3: {
                data.enforceInterface(DESCRIPTOR);
                boolean result = isClientConnected();
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 4: {
                data.enforceInterface(DESCRIPTOR);
                int result = getConnectionType();
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            }
            case 5: {
                data.enforceInterface(DESCRIPTOR);
                // The listener arrives as a binder. Whatever the wrapper returns for it is handed
                // on unchanged.
                CarConnectionListener listener = CarConnectionListenerStub.asInterface(data.readStrongBinder());
                registerConnectionListener(listener);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface(DESCRIPTOR);
                CarConnectionListener listener = CarConnectionListenerStub.asInterface(data.readStrongBinder());
                unregisterConnectionListener(listener);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface(DESCRIPTOR);
                CarAudio result = getAudioService();
                reply.writeNoException();
                // A null service is sent as a null binder, so the caller gets null rather than an
                // error.
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 8: {
                data.enforceInterface(DESCRIPTOR);
                CarSensor result = getSensorService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 9: {
                data.enforceInterface(DESCRIPTOR);
                CarNavigationStatus result = getNavigationService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 10: {
                data.enforceInterface(DESCRIPTOR);
                CarMediaPlaybackStatus result = getTrustService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 11: {
                data.enforceInterface(DESCRIPTOR);
                CarMediaBrowser result = getVendorListenerService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 12: {
                data.enforceInterface(DESCRIPTOR);
                CarPhoneStatusService result = getCarListenerService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 13: {
                data.enforceInterface(DESCRIPTOR);
                String name = data.readString();
                CarVendorExtension result = getVendorExtension(name);
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 14: {
                data.enforceInterface(DESCRIPTOR);
                CarMessaging result = getCarMessageService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 15: {
                data.enforceInterface(DESCRIPTOR);
                CarBluetooth result = getBluetoothService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 16: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                // The default value arrives as an int, and any nonzero value counts as true.
                boolean defValue = data.readInt() != 0;
                boolean result = getBooleanSetting(key, defValue);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 17: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                boolean value = data.readInt() != 0;
                setBooleanSetting(key, value);
                reply.writeNoException();
                return true;
            }
            case 18: {
                data.enforceInterface(DESCRIPTOR);
                String setting = data.readString();
                String result = getMapsPackageName(setting);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 19: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                String defValue = data.readString();
                String result = getStringSetting(key, defValue);
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            case 20: {
                data.enforceInterface(DESCRIPTOR);
                String key = data.readString();
                String value = data.readString();
                setStringSetting(key, value);
                reply.writeNoException();
                return true;
            }
            case 21: {
                data.enforceInterface(DESCRIPTOR);
                onDeprecatedEvent();
                reply.writeNoException();
                return true;
            }
            case 22: {
                data.enforceInterface(DESCRIPTOR);
                CarFacet facet = readFacet(data);
                reportFacet(facet);
                reply.writeNoException();
                return true;
            }
            case 23: {
                data.enforceInterface(DESCRIPTOR);
                // The presence int comes first. When it is 0, no Intent bytes follow and
                // startIntent receives null.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                boolean result = startIntent(intent);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 24: {
                data.enforceInterface(DESCRIPTOR);
                CallService result = getCallService();
                reply.writeNoException();
                reply.writeStrongBinder(result != null ? result.asBinder() : null);
                return true;
            }
            case 25: {
                data.enforceInterface(DESCRIPTOR);
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                List result = resolveIntent(intent);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 26: {
                data.enforceInterface(DESCRIPTOR);
                // wrap returns a MarkerProxy, which implements CarActivityStartListener, so this
                // cast holds. A null binder gives null.
                CarActivityStartListener listener = (CarActivityStartListener) wrap(data.readStrongBinder());
                registerAppListener(listener);
                reply.writeNoException();
                return true;
            }
            case 27: {
                data.enforceInterface(DESCRIPTOR);
                resetSettings();
                reply.writeNoException();
                return true;
            }
            case 28: {
                data.enforceInterface(DESCRIPTOR);
                CarActivityStartListener listener = (CarActivityStartListener) wrap(data.readStrongBinder());
                unregisterAppListener(listener);
                reply.writeNoException();
                return true;
            }
            default:
                // Unknown codes go to Binder, which handles its own standard codes and otherwise
                // reports the call as not handled.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * The layout is a presence int, then vehicleId, canSkipSetup as 1 or 0, allowedState and
     * defaultAllowedState. readCarInfo must read in exactly this order.
     */
    static void writeCarInfo(Parcel parcel, CarInfo info) {
        parcel.writeInt(info != null ? 1 : 0);
        if (info != null) {
            parcel.writeString(info.vehicleId);
            parcel.writeInt(info.canSkipSetup ? 1 : 0);
            parcel.writeInt(info.allowedState);
            parcel.writeInt(info.defaultAllowedState);
        }
    }

    static CarInfo readCarInfo(Parcel parcel) {
        // A 0 flag means a null CarInfo was written, and nothing more belongs to it.
        if (parcel.readInt() == 0) {
            return null;
        }
        CarInfo info = new CarInfo();
        info.vehicleId = parcel.readString();
        info.canSkipSetup = parcel.readInt() != 0;
        info.allowedState = parcel.readInt();
        info.defaultAllowedState = parcel.readInt();
        return info;
    }

    /**
     * The layout is a presence int, then type, then packageName. readFacet mirrors this order.
     */
    static void writeFacet(Parcel parcel, CarFacet facet) {
        parcel.writeInt(facet != null ? 1 : 0);
        if (facet != null) {
            parcel.writeInt(facet.type);
            parcel.writeString(facet.packageName);
        }
    }

    static CarFacet readFacet(Parcel parcel) {
        // A 0 flag means a null facet was written, and no further fields follow.
        if (parcel.readInt() == 0) {
            return null;
        }
        CarFacet facet = new CarFacet();
        facet.type = parcel.readInt();
        facet.packageName = parcel.readString();
        return facet;
    }

    /** A service without members of its own, seen from another process: only its binder. */
    static android.os.IInterface wrap(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Each call builds a new wrapper, so two wraps of the same binder are different objects.
        // Compare them by asBinder instead.
        return new MarkerProxy(binder);
    }

    /**
     * This class implements only asBinder. None of the listed interfaces may add an abstract
     * method, or this class stops compiling.
     */
    private static final class MarkerProxy
            implements CarAudio, CarMessaging, CallService, CarActivityStartListener {
        private final IBinder binder;

        MarkerProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }
}
