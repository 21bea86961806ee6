/*
 * Base for help API calls: when the client runs the call, doExecute hands the bound HelpService of
 * the HelpServiceClient to the subclass's execute. Every call uses HelpApi.apiOptions.
 */
package com.android.cts.gms.googlehelp.internal.common;

import android.content.Context;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiMethodImpl;
import com.android.cts.gms.googlehelp.HelpApi;

abstract class HelpApiCall extends ApiMethodImpl {
    @Override
    protected final void doExecute(ApiClient client) {
        // Throws ClassCastException if the call runs on a client of another API.
        HelpServiceClient helpClient = (HelpServiceClient) client;
        Context context = helpClient.context;
        execute((HelpService) helpClient.getService());
    }

    public HelpApiCall(ApiClient2 client) {
        super(HelpApi.apiOptions, client);
    }

    protected abstract void execute(HelpService service);
}
