/*
 * Kids server client built on ApiaryServer. create() reads the host, API path, tracing and backend
 * settings from KidsFlags and binds the client to the application context. Every request gets two
 * extra headers on top of the base ones.
 */
package com.android.cts.gms.kids.server;

import android.content.Context;

import com.android.cts.gms.common.server.ApiaryServer;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.server.UserAgents;
import com.android.cts.gms.kids.common.CommonUtils;
import com.android.cts.gms.kids.common.flags.KidsFlags;

import java.util.HashMap;

/** Client used to communicate with the Kids server. */
public final class KidsServerClient extends ApiaryServer {

    @Override
    protected final HashMap buildHeaders(
            Context c, ClientContext servletContext, String contextPath) {
        // The base headers are built first, so the two puts below overwrite any base header with
        // the same name.
        HashMap h = super.buildHeaders(c, servletContext, contextPath);
        h.put("X-Device-ID", CommonUtils.randomHexId());
        h.put("User-Agent", UserAgents.build(c, "Kids/1.0"));
        return h;
    }

    private KidsServerClient(Context context, String hostname, String apiary,
            boolean dryRun, boolean disablePersistentCaching, String apiaryTrace,
            String backendServiceId) {
        super(context, hostname, apiary, dryRun, disablePersistentCaching,
                apiaryTrace, backendServiceId);
    }

    public static KidsServerClient create(Context c) {
        // The application context is kept instead of the caller's, so holding the client does not
        // keep an activity alive.
        return new KidsServerClient(
                c.getApplicationContext(),
                (String) KidsFlags.serverUrl.get(),
                (String) KidsFlags.serverApiPath.get(),
                (Boolean) KidsFlags.cacheEnabled.get(),
                (Boolean) KidsFlags.verboseLogging.get(),
                (String) KidsFlags.apiaryTrace.get(),
                (String) KidsFlags.backendOverride.get());
    }
}
