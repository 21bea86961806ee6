package com.android.cts.gms.ads.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdRequestService;
import com.android.cts.gms.ads.internal.request.AdRequestServiceStub;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBrokerServiceTest {

    private static AdRequestService bind() {
        Intent intent = new Intent("com.android.cts.gms.ads.service.START")
                .setPackage("com.android.cts.gms");
        return AdRequestServiceStub.asInterface(Robolectric
                .buildService(AdRequestBrokerService.class, intent).create().get().onBind(intent));
    }

    private static AdRequestInfoParcel request(String requestId) {
        return new AdRequestInfoParcel(1, null, null, new AdSizeParcel(), "unit", null, null, null,
                null, requestId, new VersionInfoParcel(0, 0, false), null, 1, null, null, true,
                null, 1, 0, 1f, null, false, 0, "en_US", 0L, null);
    }

    @Test
    public void requestGoesThroughTheEngineAndComesBackAsNoFill() throws Exception {
        // The engine's answer holds no ad, which the response builder reads as no fill (3).
        assertEquals(3, bind().getAdResponse(request("r1")).responseCode);
        // A request without an id gets one, and is answered the same way.
        assertEquals(3, bind().getAdResponse(request(null)).responseCode);
    }

    @Test
    public void missingRequestIsAnInternalError() throws Exception {
        assertEquals(0, bind().getAdResponse(null).responseCode);
    }
}
