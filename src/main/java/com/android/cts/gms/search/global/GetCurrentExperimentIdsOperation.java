/*
 * Connects a GetCurrentExperimentIdsTask to one binder caller. GlobalSearchServiceStub builds it
 * with the caller's package, request and callback and hands it to the index service's scheduler.
 * deliverResult later forwards the task's result to that callback.
 */
package com.android.cts.gms.search.global;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;

final class GetCurrentExperimentIdsOperation extends GetCurrentExperimentIdsTask {
  final GlobalSearchServiceStub stub;
  final IGlobalSearchAdminCallbacks callback;

  GetCurrentExperimentIdsOperation(GlobalSearchServiceStub stub, IcingService indexService,
      String packageName, GetCurrentExperimentIdsCall$Request request,
      IGlobalSearchAdminCallbacks callback) {
    super(indexService, packageName, request);
    this.stub = stub;
    this.callback = callback;
  }

  @Override
  public final void deliverResult(Object result) throws RemoteException {
    // A result of any other type makes this cast throw ClassCastException before the callback is
    // reached.
    GetCurrentExperimentIdsCall$Response response = (GetCurrentExperimentIdsCall$Response) result;
    callback.onGetCurrentExperimentIds(response);
  }
}
