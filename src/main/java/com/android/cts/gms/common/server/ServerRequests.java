package com.android.cts.gms.common.server;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.android.cts.gms.plus.server.PlusServerMessages;
import com.android.cts.gms.plus.server.ServerRequesters;
import com.android.cts.gms.plus.service.header.ApiHeaders;
import com.android.volley.ac;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Sends analytics events (the diagnostics of plus, people and smart profile actions) to the plus
 * server (ServerRequesters, setting plus.server_url) for the event's account, on a worker: the
 * action, start view and diagnostics entities, where it happened, and the action's data and
 * target as their parcels.
 */
public final class ServerRequests {
    /** The API version in the events' header. */
    private static final int API_VERSION = 1;
    /**
     * One worker thread, so events are posted one at a time, in the order they were sent.
     */
    private static final Executor REQUESTS = Executors.newSingleThreadExecutor();

    private ServerRequests() {
    }

    /** Sends the event; one without an account or action is dropped. */
    public static void send(Context context, ServerRequestBuilder request) {
        if (request.accountName == null || request.action == null) {
            Log.w("ServerRequests", "Dropping analytics event without account or action");
            return;
        }
        // The task keeps only the application context, so a finishing activity is not held until
        // the post ends.
        Context app = context.getApplicationContext();
        PlusServerMessages.Event event = new PlusServerMessages.Event();
        event.apiHeader = ApiHeaders.create(app, request.accountName, API_VERSION);
        event.action = entity(request.action);
        event.startView = entity(request.startView);
        event.diagnostics = entity(request.diagnostics);
        event.screenName = request.screenName;
        event.source = request.source;
        event.pageId = request.pageId;
        event.viewerId = request.viewerId;
        event.actionData = parcel(request.actionData);
        event.actionTarget = parcel(request.actionTarget);
        // Serialized on the calling thread, so later changes to the builder's entities or parcels
        // don't alter the body; the task still reads the builder's account name and toString.
        byte[] body = MessageNano.toByteArray(event);
        REQUESTS.execute(() -> {
            try {
                ServerRequesters.post(app, request.accountName, app.getPackageName(),
                        "events/insert", body, new PlusServerMessages.Ack());
            } catch (ac e) {
                Log.w("ServerRequests", "Analytics event not sent: " + request, e);
            }
        });
    }

    private static PlusServerMessages.Entity entity(FavaDiagnosticsEntity diagnostics) {
        if (diagnostics == null) {
            return null;
        }
        PlusServerMessages.Entity entity = new PlusServerMessages.Entity();
        entity.name = diagnostics.b;
        entity.id = diagnostics.c;
        return entity;
    }

    private static byte[] parcel(Parcelable value) {
        if (value == null) {
            return null;
        }
        // The parcel is recycled even when writing to it fails.
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
