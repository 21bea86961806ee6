package com.android.cts.gms.reminders.sync;

import android.content.Context;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.ServerClient;
import com.android.cts.gms.reminders.config.ReminderFlags;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.g.a.a.a_2;
import com.google.g.a.a.b_2;
import com.google.g.a.a.c_2;
import com.google.g.a.a.d_2;
import com.google.g.a.a.f_2;
import com.google.g.a.a.g_2;
import com.google.g.a.a.h_2;
import com.google.g.a.a.i_2;
import com.google.g.a.a.j;
import com.google.messages2.ai;
import com.google.messages2.aj;
import com.google.messages2.ak;
import com.google.messages2.an;
import com.google.messages2.k;
import com.google.messages2.l;
import com.google.messages2.m;
import com.google.messages2.s;
import com.google.messages2.t;
import com.google.messages2.w;
import com.google.messages2.x;
import com.google.messages2.y;
import com.google.messages2.z;
import com.google.protobuf.nano.MessageNano;

/**
 * The reminders sync's client of the reminders server: each call posts its request message to
 * the call's path under the server's URL (setting reminders.server_url) and returns the answer,
 * or throws the server's error. Calls wait on the calling thread, which must not be the main one.
 */
public class ReminderRpcClient {
    private final ServerClient server;

    public ReminderRpcClient(Context context) {
        // The server URL is read once, here; a later change of reminders.server_url reaches only
        // clients built after it.
        this.server = new ServerClient(context, ReminderFlags.serverUrl.get(), null, false, false,
                null, null);
    }

    /** A client that is given its server (tests answer in place of it). */
    protected ReminderRpcClient() {
        // server stays null, so call() would throw NullPointerException; a subclass must override
        // every call it makes.
        this.server = null;
    }

    /**
     * Every call is a POST of the serialized request. The cast is unchecked and holds only if
     * sendProtoRequest returns an object of the type of response.
     */
    @SuppressWarnings("unchecked")
    private <T extends MessageNano> T call(ClientContext context, String path, MessageNano request,
            T response) throws VolleyError {
        return (T) server.sendProtoRequest(context, Request.Method.POST, path,
                MessageNano.toByteArray(request), response);
    }

    /**
     * Declares AuthException as well as VolleyError, as listTasks does; the other calls declare
     * VolleyError only.
     */
    public t getTasks(ClientContext context, s request) throws VolleyError, AuthException {
        return call(context, "tasks/get", request, new t());
    }

    public com.google.g.a.a.v listTasks(ClientContext context, com.google.g.a.a.u request) throws VolleyError, AuthException {
        return call(context, "tasks/list", request, new com.google.g.a.a.v());
    }

    /**
     * Paths are relative to the server URL, and each request type pairs with one response type; a
     * swapped pair still compiles.
     */
    public b_2 bumpTask(ClientContext context, a_2 request) throws VolleyError {
        return call(context, "tasks/bump", request, new b_2());
    }

    public i_2 createTask(ClientContext context, h_2 request) throws VolleyError {
        return call(context, "tasks/create", request, new i_2());
    }

    public g_2 createRecurrence(ClientContext context, f_2 request) throws VolleyError {
        return call(context, "recurrences/create", request, new g_2());
    }

    public m deleteTasks(ClientContext context, l request) throws VolleyError {
        return call(context, "tasks/delete", request, new m());
    }

    public k deleteRecurrence(ClientContext context, j request) throws VolleyError {
        return call(context, "recurrences/delete", request, new k());
    }

    public an updateTask(ClientContext context, ak request) throws VolleyError {
        return call(context, "tasks/update", request, new an());
    }

    public aj updateRecurrence(ClientContext context, ai request) throws VolleyError {
        return call(context, "recurrences/update", request, new aj());
    }

    public z makeTaskRecurring(ClientContext context, y request) throws VolleyError {
        return call(context, "tasks/makerecurring", request, new z());
    }

    public x makeRecurrenceSingleInstance(ClientContext context, w request) throws VolleyError {
        return call(context, "recurrences/singleinstance", request, new x());
    }

    public d_2 changeRecurrence(ClientContext context, c_2 request) throws VolleyError {
        return call(context, "recurrences/change", request, new d_2());
    }
}
