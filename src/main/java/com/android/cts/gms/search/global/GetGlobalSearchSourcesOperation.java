/*
 * Connects a GetGlobalSearchSourcesTask to one binder caller. The stub schedules it on the index
 * service with the caller's callback, and deliverResult casts the task's result to the sources
 * response and passes it on unchanged.
 */
package com.android.cts.gms.search.global;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;

final class GetGlobalSearchSourcesOperation extends GetGlobalSearchSourcesTask {
  final GlobalSearchServiceStub stub;
  final IGlobalSearchAdminCallbacks callback;

  GetGlobalSearchSourcesOperation(GlobalSearchServiceStub stub, IcingService indexService,
      String packageName, GetGlobalSearchSourcesCall$Request request,
      IGlobalSearchAdminCallbacks callback) {
    super(indexService, packageName, request);
    this.stub = stub;
    this.callback = callback;
  }

  @Override
  public final void deliverResult(Object result) throws RemoteException {
    // The result is always the Response that the parent's execute produces.
    GetGlobalSearchSourcesCall$Response response = (GetGlobalSearchSourcesCall$Response) result;
    // The response, with any work-profile sources the task has already merged in, reaches the
    // client only through this callback.
    callback.onGetGlobalSearchSources(response);
  }
}
