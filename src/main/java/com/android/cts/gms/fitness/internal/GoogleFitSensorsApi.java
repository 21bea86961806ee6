/*
 * Binder interface with three methods that each take one request; GoogleFitSensorsApiProxy sends
 * them as codes 1 to 3 and GoogleFitSensorsApiStub dispatches them to a subclass.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;

public interface GoogleFitSensorsApi extends IInterface {
   void listDataSources(DataSourcesRequest request) throws RemoteException;

   void registerSensor(SensorRegistrationRequest request) throws RemoteException;

   void unregisterSensor(SensorUnregistrationRequest request) throws RemoteException;
}
