package com.android.cts.gms.plus;

import android.content.Context;
import android.content.Intent;

import com.android.cts.gms.common.server.ClientContext;

/**
 * Builds the intent that asks the plus screens to upgrade an account (request type 1) on behalf
 * of the client that the client context names.
 */
public final class UpgradeIntentBuilder {
    private final Context context;
    private final ClientContext clientContext;
    /**
     * Copied into the intent by build(); if it is never set, 0 is sent.
     */
    public int requestType;

    public UpgradeIntentBuilder(Context context, ClientContext clientContext) {
        this.context = context;
        this.clientContext = clientContext;
    }

    public Intent build() {
        // The package is this app's own, so only its components can receive the action. The client
        // context rides along as an extra.
        return new Intent("com.android.cts.gms.plus.action.UPGRADE_ACCOUNT")
                .setPackage(context.getPackageName())
                .putExtra("com.android.cts.gms.plus.CLIENT_CONTEXT", clientContext)
                .putExtra("com.android.cts.gms.plus.REQUEST_TYPE", requestType);
    }
}
