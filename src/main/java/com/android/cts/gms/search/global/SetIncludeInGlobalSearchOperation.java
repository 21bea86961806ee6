/*
 * Connects a SetIncludeInGlobalSearchCall2 task to one binder caller. The stub schedules it with
 * the caller's callback, and deliverResult casts the result to the include-in-global-search
 * response and forwards it through onSetIncludeInGlobalSearch.
 */
package com.android.cts.gms.search.global;

import android.os.RemoteException;

import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;

final class SetIncludeInGlobalSearchOperation extends SetIncludeInGlobalSearchCall2 {
  final GlobalSearchServiceStub stub;
  final IGlobalSearchAdminCallbacks callback;

  SetIncludeInGlobalSearchOperation(GlobalSearchServiceStub stub, IcingService indexService,
      String packageName, SetIncludeInGlobalSearchCall$Request request,
      IGlobalSearchAdminCallbacks callback) {
    super(indexService, packageName, request);
    this.stub = stub;
    this.callback = callback;
  }

  @Override
  public final void deliverResult(Object result) throws RemoteException {
    SetIncludeInGlobalSearchCall$Response response = (SetIncludeInGlobalSearchCall$Response) result;
    // A result of any other type fails the cast above, and the callback is then not invoked.
    callback.onSetIncludeInGlobalSearch(response);
  }
}
