/*
 * Holds the ServerRequester used for notification RPCs and builds each request's ClientContext.
 * That context gets the process uid, the account name in both account slots, this package's name
 * and the scope from GnotsFlags.
 */
package com.android.cts.gms.notifications;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ServerRequester;
import com.android.cts.gms.notifications.config.GnotsFlags;
import com.android.cts.gms.plus.server.ServerRequesters;

public final class NotificationRequestHelper {

    final ServerRequester rpcClient;

    public NotificationRequestHelper(Context context) {
        this.rpcClient = ServerRequesters.getServerRequester(context);
    }

    static ClientContext createClientContext(Context appContext, String accountName) {
        ClientContext clientContext =
                new ClientContext(android.os.Process.myUid(), accountName, accountName, appContext.getPackageName());
        clientContext.addScope(GnotsFlags.scope.get());

        return clientContext;
    }

}
