/*
 * Sends a request to delete all user data to the fitness service, tagged with the calling app's
 * package name.
 */
package com.android.cts.gms.fitness.internal;

import android.os.RemoteException;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;

final class DeleteAllUserDataTask extends FitnessStatusResultBaseAlt {
    final DeleteAllUserDataFactory owner;

    DeleteAllUserDataTask(DeleteAllUserDataFactory factory, ApiClient2 apiclient2){
    	super(apiclient2);
        owner = factory;
    }
    
    @Override
    protected final void run(ApiClient apiclient) throws RemoteException {
      // The client must be an InternalApiClient; any other type makes this cast throw
      // ClassCastException.
      InternalApiClient client = (InternalApiClient)apiclient;
      // The adapter wraps this task, so the status the service reports comes back to the task.
      StatusCallbackAdapter pendingresulttask = new StatusCallbackAdapter(this);
      String s = client.context.getPackageName();
      ((GoogleFitInternalApi)client.getService()).deleteAllUserData(new DeleteAllUserDataRequest(pendingresulttask, s));
    }
}
