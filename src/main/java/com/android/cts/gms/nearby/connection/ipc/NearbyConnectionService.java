/*
 * Declares the operations a Nearby connection client can request from the service: advertising,
 * discovery, connection handling, payload sending and endpoint lookups. Methods that take a
 * NearbyConnectionCallbacks pass it across so the service can report back through it.
 * NearbyConnectionServiceStub dispatches codes 1001 to 1016 to these methods in declaration order.
 */
package com.android.cts.gms.nearby.connection.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.android.cts.gms.nearby.connection.AppMetadata;

/**
 * Server service interface for the Nearby API.
 */
public interface NearbyConnectionService extends IInterface {
  void startAdvertising(NearbyConnectionCallbacks callbacks, String name, AppMetadata metadata, long timeout, long clientId)
      throws RemoteException;

  void stopAdvertising(long timeout);

  void sendConnectionRequest(NearbyConnectionCallbacks callbacks, String endpointId, long timeout, long clientId)
      throws RemoteException;

  void disconnect(String endpointId, long timeout);

  void startPayloadTransfer(NearbyConnectionCallbacks callbacks, int payloadId, long timeout, long clientId)
      throws RemoteException;

  void stopDiscovery(long timeout);

  void startDiscovery(NearbyConnectionCallbacks callbacks, String serviceId, String endpointName, byte[] payload, long timeout)
      throws RemoteException;

  void sendPayload(NearbyConnectionCallbacks callbacks, String endpointId, byte[] data, long timeout)
      throws RemoteException;

  void acceptConnection(NearbyConnectionCallbacks callbacks, String endpointId, long timeout)
      throws RemoteException;

  /**
   * The endpoint array and data are read with createStringArray and createByteArray, so either can
   * arrive as null. The same holds for sendReliablePayload.
   */
  void sendPayloadToEndpoints(String[] endpointIds, byte[] data, long timeout);

  void sendReliablePayload(String[] endpointIds, byte[] data, long timeout);

  void rejectConnection(String endpointId, long timeout);

  void stopAllEndpoints(long timestamp);

  void resetNetwork(long timestamp);

  /**
   * Only this method and getLocalEndpointId return a value, which the stub writes into the reply
   * after the exception header.
   */
  String getNameForId(long sessionId);

  String getLocalEndpointId();
}
