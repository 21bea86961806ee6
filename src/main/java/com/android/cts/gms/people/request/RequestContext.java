package com.android.cts.gms.people.request;

import com.android.cts.gms.common.server.ClientContext;

/** What a people request operation runs with: the client context its server calls are made for. */
public final class RequestContext {
    public final ClientContext clientContext;
    /** The account the request acts for, when it is not the client's own; or null. */
    public final String onBehalfOf;

    /**
     * Keeps both as given; onBehalfOf may be null, and the client context is shared, not copied.
     */
    public RequestContext(ClientContext clientContext, String onBehalfOf) {
        this.clientContext = clientContext;
        this.onBehalfOf = onBehalfOf;
    }
}
