package com.android.cts.gms.ads.internal.request;

import android.content.Context;
import android.os.Bundle;

import com.android.cts.gms.ads.internal.config.AdComponents;
import com.android.cts.gms.ads.internal.prefetch.PrefetchManager;
import com.android.cts.gms.ads.internal.prefetch.SyncException;
import com.android.cts.gms.ads.internal.util.ResponseFuture;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * The ad request service: each request goes to the ads JavaScript engine through the prefetch
 * manager, and the engine's answer comes back as the response (0 when none comes in time).
 */
public final class AdRequestServiceImpl extends AdRequestServiceStub {
    /**
     * Sixty seconds, waited out on the calling thread; a request that gets no answer blocks that
     * thread this long.
     */
    private static final long TIMEOUT_MS = 60000L;

    private final PrefetchManager prefetchManager;

    public AdRequestServiceImpl(Context context) {
        // Each service builds its own prefetch manager, with version 0.0 and empty components.
        // release must be called to stop it.
        prefetchManager = new PrefetchManager(context, new VersionInfoParcel(0, 0, false),
                new AdComponents(new Bundle()));
    }

    @Override
    public final AdResponseParcel getAdResponse(AdRequestInfoParcel adRequestInfo) {
        if (adRequestInfo == null) {
            // A null request gets the same code-0 answer as a timeout, not an exception.
            return new AdResponseParcel(0);
        }
        ResponseFuture result = new ResponseFuture();
        try {
            JSONObject request = new JSONObject()
                    .put("request_id", adRequestInfo.adRequestId)
                    .put("ad_unit", adRequestInfo.adUnit)
                    .put("locale", adRequestInfo.locale)
                    .put("test", adRequestInfo.testMode);
            // run is called directly, so it runs on this thread before the wait below starts.
            new SyncException(prefetchManager, request, result, adRequestInfo.messenger,
                    adRequestInfo).run();
            return (AdResponseParcel) result.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (JSONException e) {
            AdLogger.warn("Could not build the ad request.", e);
        } catch (Exception e) {
            AdLogger.warn("No ad response came in time.", e);
        }
        return new AdResponseParcel(0);
    }

    /** The service ends: its ads engine stops. */
    public final void release() {
        prefetchManager.release();
    }
}
