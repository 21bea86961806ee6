/*
 * Base for the Phenotype API calls here; it ties each call to PhenotypeApi.clientKey and the given
 * GmsApiClient.
 */
package com.android.cts.gms.phenotype.client;

import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.common.api.GmsApiClient;
import com.android.cts.gms.phenotype.PhenotypeApi;

abstract class BaseApiCall extends ApiMethodImpl {
  public BaseApiCall(GmsApiClient apiClient) {
    super(PhenotypeApi.clientKey, apiClient);
  }
}
