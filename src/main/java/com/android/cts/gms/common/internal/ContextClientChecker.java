/*
 * Base for checks that take a client callbacks object and a GetServiceRequest and answer yes or
 * no, with a Context available to subclasses.
 */
package com.android.cts.gms.common.internal;

import android.content.Context;

public abstract class ContextClientChecker {
    protected final Context context;

    protected ContextClientChecker(Context context2) {
        this.context = context2;
    }

    public abstract boolean check(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest);
}
