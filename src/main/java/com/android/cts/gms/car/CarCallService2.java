/*
 * Call-control contract: adding, answering, holding, transferring, rejecting and hanging up
 * CarCall objects, plus listener registration and state and count queries. Each method declares
 * RemoteException, so callers must handle a failed remote call.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface CarCallService2 extends IInterface {

    void addCall(CarCall call) throws RemoteException;

    void addCallWithCode(CarCall call, char c) throws RemoteException;

    void answerCall(CarCall call) throws RemoteException;

    void hangUpCall(CarCall call) throws RemoteException;

    void holdCall(CarCall call) throws RemoteException;

    boolean isCallActive() throws RemoteException;

    void rejectCall(CarCall call) throws RemoteException;

    /**
     * registerListener and unregisterListener report their outcome as a boolean.
     */
    boolean registerListener(CarCallListener listener) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void transferCall(CarCall call, CarCall call2) throws RemoteException;

    void unholdCall(CarCall call) throws RemoteException;

    boolean unregisterListener(CarCallListener listener) throws RemoteException;

    void updateCall(CarCall carCall, boolean flag, String value) throws RemoteException;

    int getState() throws RemoteException;

    void setDeviceName(String name) throws RemoteException;

    int getCallCount() throws RemoteException;

    /**
     * getCalls returns a raw List, so element types are not checked at compile time and callers
     * must cast.
     */
    List getCalls() throws RemoteException;

    void setMaxCalls(int maxCalls) throws RemoteException;

    void setCallMuted(CarCall carCall, boolean muted) throws RemoteException;
}
