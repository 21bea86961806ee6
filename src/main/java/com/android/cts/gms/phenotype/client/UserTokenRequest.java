/*
 * A call that invokes the service's unregisterPackageForVersion with the user string first and a
 * null second argument. UserTokenCallback turns the onExperimentTokens reply into the result.
 */
package com.android.cts.gms.phenotype.client;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.GmsApiClient;
import com.android.cts.gms.common.api.Status;

final class UserTokenRequest extends BaseApiCall {
  final PhenotypeApiImpl client;

  UserTokenRequest(PhenotypeApiImpl client, GmsApiClient apiClient, String user) {
    super(apiClient);
    this.client = client;
    this.user = user;
  }

  final String user;

  @Override
  public final ApiResult toResult(Status status) {
    // Builds a result from a status alone, so getExperimentTokens on it returns null.
    return new ExperimentTokensResultHolder(status, null);
  }

  @Override
  protected final void execute(ApiClient apiClient) throws RemoteException {
    PhenotypeClient client = (PhenotypeClient) apiClient;
    ((PhenotypeService)client.getService()).unregisterPackageForVersion(new UserTokenCallback(this), user, null);
  }
}
