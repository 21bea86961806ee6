/*
 * Serves the current-experiment-ids call as a SearchCall, building its response from configuration
 * rather than from anything in the request. The constructor passes two fixed ints, the service, a
 * string and the request up to SearchCall.
 */
package com.android.cts.gms.search.global;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;

public class GetCurrentExperimentIdsTask extends SearchCall
{  

  public GetCurrentExperimentIdsTask(IcingService paramIcingService, String paramString, GetCurrentExperimentIdsCall$Request paramRequest)
  {
    super(1, 2, paramIcingService, paramString, paramRequest);
  }  

  @Override
  protected final Object execute()
  {
    GetCurrentExperimentIdsCall$Response localResponse = new GetCurrentExperimentIdsCall$Response();
    // The status is set to SUCCESS unconditionally; execute never reads the request.
    localResponse.status = Status.SUCCESS;
    // ArrayUtils.toIntArray turns the configured collection into the int[] sent in field 2.
    localResponse.experimentIds = ArrayUtils.toIntArray(com.android.cts.gms.icing.config.Flags.experimentIds.value);
    return localResponse;
  }
}
