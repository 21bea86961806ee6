/*
 * Declares the binder calls of a car sensor service: listing the supported sensor types,
 * registering listeners and event injectors for a rate and sensor type, fetching the latest event,
 * and injecting events. Each call can throw RemoteException when it crosses processes.
 */
package com.android.cts.gms.car;

import android.os.IInterface;
import android.os.RemoteException;

public interface CarSensor extends IInterface {
    void addListener(int sensorType, CarSensorEventListener listener) throws RemoteException;

    boolean injectEvent(CarSensorEventInjector injector, CarSensorEvent event) throws RemoteException;

    CarSensorEvent getLatestEvent(int sensorType) throws RemoteException;

    int[] getSupportedSensors() throws RemoteException;

    boolean registerInjector(int rate, int sensorType, CarSensorEventInjector injector) throws RemoteException;

    boolean registerListener(int rate, int sensorType, CarSensorEventListener listener) throws RemoteException;

    void setEventInjector(int sensorType, CarSensorEventInjector injector) throws RemoteException;
}
