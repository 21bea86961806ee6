package com.android.cts.gms.search;

import android.os.RemoteException;

import com.android.cts.gms.icing.IcingLog;
import com.android.cts.gms.icing.impl.IcingService;
import com.android.cts.gms.icing.impl.corpus.CallerKey;

/**
 * One call of a search binder, run by the index service: builds its response there and hands it
 * to the caller's callback.
 */
public abstract class SearchCall implements Runnable {

    /** 1 for a call that only reads the index, 2 for one that changes it. */
    protected final int access;
    /** 1 for a call of an app on its own corpora, 2 for a call of the search administration. */
    protected final int callerType;
    protected final IcingService service;
    public final IcingService icing;
    protected final IcingService indexService;
    protected final IcingService icingService;
    protected final String packageName;
    protected final Object request;
    protected Object callerKey;

    protected SearchCall(int access, int callerType, IcingService service, String packageName,
            Object request) {
        this.access = access;
        this.callerType = callerType;
        this.service = service;
        // service, icing, indexService and icingService always hold the same object.
        this.icing = service;
        this.indexService = service;
        this.icingService = service;
        this.packageName = packageName;
        this.request = request;
        // The search administration sees every corpus; an app sees its own.
        this.callerKey = new CallerKey(packageName, callerType == 2, false);
    }

    /** Builds the response of the call. */
    protected abstract Object execute();

    /** Builds the response on the calling thread, for a binder that answers the call itself. */
    public Object call() {
        // deliverResult is not called on this path; the caller gets the response as the return
        // value.
        return execute();
    }

    /** Hands the response to the caller. */
    protected void deliverResult(Object response) throws RemoteException {
    }

    @Override
    public void run() {
        // Only RemoteException is caught and logged, since run() cannot throw it; other exceptions
        // from execute escape run().
        try {
            deliverResult(execute());
        } catch (RemoteException e) {
            IcingLog.error(e, "Could not deliver the result of %s", getClass().getSimpleName());
        }
    }
}
