/*
 * Five extra column names: experiments, json, page token, screen name, server cookie.
 */
package com.android.cts.gms.games.internal;

public interface ClientExtraColumns
{
    String CLIENT_EXTRA_COLUMNS[] = {
        "experiments", "json", "page_token", "screen_name", "server_cookie"
    };
}
