package com.android.cts.gms.reminders.service.operation;

import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.util.BatchOperationHelper;
import com.android.cts.gms.reminders.LoadRemindersOptions;
import com.android.cts.gms.reminders.internal.RemindersCallbacks;
import com.android.cts.gms.reminders.internal.contract.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * loadReminders: hands back the account's tasks that pass the options' filters, by due time.
 * Without options every task that is neither archived, deleted nor completed.
 */
public final class LoadReminders extends TaskOperation {
    private final LoadRemindersOptions options;

    public LoadReminders(RemindersCallbacks callbacks, String account, LoadRemindersOptions options) {
        super(callbacks, account);
        this.options = options;
    }

    /**
     * Appends " AND column IN (?,?,...)" with one argument per value. For example, [3, 7] adds "
     * AND _id IN (?,?)" with the args "3" and "7". A null or empty list adds nothing, so it does
     * not filter at all; it does not mean "match nothing".
     */
    private static void in(StringBuilder where, List<String> args, String column, List values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        where.append(" AND ").append(column).append(" IN (");
        for (int i = 0; i < values.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
            args.add(String.valueOf(values.get(i)));
        }
        where.append(')');
    }

    /**
     * A null value leaves that side unbounded. The condition must hold exactly one placeholder,
     * because exactly one argument is added.
     */
    private static void bound(StringBuilder where, List<String> args, String condition, Long value) {
        if (value != null) {
            where.append(" AND ").append(condition);
            args.add(String.valueOf(value));
        }
    }

    @Override
    public void runOnService(ServiceContext context) throws RemoteException {
        LoadRemindersOptions o = this.options;
        // IS rather than =, so a null account matches rows whose account_name is NULL.
        StringBuilder where = new StringBuilder("account_name IS ?");
        List<String> args = new ArrayList<>();
        args.add(this.account);
        // _id breaks ties between equal due times, which keeps the order stable across loads.
        String sortOrder = "due_date_millis, _id";
        if (o != null) {
            in(where, args, "_id", o.reminderIds);
            in(where, args, "client_assigned_id", o.clientIds);
            in(where, args, "task_list", o.types);
            bound(where, args, "due_date_millis>=?", o.dueAfter);
            bound(where, args, "due_date_millis<?", o.dueBefore);
            // The completed bounds also require completed=1. Unless includeCompleted is set, the
            // completed=0 appended below makes these bounds match nothing.
            bound(where, args, "completed=1 AND update_time>=?", o.completedAfter);
            bound(where, args, "completed=1 AND update_time<?", o.completedBefore);
            if (o.limit > 0) {
                // The limit rides on the sort order: a limit of 5 gives "due_date_millis, _id
                // LIMIT 5". A limit of 0 or below means no limit.
                sortOrder += " LIMIT " + o.limit;
            }
        }
        // Archived, deleted and completed rows are left out by default; the options must opt in to
        // each one separately.
        if (o == null || !o.includeArchived) {
            where.append(" AND archived=0");
        }
        if (o == null || !o.includeDeleted) {
            where.append(" AND deleted=0");
        }
        if (o == null || !o.includeCompleted) {
            where.append(" AND completed=0");
        }
        this.callbacks.onDataAndStatus(BatchOperationHelper.query(context, Tasks.CONTENT_URI,
                where.toString(), args.toArray(new String[0]), sortOrder), Status.SUCCESS);
    }
}
