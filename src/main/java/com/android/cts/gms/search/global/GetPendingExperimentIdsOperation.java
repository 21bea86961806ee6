/*
 * Connects a GetPendingExperimentIdsTask to one binder caller. The stub schedules it with the
 * caller's callback, and deliverResult casts the result to the pending experiment ids response and
 * forwards it through onGetPendingExperimentIds.
 */
package com.android.cts.gms.search.global;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;

final class GetPendingExperimentIdsOperation extends GetPendingExperimentIdsTask {
  final GlobalSearchServiceStub stub;
  final IGlobalSearchAdminCallbacks callback;

  GetPendingExperimentIdsOperation(GlobalSearchServiceStub stub, IcingService indexService,
      String packageName, GetPendingExperimentIdsCall$Request request,
      IGlobalSearchAdminCallbacks callback) {
    super(indexService, packageName, request);
    this.stub = stub;
    this.callback = callback;
  }

  @Override
  public final void deliverResult(Object result) throws RemoteException {
    // A result of another type fails this cast with ClassCastException, so the callback is not
    // invoked.
    GetPendingExperimentIdsCall$Response response = (GetPendingExperimentIdsCall$Response) result;
    callback.onGetPendingExperimentIds(response);
  }
}
