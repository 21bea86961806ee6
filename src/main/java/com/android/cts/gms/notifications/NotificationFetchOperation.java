/*
 * Fetches the current version of one notification from the server. The request carries the
 * notification's reference, the device locale and a density code, with API headers for the account
 * id, and goes to the configured fetch path. fetchNotification waits for the reply, so GunsService
 * calls it from its worker thread. It returns null whenever the request fails.
 */
package com.android.cts.gms.notifications;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.notifications.config.GnotsFlags;
import com.android.cts.gms.plus.service.header.ApiHeaders;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

final class NotificationFetchOperation {
    private final Context context;
    private final String accountName;
    private final String accountId;
    private final com.google.d.e.a.a.a.a.b_2 notificationRef;
    private final NotificationRequestHelper requestHelper;

    public NotificationFetchOperation(
            Context context, String accountName, String accountId, com.google.d.e.a.a.a.a.b_2 notificationRef) {
        this.context = context;
        this.accountName = accountName;
        this.accountId = accountId;
        this.notificationRef = notificationRef;
        this.requestHelper = new NotificationRequestHelper(context);
    }

    public final com.google.d.e.b.c.a.a.a.b.a_2 fetchNotification() {
        com.google.d.e.b.c.a.a.a.b.a_2 notificationData = null;
        try {
            // Create envelope for the request.
            com.google.d.e.b.c.a.a.a.a.a_2 envelope = new com.google.d.e.b.c.a.a.a.a.a_2();
            envelope.a = new com.google.d.e.a.a.a.a.b_2[]{
                notificationRef
            };
            com.google.d.e.a.a.a.a.h_2 settings = new com.google.d.e.a.a.a.a.h_2();
            settings.b = context.getResources().getConfiguration().locale.toString();

            // Set the device density.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Checks run from highest to lowest, with DENSITY_TV (213) tested after DENSITY_HIGH
            // (240). Example: 480 dpi gives 5, 320 gives 3, 240 gives 2, 213 gives 4, 160 gives 1
            // and 120 gives 0.
            settings.a = metrics.densityDpi >= DisplayMetrics.DENSITY_XXHIGH ? 5
                    : metrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH ? 3
                    : metrics.densityDpi >= DisplayMetrics.DENSITY_HIGH ? 2
                    : metrics.densityDpi >= DisplayMetrics.DENSITY_TV ? 4
                    : metrics.densityDpi >= DisplayMetrics.DENSITY_MEDIUM ? 1
                    : 0;
            envelope.b = settings;

            ClientContext clientContext = NotificationRequestHelper.createClientContext(context, accountName);
            com.google.d.e.b.a.a.f_2 request = new com.google.d.e.b.a.a.f_2();
            request.a = envelope;
            request.apiHeader = ApiHeaders.create(context, accountId, GnotsFlags.apiVersion.get());

            // Fetch the data from the server.
            notificationData = ((com.google.d.e.b.a.a.g_2) requestHelper.rpcClient.performRequest(
                    clientContext,
                    1,
                    GnotsFlags.fetchPath.get(),
                    MessageNano.toByteArray(request),
                    new com.google.d.e.b.a.a.g_2())).a;
        } catch (ac e) {
            // Errors of type ac are logged at debug level and become a null result rather than
            // being thrown.
            Log.d("GnotsFetchOperation", "Failed to fetch notification by identifer.", e);
            notificationData = null;
        }

        return notificationData;
    }
}
