/*
 * Answers a pending experiment ids request by reading the ids from the pending config in the index
 * service's experiment store and returning them with a success status.
 */
package com.android.cts.gms.search.global;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.util.ArrayUtils;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.SearchCall;

/**
 * Task that returns the pending experiment ids.
 */
public class GetPendingExperimentIdsTask extends SearchCall {
  public GetPendingExperimentIdsTask(IcingService service, String packageName,
      GetPendingExperimentIdsCall$Request request) {
    super(1, 2, service, packageName, request);
  }

  @Override
  protected final Object execute() {
    GetPendingExperimentIdsCall$Response response = new GetPendingExperimentIdsCall$Response();
    response.status = Status.SUCCESS;
    // The stored ids are converted to an int[] so the response can write them as an int array
    // field.
    response.pendingExperimentIds = ArrayUtils
        .toIntArray(this.indexService.experimentStore.pendingConfig.experimentIds);
    return response;
  }
}
