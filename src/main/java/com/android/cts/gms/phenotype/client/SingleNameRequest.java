/*
 * A call that sends one package name to the service's unregisterPackage; a SingleNameCallback sets
 * the reply Status as the result.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GmsApiClient;
import com.android.cts.gms.common.api.Status;

final class SingleNameRequest extends BaseApiCall {
  SingleNameRequest(PhenotypeApiImpl client, GmsApiClient apiClient, String packageName) {
    super(apiClient);
    this.client = client;
    this.name = packageName;
  }

  final PhenotypeApiImpl client;
  final String name;

  @Override
  public final ApiResult toResult(Status status) {
    // Status is itself the ApiResult here, so no holder object is needed.
    return status;
  }

  @Override
  protected final void execute(ApiClient apiClient) throws RemoteException {
    // Assumes the ApiClient passed in is a PhenotypeClient. The callback gets this call so that
    // the reply completes it.
    PhenotypeClient client = (PhenotypeClient) apiClient;
    ((PhenotypeService)client.getService()).unregisterPackage(new SingleNameCallback(this), name);
  }
}
