package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/** An audio track a client plays to the car (the interface CarAudioTrackProxy calls). */
public interface CarAudioTrack extends IInterface {
    /**
     * Every call carries the client's callback, which identifies the caller. The methods map in
     * order to transaction codes 1 to 9 of CarAudioTrackStub.
     */
    void registerCallback(CarAudioTrackCallback listener) throws RemoteException;

    /**
     * May return null; the stub then sends 0 in place of a descriptor.
     */
    ParcelFileDescriptor openSharedMemory(CarAudioTrackCallback listener) throws RemoteException;

    void startPlayback(CarAudioTrackCallback listener) throws RemoteException;

    void pausePlayback(CarAudioTrackCallback listener) throws RemoteException;

    void stopPlayback(CarAudioTrackCallback listener) throws RemoteException;

    void flushBuffers(CarAudioTrackCallback listener) throws RemoteException;

    void releaseTrack(CarAudioTrackCallback listener) throws RemoteException;

    void setVolume(CarAudioTrackCallback listener, int volume) throws RemoteException;

    void setStreamType(CarAudioTrackCallback listener, int streamType) throws RemoteException;
}
