/*
 * Builds the people client for PeopleApis. It checks the options, reads the app id from them, and
 * creates a PeopleClient with the given context, looper, callbacks and settings.
 */
package com.android.cts.gms.people;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.internal.ClientSettings;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.people.internal.PeopleClient;

final class PeopleClientFactory
implements ClientBuilder
{
    @Override
    public final ApiClient buildClient(Context context, Looper looperThread,
    		ClientSettings clientSetting, Object options,
    		ConnectionCallbacks connectionCallbacks,
    		ConnectionFailedListener connectionFailedListener) {
        // Options must be non-null and, because of the cast below, a PeopleOptions; any other type
        // throws ClassCastException.
        Preconditions.checkNotNull(options, "Must provide valid PeopleOptions!");
        // The int app id is passed on as a string, so 42 becomes "42".
        return new PeopleClient(context, looperThread, connectionCallbacks,
        		connectionFailedListener, String.valueOf(((PeopleOptions) options).appId),
        		clientSetting);
    }

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
