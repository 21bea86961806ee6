package com.android.cts.gms.ads.internal.request;

import com.android.cts.gms.ads.internal.client.AdSizeParcel;

/**
 * A request as it was sent (a) with the servers' answer to it (b), the size asked for (d) and
 * when it was sent (f) and answered (h), in elapsed-realtime milliseconds.
 */
public final class AdRequestInfo {
    public final AdRequestInfoParcel a;
    public final AdResponseParcel b;
    public final AdSizeParcel d;
    /**
     * f and h come from the same clock, so h - f is the round trip: sent at 1000, answered at
     * 1250, gives 250 ms.
     */
    public final long f;
    public final long h;

    public AdRequestInfo(AdRequestInfoParcel request, AdResponseParcel response, AdSizeParcel adSize,
            long requestTime, long responseTime) {
        a = request;
        b = response;
        d = adSize;
        f = requestTime;
        h = responseTime;
    }
}
