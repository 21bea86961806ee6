/*
 * A call that invokes the service's unregisterPackageForVersion with a null first string and the
 * package name second. It expects its reply through onExperimentTokens, which TokenFetchCallback
 * turns into the result.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GmsApiClient;
import com.android.cts.gms.common.api.Status;

final class TokenFetchRequest extends BaseApiCall {
  TokenFetchRequest(PhenotypeApiImpl client, GmsApiClient apiClient, String packageName) {
    super(apiClient);
    this.client = client;
    this.name = packageName;
  }

  final PhenotypeApiImpl client;
  final String name;

  @Override
  public final ApiResult toResult(Status status) {
    // Builds a result from a status alone, so getExperimentTokens on it returns null.
    return new ExperimentTokensResultHolder(status, null);
  }

  @Override
  protected final void execute(ApiClient apiClient) throws RemoteException {
    PhenotypeClient client = (PhenotypeClient) apiClient;
    ((PhenotypeService)client.getService()).unregisterPackageForVersion(new TokenFetchCallback(this), null, name);
  }
}
