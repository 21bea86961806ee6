package com.android.cts.gms.car;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client side of the car service's interface (ICar) in another process: each call goes through
 * the binder with the code CarProjectionListenerStub.onTransact reads, and reads the remote
 * exception header before any result.
 */
final class CarServiceProxy implements CarServiceInterface {
    /**
     * Binder of the service's interface; every call passes flags 0, so it is synchronous and
     * blocks until the service replies.
     */
    private final IBinder remote;

    CarServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A null binder gives null, not a proxy wrapped around null.
     */
    private static CarNavigationStatus navigationOf(IBinder binder) {
        return binder == null ? null : new CarNavigationStatusProxy(binder);
    }

    @Override
    public CarInfo getCarInfo() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must be written first: the receiving stub checks it against DESCRIPTOR
            // before reading any argument.
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // Code 1 must match the case CarProjectionListenerStub.onTransact handles for
            // getCarInfo; the same holds for every code below.
            remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote. It must come before reading the result,
            // because the result follows the exception header in the reply.
            reply.readException();
            return CarProjectionListenerStub.readCarInfo(reply);
        } catch (RemoteException e) {
            // A dead or failing binder becomes an unchecked exception, so callers of this
            // interface never handle RemoteException.
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            // Both parcels come from a pool. Recycling them in finally returns them on every path,
            // including the throw above.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarUiInfo getCarUiInfo() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The service writes a presence int first. A value of 0 means null; any other value is
            // followed by the CarUiInfo itself.
            return reply.readInt() != 0 ? (CarUiInfo) CarUiInfo.CREATOR.createFromParcel(reply) : null;
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isClientConnected() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
            // Booleans travel as ints, and any nonzero value reads as true.
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getConnectionType() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerConnectionListener(CarConnectionListener listener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // A null listener is sent as a null binder. The service can tell listeners apart only
            // by this binder.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unregisterConnectionListener(CarConnectionListener listener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // This must be the same listener object passed to registerConnectionListener, because
            // only its binder reaches the service.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarAudio getAudioService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(7, data, reply, 0);
            reply.readException();
            // The cast assumes wrap gives a CarAudio for this binder; any other non-null type
            // throws ClassCastException here. The casts for CarMessaging and CallService work the
            // same way.
            return (CarAudio) CarProjectionListenerStub.wrap(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarSensor getSensorService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(8, data, reply, 0);
            reply.readException();
            return CarSensorStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarNavigationStatus getNavigationService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(9, data, reply, 0);
            reply.readException();
            return navigationOf(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarMediaPlaybackStatus getTrustService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return CarMediaPlaybackStatusStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarMediaBrowser getVendorListenerService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(11, data, reply, 0);
            reply.readException();
            return CarMediaBrowserStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarPhoneStatusService getCarListenerService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(12, data, reply, 0);
            reply.readException();
            return CarPhoneStatusStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarVendorExtension getVendorExtension(String name) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // Arguments are written in the order the stub reads them: the token, then the name.
            data.writeString(name);
            remote.transact(13, data, reply, 0);
            reply.readException();
            return CarVendorExtensionStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarMessaging getCarMessageService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(14, data, reply, 0);
            reply.readException();
            return (CarMessaging) CarProjectionListenerStub.wrap(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CarBluetooth getBluetoothService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(15, data, reply, 0);
            reply.readException();
            return CarBluetoothStub.asInterface(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean getBooleanSetting(String key, boolean defValue) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeString(key);
            // defValue follows the key as an int, 1 for true and 0 for false.
            data.writeInt(defValue ? 1 : 0);
            remote.transact(16, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setBooleanSetting(String key, boolean value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeString(key);
            data.writeInt(value ? 1 : 0);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getMapsPackageName(String setting) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeString(setting);
            remote.transact(18, data, reply, 0);
            reply.readException();
            // readString gives null if the service wrote a null string.
            return reply.readString();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getStringSetting(String key, String defValue) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeString(key);
            // The key comes first, then defValue. Either may be null, and the reply may then be
            // null too.
            data.writeString(defValue);
            remote.transact(19, data, reply, 0);
            reply.readException();
            return reply.readString();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setStringSetting(String key, String value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeString(key);
            data.writeString(value);
            remote.transact(20, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDeprecatedEvent() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // Nothing is sent or returned, yet the call still waits for the reply and rethrows any
            // exception the service raised.
            remote.transact(21, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void reportFacet(CarFacet facet) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // writeFacet decides the facet's layout, so it must match what the stub reads for code
            // 22.
            CarProjectionListenerStub.writeFacet(data, facet);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean startIntent(Intent intent) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // Presence flag: 1 followed by the Intent, or 0 alone for a null intent. The stub
            // reads the flag before the Intent.
            if (intent != null) {
                data.writeInt(1);
                intent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(23, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public CallService getCallService() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(24, data, reply, 0);
            reply.readException();
            return (CallService) CarProjectionListenerStub.wrap(reply.readStrongBinder());
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List resolveIntent(Intent intent) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            if (intent != null) {
                data.writeInt(1);
                intent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(25, data, reply, 0);
            reply.readException();
            // A negative list length from the service yields null rather than an empty list.
            return reply.createTypedArrayList(ResolveInfo.CREATOR);
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerAppListener(CarActivityStartListener listener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(26, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void resetSettings() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            remote.transact(27, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unregisterAppListener(CarActivityStartListener listener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarProjectionListenerStub.DESCRIPTOR);
            // This must be the same listener object given to registerAppListener, since only its
            // binder crosses.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(28, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("The car service is gone", e);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
