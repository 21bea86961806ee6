/*
 * Checks an app id against two fixed literal ids.
 */
package com.android.cts.gms.games.internal;

import android.text.TextUtils;

public final class GamesAppIdUtils
{

    public static boolean isFlaggedAppId(String s, boolean flag)
    {
        // A null or empty id returns the caller's flag unchanged. Any other string returns true
        // only when it equals one of the two literals, and false otherwise.
        if(!TextUtils.isEmpty(s))
            switch(s)
            {
            case "APP_ID_PLACEHOLDER_1":
            case "APP_ID_PLACEHOLDER_2":
                flag = true;
                break;
            default:
            	flag = false;
            	break;
            }
        return flag;
    }
}
