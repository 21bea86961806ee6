package com.android.cts.gms.games.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.android.cts.gms.common.service.OperationQueue;
import com.android.cts.gms.common.service.ServiceBase;
import com.android.cts.gms.common.service.ServiceContext;
import com.android.cts.gms.common.service.ServiceOperation;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;
import com.android.cts.gms.games.service.tasks.BaseTask;
import com.android.cts.gms.games.service.tasks.loads.TimedIntQuery;

import java.util.function.BiConsumer;

/**
 * Runs the games service's queued work off the binder: a game's event increments are added to its
 * counts in the games database, and the service's tasks (BaseTask, BaseCallTask, ServiceOp) run over a data
 * source obtained for each. A played session (TimedIntQuery) is the games server's to keep; that
 * server is a game's server and is absent (see GameDataSource.queryTimedInt).
 */
public final class GamesAsyncService extends ServiceBase {
    static final String EXECUTE = "com.android.cts.gms.games.service.EXECUTE";
    private static final OperationQueue queue = new OperationQueue();

    public GamesAsyncService() {
        super("GamesAsyncService", queue);
    }

    private static void enqueue(Context context, ServiceOperation operation) {
        queue.add(operation);
        context.startService(CryptoUtil.newIntent(EXECUTE));
    }

    /** Adds count to the request's game's event of the given id. */
    static void a(final GameRequest2 request, final String eventId, final int count) {
        enqueue(request.context, new ServiceOperation() {
            @Override
            public void perform(ServiceContext service) {
                incrementEvent(service, request, eventId, count);
            }
        });
    }

    /** Sends a played session (start and end times, advertising id) up to the games server. */
    static void a(GameRequest2 request, String sessionId, long start, long end, String trackingId,
            boolean limitTracking) {
        run(request.context, new TimedIntQuery(request, sessionId, start, end, trackingId, limitTracking));
    }

    /** Runs the task on the async service, over a data source obtained for it. */
    static void run(Context context, BaseTask task) {
        run(context, task::execute, task::cancel);
    }

    /** Runs the task on the async service, over a data source obtained for it. */
    static void run(Context context, BaseCallTask task) {
        run(context, task::execute, task::cancel);
    }

    /** Runs the operation on the async service, over a data source obtained for it. */
    static void run(Context context, ServiceOp operation) {
        run(context, operation::run, operation::cancel);
    }

    private static void run(Context context, final BiConsumer<Context, GameDataSource> work, final Runnable cancel) {
        enqueue(context, new ServiceOperation() {
            @Override
            public void perform(ServiceContext service) {
                GameDataSource dataSource = GameDataSource.obtain(service);
                try {
                    work.accept(service, dataSource);
                } finally {
                    dataSource.release();
                    cancel.run();
                }
            }
        });
    }

    private static void incrementEvent(Context context, GameRequest2 request, String eventId, int count) {
        GamesDatabase database = new GamesDatabase(context);
        try {
            SQLiteDatabase db = database.getWritableDatabase();
            SQLiteStatement increment = db.compileStatement("UPDATE events SET value = value + ?"
                    + " WHERE client_context_id = ? AND package_name = ? AND external_event_id = ?");
            increment.bindAllArgsAsStrings(new String[] {String.valueOf(count), request.accountName,
                    request.clientContext.packageName, eventId});
            int updated = increment.executeUpdateDelete();
            increment.close();
            if (updated == 0) {
                ContentValues values = new ContentValues();
                values.put("client_context_id", request.accountName);
                values.put("package_name", request.clientContext.packageName);
                values.put("external_event_id", eventId);
                values.put("value", count);
                db.insert("events", null, values);
            }
        } finally {
            database.close();
        }
    }
}
