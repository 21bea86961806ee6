package com.android.cts.gms.people.service.actions.requests;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.people.internal.PeopleAccount;
import com.android.cts.gms.people.request.RequestContext;
import com.android.cts.gms.people.service.ServiceComponents;
import com.android.cts.gms.people.service.Status2;
import com.android.volley.VolleyError;

/**
 * A client's request that changes people data on the people server: run by the request processor
 * (see PeopleRequestProcessor.defaultHandler), it performs its server calls for the client's
 * account and answers the client's callback with the status and bundle that perform returns.
 */
public abstract class PeopleOperation extends com.android.cts.gms.people.service.PeopleOperation {
    /** The OAuth scope of the people server's calls (chosen: no file names it). */
    static final String SCOPE = "https://www.googleapis.com/auth/plus.login";

    private final PeopleAccount callbacks;
    public final String accountName;
    /** The account whose view a logged action is made in: the request's own account. */
    public final String viewerAccountName;
    public final int upgradeVersion;
    public final String pageId;
    public final String onBehalfOf;

    protected PeopleOperation(Context appContext, PeopleAccount callbacks, String accountName,
            int upgradeVersion, String pageId, String clientPackageName, String onBehalfOf) {
        // The base keeps the calling package, the caller's uid and the account its ClientContext
        // is made for.
        super(appContext, clientPackageName, android.os.Process.myUid(), accountName);
        this.callbacks = callbacks;
        this.accountName = accountName;
        this.viewerAccountName = accountName;
        this.upgradeVersion = upgradeVersion;
        this.pageId = pageId;
        this.onBehalfOf = onBehalfOf;
    }

    /** Makes the request's server calls and returns the status and bundle to answer. */
    public abstract Pair<Status2, Bundle> perform(Context appContext,
            ServiceComponents serviceComponents, RequestContext requestContext) throws Exception;

    @Override
    public void execute() {
        ClientContext clientContext = getClientContext();
        // The scope is added before the context goes into the RequestContext that perform's calls
        // use.
        clientContext.addScope(SCOPE);
        Pair<Status2, Bundle> result;
        try {
            result = perform(context, ServiceComponents.getInstance(context),
                    new RequestContext(clientContext, onBehalfOf));
        } catch (Exception e) {
            Log.w("PeopleService", getClass().getSimpleName() + " failed", e);
            result = new Pair<>(statusOf(e), null);
        }
        try {
            // The client is answered once per execute, on success and on failure.
            callbacks.onResult(result.first.code, result.first.extras, result.second);
        } catch (RemoteException e) {
            // A gone client is only logged. execute still returns normally, so the processor
            // treats the operation as a success.
            Log.w("PeopleService", "The client is gone", e);
        }
    }

    /**
     * The status of a failed request: 8 for an id the server does not hold (404), 5 when the
     * account gives no token, 7 for any other failure (codes as Status2 names them).
     */
    static Status2 statusOf(Throwable e) {
        // Walks the whole cause chain, and the first matching cause decides. A VolleyError with
        // 404 wrapped in another exception gives NOT_FOUND; an AuthException found earlier in the
        // chain wins over it.
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (cause instanceof AuthException) {
                return Status2.SERVICE_UNAVAILABLE;
            }
            // A VolleyError with no response, such as a connection failure, falls through to
            // INVALID.
            if (cause instanceof VolleyError && ((VolleyError) cause).networkResponse != null
                    && ((VolleyError) cause).networkResponse.statusCode == 404) {
                return Status2.NOT_FOUND;
            }
        }
        return Status2.INVALID;
    }
}
