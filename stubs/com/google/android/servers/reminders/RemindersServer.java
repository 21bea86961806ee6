// Replacement of the reminders server (the real one can't be had here): keeps the tasks and recurrences it
// is sent, in memory, and answers the sync's calls from them; an unknown task or recurrence is a 404.
package com.google.android.servers.reminders;

import com.google.android.servers.HttpReplacement;
import com.google.clientlog.u;
import com.google.messages2.ae;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RemindersServer extends HttpReplacement {
    /** Tasks by their client-assigned id. */
    private final Map<String, ae> tasks = new LinkedHashMap<>();
    private final Set<String> recurrences = new LinkedHashSet<>();
    private int lastId;

    public RemindersServer() {
        super("/reminders");
    }

    private ae task(u id) {
        if (id == null) {
            return null;
        }
        if (id.b != null) {
            return tasks.get(id.b);
        }
        for (ae task : tasks.values()) {
            if (task.a.c != null && task.a.c.equals(id.c)) {
                return task;
            }
        }
        return null;
    }

    @Override
    protected byte[] answer(String path, byte[] body) throws Exception {
        switch (path) {
            case "tasks/create": {
                com.google.g.a.a.h_2 request = com.google.g.a.a.h_2.a(body);
                ae task = request.b != null ? request.b : new ae();
                task.a = new u();
                task.a.b = request.c.b;
                task.a.c = "server-" + (++lastId);
                if (task.e != null) {
                    recurrences.add(task.e);
                }
                tasks.put(task.a.b, task);
                com.google.g.a.a.i_2 response = new com.google.g.a.a.i_2();
                response.a = task.a;
                response.b = new u();
                response.b.b = task.a.c;
                return MessageNano.toByteArray(response);
            }
            case "tasks/get": {
                com.google.messages2.s request = MessageNano.mergeFrom(new com.google.messages2.s(), body);
                List<ae> found = new ArrayList<>();
                for (u id : request.b) {
                    ae task = task(id);
                    if (task == null) {
                        return null;
                    }
                    found.add(task);
                }
                com.google.messages2.t response = new com.google.messages2.t();
                response.a = found.toArray(new ae[0]);
                return MessageNano.toByteArray(response);
            }
            case "tasks/list": {
                com.google.g.a.a.u request = MessageNano.mergeFrom(new com.google.g.a.a.u(), body);
                List<ae> found = new ArrayList<>();
                for (ae task : tasks.values()) {
                    boolean wanted = request.l == null || request.l.length == 0;
                    for (int i = 0; !wanted && i < request.l.length; i++) {
                        wanted = request.l[i].a != null && request.l[i].a.equals(task.e);
                    }
                    if (wanted) {
                        found.add(task);
                    }
                }
                com.google.g.a.a.v response = new com.google.g.a.a.v();
                response.a = found.toArray(new ae[0]);
                return MessageNano.toByteArray(response);
            }
            case "tasks/update":
            case "tasks/bump": {
                u id = path.equals("tasks/update") ? com.google.messages2.ak.a(body).b : com.google.g.a.a.a_2.a(body).b;
                ae task = task(id);
                if (task == null) {
                    return null;
                }
                if (path.equals("tasks/bump")) {
                    tasks.remove(task.a.b);
                    tasks.put(task.a.b, task);
                    return MessageNano.toByteArray(new com.google.g.a.a.b_2());
                }
                com.google.messages2.ak update = com.google.messages2.ak.a(body);
                if (update.c != null) {
                    task.b = update.c.b;
                    task.c = update.c.c;
                    task.d = update.c.d;
                }
                com.google.messages2.an response = new com.google.messages2.an();
                response.c = task.a;
                return MessageNano.toByteArray(response);
            }
            case "tasks/delete": {
                com.google.messages2.l request = com.google.messages2.l.a(body);
                for (u id : request.b) {
                    if (task(id) == null) {
                        return null;
                    }
                }
                for (u id : request.b) {
                    tasks.remove(task(id).a.b);
                }
                return MessageNano.toByteArray(new com.google.messages2.m());
            }
            case "tasks/makerecurring": {
                com.google.messages2.y request = com.google.messages2.y.a(body);
                ae task = task(request.b);
                if (task == null) {
                    return null;
                }
                task.e = request.c.a;
                recurrences.add(task.e);
                return MessageNano.toByteArray(new com.google.messages2.z());
            }
            case "recurrences/create": {
                com.google.g.a.a.f_2 request = com.google.g.a.a.f_2.a(body);
                recurrences.add(request.c.a);
                return MessageNano.toByteArray(new com.google.g.a.a.g_2());
            }
            case "recurrences/delete":
            case "recurrences/update":
            case "recurrences/change": {
                String recurrence = path.equals("recurrences/delete") ? com.google.g.a.a.j.a(body).b.a
                        : path.equals("recurrences/update") ? com.google.messages2.ai.a(body).b.a
                        : com.google.g.a.a.c_2.a(body).b.a;
                if (!recurrences.contains(recurrence)) {
                    return null;
                }
                if (path.equals("recurrences/delete")) {
                    recurrences.remove(recurrence);
                    tasks.values().removeIf(task -> recurrence.equals(task.e));
                    return MessageNano.toByteArray(new com.google.messages2.k());
                }
                return MessageNano.toByteArray(path.equals("recurrences/update")
                        ? new com.google.messages2.aj() : new com.google.g.a.a.d_2());
            }
            case "recurrences/singleinstance": {
                com.google.messages2.w request = com.google.messages2.w.a(body);
                ae task = task(request.c);
                if (task == null || !request.b.a.equals(task.e)) {
                    return null;
                }
                task.e = null;
                return MessageNano.toByteArray(new com.google.messages2.x());
            }
            default:
                return null;
        }
    }
}
