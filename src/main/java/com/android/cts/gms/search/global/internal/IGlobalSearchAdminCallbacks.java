/*
 * Callback contract through which the global search admin service reports each call's response,
 * with one method per request type in IGlobalSearchAdminService. As an IInterface it can be
 * carried across Binder; the proxy and stub in this package marshal each call.
 */
package com.android.cts.gms.search.global.internal;

import com.android.cts.gms.search.global.GetCurrentExperimentIdsCall$Response;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Response;
import com.android.cts.gms.search.global.GetPendingExperimentIdsCall$Response;
import com.android.cts.gms.search.global.SetExperimentIdsCall$Response;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Response;

public interface IGlobalSearchAdminCallbacks
            extends android.os.IInterface {

  /**
   * Any of these methods may receive null, because the stub passes null when the parcel's presence
   * flag is 0.
   */
  void onSetIncludeInGlobalSearch(SetIncludeInGlobalSearchCall$Response response)
      throws android.os.RemoteException;

  void onGetCurrentExperimentIds(
      GetCurrentExperimentIdsCall$Response response) throws android.os.RemoteException;

  void onGetPendingExperimentIds(GetPendingExperimentIdsCall$Response response)
      throws android.os.RemoteException;

  void onGetGlobalSearchSources(GetGlobalSearchSourcesCall$Response response)
      throws android.os.RemoteException;

  void onSetExperimentIds(SetExperimentIdsCall$Response response)
      throws android.os.RemoteException;
}
