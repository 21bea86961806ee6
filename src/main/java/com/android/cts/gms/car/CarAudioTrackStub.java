package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** Server side of the audio track interface: dispatches CarAudioTrackProxy's calls 1 to 9. */
public abstract class CarAudioTrackStub extends Binder implements CarAudioTrack {
  static final String DESCRIPTOR = "com.android.cts.gms.car.ICarAudioTrack";

  public CarAudioTrackStub() {
    attachInterface(this, DESCRIPTOR);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // The descriptor query is answered before enforceInterface, as it carries no interface token.
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString(DESCRIPTOR);
      return true;
    }
    // Codes outside 1 to 9 get Binder's default handling.
    if (code < 1 || code > 9) {
      return super.onTransact(code, data, reply, flags);
    }
    // Each code reads the interface token and then the callback binder first, so callers must
    // write them in that order.
    data.enforceInterface(DESCRIPTOR);
    CarAudioTrackCallback listener = CarAudioTrackCallbackStub.asInterface(data.readStrongBinder());
    switch (code) {
      case 1:
        registerCallback(listener);
        break;
      case 2:
        ParcelFileDescriptor result = openSharedMemory(listener);
        reply.writeNoException();
        if (result != null) {
          reply.writeInt(1);
          // With this flag, ParcelFileDescriptor closes its own descriptor once written. The
          // reader finds 1 before a descriptor and 0 for none.
          result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
          reply.writeInt(0);
        }
        return true;
      case 3:
        startPlayback(listener);
        break;
      case 4:
        pausePlayback(listener);
        break;
      case 5:
        stopPlayback(listener);
        break;
      case 6:
        flushBuffers(listener);
        break;
      case 7:
        releaseTrack(listener);
        break;
      case 8:
        setVolume(listener, data.readInt());
        break;
      // The range check above leaves only code 9 here.
      default:
        setStreamType(listener, data.readInt());
        break;
    }
    reply.writeNoException();
    return true;
  }
}
