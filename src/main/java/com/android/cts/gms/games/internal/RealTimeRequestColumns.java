/*
 * Six column names: context and instance ids, window start and end, increment, request id.
 */
package com.android.cts.gms.games.internal;

public interface RealTimeRequestColumns
{
    public static final String REAL_TIME_REQUEST_COLUMNS[] = {
        "client_context_id", "instance_id", "window_start_time", "window_end_time", "increment", "request_id"
    };
}
