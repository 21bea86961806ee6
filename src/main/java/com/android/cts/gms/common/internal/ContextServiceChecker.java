/*
 * Base for checks that take a GetServiceRequest and an integer and answer yes or no, with a
 * Context available to subclasses.
 */
package com.android.cts.gms.common.internal;

import android.content.Context;

public abstract class ContextServiceChecker {
    protected final Context context;

    protected ContextServiceChecker(Context context2) {
        this.context = context2;
    }

    public abstract boolean check(GetServiceRequest getServiceRequest, int i);
}
