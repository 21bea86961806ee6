/*
 * Declares the fitness service's Binder-callable operations, and GoogleFitnessServiceStub turns
 * incoming transactions into calls on them. Every method returns void and may throw
 * RemoteException, so results reach the caller only through the callback argument. The calling
 * package name is always the last parameter. The stub passes a null request whenever the sender's
 * presence flag was zero, so implementations must accept null requests.
 */
package com.android.cts.gms.fitness.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.fitness.internal.ble.ClientCallback;
import com.android.cts.gms.fitness.request.ClaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.DataDeleteRequest;
import com.android.cts.gms.fitness.request.DataInsertRequest;
import com.android.cts.gms.fitness.request.DataReadRequest;
import com.android.cts.gms.fitness.request.DataSourcesRequest;
import com.android.cts.gms.fitness.request.DataTypeCreateRequest;
import com.android.cts.gms.fitness.request.DataTypeReadRequest;
import com.android.cts.gms.fitness.request.ListSubscriptionsRequest;
import com.android.cts.gms.fitness.request.SensorRegistrationRequest;
import com.android.cts.gms.fitness.request.SensorUnregistrationRequest;
import com.android.cts.gms.fitness.request.SessionInsertRequest;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionRegistrationRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.request.SessionUnregistrationRequest;
import com.android.cts.gms.fitness.request.StartBleScanRequest;
import com.android.cts.gms.fitness.request.StopBleScanRequest;
import com.android.cts.gms.fitness.request.SubscribeRequest;
import com.android.cts.gms.fitness.request.UnclaimBleDeviceRequest;
import com.android.cts.gms.fitness.request.UnsubscribeRequest;

public interface GoogleFitnessService extends IInterface {
    /**
     * Arrives as transaction 24, with a callback binder and package name but no request.
     */
    void registerClient(ClientCallback clientCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 22. It carries no request, only a status callback and the package
     * name.
     */
    void connect(StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 25. Its outcome is reported through a SyncInfoCallback rather than a
     * StatusCallback.
     */
    void disconnect(SyncInfoCallback syncInfoCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 7.
     */
    void insertData(DataInsertRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 8, and the read result comes back through the DataReadCallback.
     */
    void readData(DataReadRequest request, DataReadCallback callback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 19, the only case whose reply parcel the stub fills with a
     * no-exception header.
     */
    void deleteData(DataDeleteRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 9.
     */
    void insertSession(SessionInsertRequest sessionInsertRequest, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 10, and the sessions found come back through the SessionReadCallback.
     */
    void readSession(SessionReadRequest request, SessionReadCallback callback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 6. The callback may be null if the sender passed a null binder.
     */
    void listSubscriptions(ListSubscriptionsRequest request, ListSubscriptionsCallback callback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 4.
     */
    void subscribe(SubscribeRequest subscribeRequest, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 5.
     */
    void unsubscribe(UnsubscribeRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 1.
     */
    void listDataSources(DataSourcesRequest request, DataSourcesCallback callback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 2.
     */
    void registerSensor(SensorRegistrationRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 3.
     */
    void unregisterSensor(SensorUnregistrationRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 11.
     */
    void startSession(SessionStartRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

  	/**
  	 * Arrives as transaction 12, and its result goes to a SessionStopCallback.
  	 */
  	void stopSession(SessionStopRequest request, SessionStopCallback sessionStopCallback, final String packageName) throws RemoteException;

  	/**
  	 * Arrives as transaction 13. It shares the DataTypeCallback type with readDataType.
  	 */
  	void createDataType(DataTypeCreateRequest request, DataTypeCallback dataTypeCallback, final String packageName) throws RemoteException;

  	/**
  	 * Arrives as transaction 14.
  	 */
  	void readDataType(DataTypeReadRequest request, DataTypeCallback dataTypeCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 20.
     */
    void registerSession(SessionRegistrationRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

    /**
     * Arrives as transaction 21.
     */
    void unregisterSession(SessionUnregistrationRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

	/**
	 * Arrives as transaction 15.
	 */
	void startBleScan(StartBleScanRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

	/**
	 * Arrives as transaction 16.
	 */
	void stopBleScan(StopBleScanRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

	/**
	 * Arrives as transaction 17.
	 */
	void claimBleDevice(ClaimBleDeviceRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

	/**
	 * Arrives as transaction 18.
	 */
	void unclaimBleDevice(UnclaimBleDeviceRequest request, StatusCallback statusCallback, final String packageName) throws RemoteException;

	/**
	 * Arrives as transaction 23. Like connect, it carries only a callback and the package name.
	 */
	void unregisterCallback(StatusCallback statusCallback, final String packageName) throws RemoteException;
}
