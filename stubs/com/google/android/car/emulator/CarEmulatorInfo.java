// Stand-in for the car emulator app's parcelable that hands over its emulator binder (another app, not part of this program).
package com.google.android.car.emulator;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public final class CarEmulatorInfo implements Parcelable {
    static final String DESCRIPTOR = "com.google.android.car.emulator.ICarEmulator";

    public static final Parcelable.Creator<CarEmulatorInfo> CREATOR = new Parcelable.Creator<CarEmulatorInfo>() {
        @Override
        public CarEmulatorInfo createFromParcel(Parcel in) {
            return new CarEmulatorInfo(asInterface(in.readStrongBinder()));
        }

        @Override
        public CarEmulatorInfo[] newArray(int size) {
            return new CarEmulatorInfo[size];
        }
    };

    public final CarEmulator emulator;

    public CarEmulatorInfo(CarEmulator emulator) {
        this.emulator = emulator;
    }

    /** The emulator of a binder: the object itself in this process, else calls over the binder (codes 1 and 2). */
    static CarEmulator asInterface(final IBinder binder) {
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof CarEmulator) {
            return (CarEmulator) local;
        }
        return new CarEmulator() {
            @Override
            public IBinder asBinder() {
                return binder;
            }

            @Override
            public ParcelFileDescriptor getInputDescriptor() throws RemoteException {
                return call(1);
            }

            @Override
            public ParcelFileDescriptor getOutputDescriptor() throws RemoteException {
                return call(2);
            }

            private ParcelFileDescriptor call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    binder.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(emulator.asBinder());
    }
}
