/*
 * Contract for the global search admin service: each of the five methods takes a request and an
 * IGlobalSearchAdminCallbacks object. The methods return void, and the callbacks interface, whose
 * methods take the matching response types, is the channel for results.
 * IGlobalSearchAdminServiceStub dispatches incoming Binder transactions to these methods.
 */
package com.android.cts.gms.search.global.internal;

import com.android.cts.gms.search.global.GetCurrentExperimentIdsCall$Request;
import com.android.cts.gms.search.global.GetGlobalSearchSourcesCall$Request;
import com.android.cts.gms.search.global.GetPendingExperimentIdsCall$Request;
import com.android.cts.gms.search.global.SetExperimentIdsCall$Request;
import com.android.cts.gms.search.global.SetIncludeInGlobalSearchCall$Request;

public  interface IGlobalSearchAdminService
        extends android.os.IInterface {
    void getGlobalSearchSources(GetGlobalSearchSourcesCall$Request request, IGlobalSearchAdminCallbacks callbacks)
       throws android.os.RemoteException;

    void setExperimentIds(SetExperimentIdsCall$Request request, IGlobalSearchAdminCallbacks callbacks)
       throws android.os.RemoteException;

    void getCurrentExperimentIds(GetCurrentExperimentIdsCall$Request request, IGlobalSearchAdminCallbacks callbacks)
       throws android.os.RemoteException;

    void getPendingExperimentIds(GetPendingExperimentIdsCall$Request request, IGlobalSearchAdminCallbacks callbacks)
       throws android.os.RemoteException;

    /**
     * Pairs with onSetIncludeInGlobalSearch; both travel under transaction code 8 in their stubs.
     */
    void setIncludeInGlobalSearch(SetIncludeInGlobalSearchCall$Request request, IGlobalSearchAdminCallbacks callbacks)
            throws android.os.RemoteException;
}
