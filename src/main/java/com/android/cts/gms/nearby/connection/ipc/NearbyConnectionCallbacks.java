/*
 * Declares the callbacks a Nearby connection client exposes over Binder, one method per event or
 * status report. NearbyConnectionCallbacksStub decodes incoming transactions and calls these
 * methods, and any of them may throw RemoteException when called through a remote binder.
 */
package com.android.cts.gms.nearby.connection.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.nearby.connection.AppMetadata;

/**
 * Client callback methods for the Nearby API.
 */
public interface NearbyConnectionCallbacks extends IInterface {
  /**
   * Reached through transaction code 1001. The data array is read with Parcel.createByteArray, so
   * it can arrive as null when the sender wrote a null array.
   */
  void onEndpointFound(String endpointId, String endpointInfo, String serviceId, byte[] data)
      throws RemoteException;

  void onConnectionInitiated(String endpointId, String endpointName, String serviceId, String token)
      throws RemoteException;

  void onEndpointLost(String endpointId) throws RemoteException;

  /**
   * Reached through code 1004. appMetadata is null when the sender's presence flag was zero.
   */
  void onConnectionRequested(String endpointId, String deviceId, String endpointName, String serviceId, AppMetadata appMetadata) throws RemoteException;

  void onConnectionClosed(String endpointId) throws RemoteException;

  void onBytesReceived(String endpointId, int status, byte[] payload) throws RemoteException;

  void onBytesSent(String endpointId, byte[] payload, boolean success) throws RemoteException;

  void onEndpointRemoved(String endpointId) throws RemoteException;

  void onEndpointEvent(int eventType, String serviceId) throws RemoteException;

  void onStatusChanged(int statusCode) throws RemoteException;

  void onCancelled(int statusCode) throws RemoteException;

  void onPayloadFailed(int statusCode) throws RemoteException;

  void onCommandDone(int statusCode) throws RemoteException;

  void onCompleted(int statusCode) throws RemoteException;
}
