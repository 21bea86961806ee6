/*
 * Runs a timed int query for one request. load passes the name, the start and end times, the query
 * string and the flag to GameDataSource.queryTimedInt. deliver has an empty body, so the int is
 * dropped and only the call's effects remain.
 */
package com.android.cts.gms.games.service.tasks.loads;

import android.content.Context;

import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.provider.GameRequest2;
import com.android.cts.gms.games.service.tasks.BaseCallTask;

/**
 * A timed integer query.
 */
public final class TimedIntQuery extends BaseCallTask {
    private final String name;
    private final long startTime;
    /**
     * The two times are not compared here, so an end before the start reaches queryTimedInt
     * unchanged.
     */
    private final long endTime;
    private final String query;
    private final boolean flag;
    private final GameRequest2 request;

    /**
     * Creates a new TimedIntQuery.
     */
    public TimedIntQuery(GameRequest2 request, String name, long startTime, long endTime, String query, boolean flag) {
        super(request.clientContext);
        this.request = request;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.query = query;
        this.flag = flag;
    }

    /**
     * Runs the operation on the given DataSource.
     */
    @Override // BaseCallTask
    protected final int load(Context context, GameDataSource dataSource) {
        return dataSource.queryTimedInt(request, name, startTime, endTime, query, flag);
    }

    /**
     * Do nothing with this integer.
     */
    @Override // BaseCallTask
    protected final void deliver(int out) {}
}
