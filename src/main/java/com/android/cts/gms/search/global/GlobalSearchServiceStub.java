/*
 * Serves the global search admin binder interface for one calling package. Each of the five entry
 * points wraps its request and callback in the matching Operation, hands it to the index service's
 * schedule method and returns. Results reach the caller only through the callback. All operations
 * share this stub's index service and package name.
 */
package com.android.cts.gms.search.global;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacks;
import com.android.cts.gms.search.global.internal.IGlobalSearchAdminServiceStub;

public final class GlobalSearchServiceStub extends IGlobalSearchAdminServiceStub {

  private final IcingService indexService;
  private final String packageName;

  public GlobalSearchServiceStub(IcingService indexService, String packageName) {
    // A null index service fails here, when the stub is built, rather than when a request is first
    // scheduled.
    this.indexService = Preconditions.checkNotNull(indexService);
    // The package name is not checked, and every operation runs on behalf of this name rather than
    // one taken from the request.
    this.packageName = packageName;
  }

  @Override
  public final void getGlobalSearchSources(
      GetGlobalSearchSourcesCall$Request request, final IGlobalSearchAdminCallbacks callback) {
    indexService.schedule(
        new GetGlobalSearchSourcesOperation(this, indexService, packageName, request, callback));
  }

  @Override
  public final void setExperimentIds(
      SetExperimentIdsCall$Request request, final IGlobalSearchAdminCallbacks callback) {
    // Building a SetExperimentIdsOperation converts the request's experiment bytes in its
    // constructor, so a malformed request throws IllegalArgumentException here, before anything is
    // scheduled.
    indexService.schedule(
        new SetExperimentIdsOperation(this, indexService, packageName, request, callback));
  }

  @Override
  public final void getCurrentExperimentIds(
      GetCurrentExperimentIdsCall$Request request, final IGlobalSearchAdminCallbacks callback) {
    indexService.schedule(
        new GetCurrentExperimentIdsOperation(this, indexService, packageName, request, callback));
  }

  @Override
  public final void getPendingExperimentIds(
      GetPendingExperimentIdsCall$Request request, final IGlobalSearchAdminCallbacks callback) {
    indexService.schedule(
        new GetPendingExperimentIdsOperation(this, indexService, packageName, request, callback));
  }

  @Override
  public final void setIncludeInGlobalSearch(
      SetIncludeInGlobalSearchCall$Request request, final IGlobalSearchAdminCallbacks callback) {
    indexService.schedule(
        new SetIncludeInGlobalSearchOperation(this, indexService, packageName, request, callback));
  }

}
