package com.android.cts.gms.reminders.util;

import android.content.ContentValues;

import com.google.messages2.ae;

/** The columns of a task row from a task the server sent. */
public final class TaskValuesMapper {
    private TaskValuesMapper() {
    }

    /**
     * Unset fields are left out, so an update keeps their stored columns; task_list is always
     * written.
     */
    public static void fillValues(ContentValues values, ae task) {
        if (task.a != null && task.a.b != null) {
            values.put("client_assigned_id", task.a.b);
        }
        if (task.b != null) {
            values.put("title", task.b);
        }
        // A due time of 0 counts as unset.
        if (task.c != 0L) {
            values.put("due_date_millis", task.c);
        }
        values.put("task_list", task.d);
        if (task.e != null) {
            values.put("recurrence_id", task.e);
        }
    }
}
