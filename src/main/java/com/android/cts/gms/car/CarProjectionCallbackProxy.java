package com.android.cts.gms.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.android.cts.gms.car.input.ProxyInputConnection;

/** Calling side of CarProjectionCallback, in the codes and order CarProjectionCallbackStub reads. */
final class CarProjectionCallbackProxy implements CarProjectionCallback {
    private static final String DESCRIPTOR = "com.android.cts.gms.car.ICarProjectionCallback";
    private final IBinder remote;

    CarProjectionCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Codes 1 to 21 follow the order of CarProjectionCallback. A method added in the middle
     * renumbers all the calls after it.
     */
    @Override
    public void onStarted() throws RemoteException {
        Parcel data = start();
        call(1, data);
    }

    @Override
    public void onStopped() throws RemoteException {
        Parcel data = start();
        call(2, data);
    }

    @Override
    public void onResumed() throws RemoteException {
        Parcel data = start();
        call(3, data);
    }

    @Override
    public void onPaused() throws RemoteException {
        Parcel data = start();
        call(4, data);
    }

    @Override
    public void onDestroyed() throws RemoteException {
        Parcel data = start();
        call(5, data);
    }

    @Override
    public void onDisplayChanged() throws RemoteException {
        Parcel data = start();
        call(6, data);
    }

    @Override
    public void onDisplayRemoved() throws RemoteException {
        Parcel data = start();
        call(7, data);
    }

    @Override
    public void onFocusRequested() throws RemoteException {
        Parcel data = start();
        call(8, data);
    }

    @Override
    public void onInputEnabledChanged(boolean enabled) throws RemoteException {
        Parcel data = start();
        // The boolean is sent as 1 or 0, because the receiver reads an int.
        data.writeInt(enabled ? 1 : 0);
        call(9, data);
    }

    @Override
    public void onSystemUiChanged() throws RemoteException {
        Parcel data = start();
        call(10, data);
    }

    @Override
    public void onError(ExceptionParcel error) throws RemoteException {
        Parcel data = start();
        // writeOptional lets a null error arrive as absent rather than failing.
        writeOptional(data, error);
        call(11, data);
    }

    @Override
    public void onResult(Bundle result) throws RemoteException {
        Parcel data = start();
        writeOptional(data, result);
        call(12, data);
    }

    @Override
    public void onReady() throws RemoteException {
        Parcel data = start();
        call(13, data);
    }

    @Override
    public void onClosed() throws RemoteException {
        Parcel data = start();
        call(14, data);
    }

    @Override
    public void onTimeout() throws RemoteException {
        Parcel data = start();
        call(15, data);
    }

    @Override
    public void onInputConnected(ProxyInputConnection connection, EditorInfo editorInfo) throws RemoteException {
        Parcel data = start();
        // A null connection is sent as a null binder. Its position comes before editorInfo.
        data.writeStrongBinder(connection != null ? connection.asBinder() : null);
        writeOptional(data, editorInfo);
        call(16, data);
    }

    @Override
    public void onDisconnected() throws RemoteException {
        Parcel data = start();
        call(17, data);
    }

    @Override
    public void onFocusChanged(boolean focused) throws RemoteException {
        Parcel data = start();
        data.writeInt(focused ? 1 : 0);
        call(18, data);
    }

    @Override
    public void onScreenshot(Bitmap screenshot) throws RemoteException {
        Parcel data = start();
        writeOptional(data, screenshot);
        call(19, data);
    }

    @Override
    public void onIdle() throws RemoteException {
        Parcel data = start();
        call(20, data);
    }

    @Override
    public void onIntent(Intent intent) throws RemoteException {
        Parcel data = start();
        writeOptional(data, intent);
        call(21, data);
    }

    /**
     * The interface token goes first, because the receiving stub checks it before reading any
     * argument.
     */
    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Writes a presence int and then the object's own fields. For example, a null value is the
     * single int 0, and the reader must check that int before reading anything further.
     */
    private static void writeOptional(Parcel data, Parcelable value) {
        if (value != null) {
            data.writeInt(1);
            // Flags 0: the object is written as an argument, not as a return value.
            value.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    private void call(int code, Parcel data) throws RemoteException {
        // These callbacks return nothing. The reply is only checked for an exception thrown on the
        // other side.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when the call throws. data must not be reused after
            // call.
            reply.recycle();
            data.recycle();
        }
    }
}
