// Stand-in for the client of the reminders server (not rebuilt): accepts every request and answers with an empty response (an update echoes its task id).
package com.android.cts.gms.reminders.sync;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.common.server.ClientContext;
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

public class ReminderRpcClient {
    public t getTasks(ClientContext context, s request) throws VolleyError, AuthException {
        return new t();
    }

    public com.google.g.a.a.v listTasks(ClientContext context, com.google.g.a.a.u request) throws VolleyError, AuthException {
        return new com.google.g.a.a.v();
    }

    public b_2 bumpTask(ClientContext context, a_2 request) throws VolleyError {
        return new b_2();
    }

    public i_2 createTask(ClientContext context, h_2 request) throws VolleyError {
        return new i_2();
    }

    public g_2 createRecurrence(ClientContext context, f_2 request) throws VolleyError {
        return new g_2();
    }

    public m deleteTasks(ClientContext context, l request) throws VolleyError {
        return new m();
    }

    public k deleteRecurrence(ClientContext context, j request) throws VolleyError {
        return new k();
    }

    public an updateTask(ClientContext context, ak request) throws VolleyError {
        an response = new an();
        response.c = request.b;
        return response;
    }

    public aj updateRecurrence(ClientContext context, ai request) throws VolleyError {
        return new aj();
    }

    public z makeTaskRecurring(ClientContext context, y request) throws VolleyError {
        return new z();
    }

    public x makeRecurrenceSingleInstance(ClientContext context, w request) throws VolleyError {
        return new x();
    }

    public d_2 changeRecurrence(ClientContext context, c_2 request) throws VolleyError {
        return new d_2();
    }
}
