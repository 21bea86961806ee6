/*
 * Runs one attestation request on a connected client: it casts the client to SafetyNetClient,
 * takes its service interface and sends the nonce with the inherited callback, which later sets
 * the operation's result.
 */
package com.android.cts.gms.safetynet.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;

final class AttestationCall extends AttestationOperation {
  final AttestationApiImpl owner;
  final byte[] nonce;

  AttestationCall(AttestationApiImpl owner, ApiClient2 client, byte[] nonce) {
    super(client);
    this.owner = owner;
    this.nonce = nonce;
  }

  @Override
  protected final void doExecute(ApiClient apiClient) throws RemoteException {
    SafetyNetClient client = (SafetyNetClient) apiClient;
    ((SafetyNetService) client.getService()).attest(callback, nonce);
  }
}
