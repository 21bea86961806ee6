/*
 * Remote control surface for a projection session: lifecycle calls, activity launch and intent
 * delivery, display geometry and UI state, and input routing, where key events, motion events and
 * launches name a target display by int id. Projection and input callbacks are registered together
 * in one call. Each method can throw RemoteException because calls may cross processes through a
 * binder.
 */
package com.android.cts.gms.car;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface CarProjection extends IInterface {
    void destroyProjection() throws RemoteException;

    void dispatchKeyEvent(int displayId, KeyEvent keyEvent) throws RemoteException;

    void dispatchMotionEvent(int displayId, MotionEvent motionEvent) throws RemoteException;

    void launchActivity(int displayId, DrawingSpec drawingSpec, Intent intent, Bundle bundle) throws RemoteException;

    void registerCallback(CarProjectionCallback carProjectionCallback, CarInputCallback carInputCallback) throws RemoteException;

    void resizeDisplay(int width, int height, DrawingSpec drawingSpec, Configuration configuration) throws RemoteException;

    void resumeProjection() throws RemoteException;

    void sendIntent(Intent intent) throws RemoteException;

    void setFocus(int focus) throws RemoteException;

    void setInputEnabled(boolean enabled) throws RemoteException;

    void setOrientation(int orientation) throws RemoteException;

    void setSystemUiFlags(int flags) throws RemoteException;

    void startProjection() throws RemoteException;

    void stopProjection() throws RemoteException;
}
