package com.android.cts.gms.fitness.service.internal;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.internal.GoogleFitInternalApiStub;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.android.cts.gms.fitness.provider.FitnessRegistry;
import com.android.cts.gms.fitness.request.DeleteAllUserDataRequest;
import com.android.cts.gms.fitness.service.base.ServiceHandler;
import com.android.cts.gms.fitness.store.DataStore2;
import com.android.cts.gms.fitness.store.DataStoreException;
import com.google.ag.a.b.a.rpc.Record;
import com.google.ag.a.b.a.rpc.ReportInfo;

/** Request Handler for the Internal API: deleting all of the account's data and sessions. */
public final class InternalRequestHandler extends ServiceHandler {
    private final DataStore2 store;

    public InternalRequestHandler(Context context, String packageName, Looper looper) {
        super(context, packageName, looper);
        dispatcher = new GoogleFitInternalApiStub() {
            @Override
            public void deleteAllUserData(DeleteAllUserDataRequest request) {
                dispatch(request.packageName, 0, request);
            }
        };
        this.store = FitnessRegistry.fromContext(this.context).getStore(this.packageName);
    }

    @Override
    public boolean handleMessage(Message msg) throws RemoteException {
        // Only code 0 is handled; any other code returns false.
        if (msg.what != 0) {
            return false;
        }
        DeleteAllUserDataRequest request = (DeleteAllUserDataRequest) msg.obj;
        try {
            for (ReportInfo source : store.getDataSources(null)) {
                // The span 0 to Long.MAX_VALUE covers every non-negative timestamp.
                store.deleteDataPoints(0L, Long.MAX_VALUE, source, true);
            }
            // Sessions are deleted after the data points, over the same full span.
            for (Record session : store.getSessions(null, null, null, 0L, Long.MAX_VALUE)) {
                store.deleteSession(session, true);
            }
            reply(request.callback, Status.SUCCESS);
        } catch (DataStoreException e) {
            FitnessLog.logWarnWithError(e, "Could not delete the user's data");
            reply(request.callback, new Status(5008));
        }
        return true;
    }
}
