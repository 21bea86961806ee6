/*
 * Connects a SetExperimentIdsTask to one binder caller. The stub schedules it with the caller's
 * callback, and deliverResult forwards the task's response, whether its status is success or
 * failure, through onSetExperimentIds.
 */
package com.android.cts.gms.search.global;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;

final class SetExperimentIdsOperation extends SetExperimentIdsTask {
  final GlobalSearchServiceStub stub;
  final IGlobalSearchAdminCallbacks callback;

  SetExperimentIdsOperation(GlobalSearchServiceStub stub, IcingService indexService,
      String packageName, SetExperimentIdsCall$Request request,
      IGlobalSearchAdminCallbacks callback) {
    super(indexService, packageName, request);
    this.stub = stub;
    this.callback = callback;
  }

  @Override
  public final void deliverResult(Object result) throws RemoteException {
    SetExperimentIdsCall$Response response = (SetExperimentIdsCall$Response) result;
    // A failed save reaches the client as a status in this response, not as an exception.
    callback.onSetExperimentIds(response);
  }
}
