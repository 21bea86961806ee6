package com.android.cts.gms.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

import com.android.cts.gms.car.input.ProxyInputConnection;

/** Callbacks of a projected car activity (codes 1 to 21 in the order CarProjectionCallbackStub reads). */
public interface CarProjectionCallback extends IInterface {
    /**
     * The declaration order here defines the transaction codes. Inserting or reordering a method
     * shifts every later code on both sides.
     */
    void onStarted() throws RemoteException;

    void onStopped() throws RemoteException;

    void onResumed() throws RemoteException;

    void onPaused() throws RemoteException;

    void onDestroyed() throws RemoteException;

    void onDisplayChanged() throws RemoteException;

    void onDisplayRemoved() throws RemoteException;

    void onFocusRequested() throws RemoteException;

    /**
     * The flag goes over the wire as an int, 1 or 0.
     */
    void onInputEnabledChanged(boolean enabled) throws RemoteException;

    void onSystemUiChanged() throws RemoteException;

    /**
     * The error may be null. The proxy sends a presence int before it.
     */
    void onError(ExceptionParcel error) throws RemoteException;

    void onResult(Bundle result) throws RemoteException;

    void onReady() throws RemoteException;

    void onClosed() throws RemoteException;

    void onTimeout() throws RemoteException;

    /**
     * The connection travels as a binder, and editorInfo as an optional parcelable that may be
     * null.
     */
    void onInputConnected(ProxyInputConnection connection, EditorInfo editorInfo) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onFocusChanged(boolean focused) throws RemoteException;

    void onScreenshot(Bitmap screenshot) throws RemoteException;

    void onIdle() throws RemoteException;

    void onIntent(Intent intent) throws RemoteException;
}
