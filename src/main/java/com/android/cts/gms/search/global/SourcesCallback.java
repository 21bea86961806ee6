/*
 * Receives the work profile's reply to a global search sources request on behalf of
 * GetGlobalSearchSourcesTask. The task creates one per request, passes it to the remote admin
 * service and blocks on ready. onGetGlobalSearchSources stores the sources and opens ready to
 * release that wait. The other callback methods do nothing.
 */
package com.android.cts.gms.search.global;

import android.os.ConditionVariable;

import com.android.cts.gms.search.global.internal.IGlobalSearchAdminCallbacksStub;

/**
 * A callback for receiving global search sources from the work profile.
 */
final class SourcesCallback extends IGlobalSearchAdminCallbacksStub {
  final ConditionVariable ready = new ConditionVariable();
  // Owner GetGlobalSearchSourcesTask.
  final GetGlobalSearchSourcesTask owner;
  /**
   * Stays null until a reply arrives; the task reads it only after ready has opened.
   */
  GetGlobalSearchSourcesCall$GlobalSearchSource[] sources;

  SourcesCallback(GetGlobalSearchSourcesTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onGetGlobalSearchSources(GetGlobalSearchSourcesCall$Response response) {
    sources = response.sources;
    // Opening after storing the sources means a waiter released by ready sees the array set just
    // above.
    ready.open();
  }

  @Override
  public final void onSetExperimentIds(SetExperimentIdsCall$Response response) {}

  @Override
  public final void onGetCurrentExperimentIds(GetCurrentExperimentIdsCall$Response response) {}

  @Override
  public final void onGetPendingExperimentIds(GetPendingExperimentIdsCall$Response response) {}

  @Override
  public final void onSetIncludeInGlobalSearch(SetIncludeInGlobalSearchCall$Response response) {}
}
