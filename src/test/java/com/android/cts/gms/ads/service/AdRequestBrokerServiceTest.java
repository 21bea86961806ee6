package com.android.cts.gms.ads.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.cts.gms.ads.internal.client.AdRequestParcel;
import com.android.cts.gms.ads.internal.client.AdSizeParcel;
import com.android.cts.gms.ads.internal.request.AdRequestInfoParcel;
import com.android.cts.gms.ads.internal.request.AdRequestService;
import com.android.cts.gms.ads.internal.request.AdRequestServiceStub;
import com.android.cts.gms.ads.internal.util.client.VersionInfoParcel;

import android.os.Parcel;

import com.android.cts.gms.ads.internal.request.AdResponseParcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBrokerServiceTest {

    /**
     * Each call creates a new service instance and binds to it through the stub.
     */
    private static AdRequestService bind() {
        Intent intent = new Intent("com.android.cts.gms.ads.service.START")
                .setPackage("com.android.cts.gms");
        return AdRequestServiceStub.asInterface(Robolectric
                .buildService(AdRequestBrokerService.class, intent).create().get().onBind(intent));
    }

    private static AdRequestInfoParcel request(String requestId) {
        return request(requestId, null);
    }

    private static AdRequestInfoParcel request(String requestId, List<String> keywords) {
        return new AdRequestInfoParcel(1, null, null, new AdSizeParcel(), "unit", null, null, null,
                null, requestId, new VersionInfoParcel(0, 0, false), null, 1, keywords, null, true,
                null, 1, 0, 1f, null, false, 0, "en_US", 0L, null);
    }

    @Test
    public void requestGoesThroughTheEngineAndComesBackAsNoFill() throws Exception {
        // The engine's answer holds no ad, which the response builder reads as no fill (3).
        assertEquals(3, bind().getAdResponse(request("r1")).responseCode);
        // A request without an id gets one, and is answered the same way.
        assertEquals(3, bind().getAdResponse(request(null)).responseCode);
    }

    /** The service's end stops its ads engine: the battery and network receivers it registered go. */
    @Test
    public void theServiceEndingStopsItsEngine() throws Exception {
        Intent intent = new Intent("com.android.cts.gms.ads.service.START")
                .setPackage("com.android.cts.gms");
        org.robolectric.android.controller.ServiceController<AdRequestBrokerService> service =
                Robolectric.buildService(AdRequestBrokerService.class, intent).create();
        // One request goes through before the service ends, so the engine has run before destroy
        // is checked.
        AdRequestServiceStub.asInterface(service.get().onBind(intent)).getAdResponse(request("r1"));
        // Destroying the service must unregister the receivers its engine registered.
        service.destroy();
        for (org.robolectric.shadows.ShadowApplication.Wrapper registered : org.robolectric.Shadows
                .shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // No battery or connectivity receiver may remain registered after destroy.
            assertEquals(false, registered.broadcastReceiver
                    instanceof com.android.cts.gms.ads.internal.prefetch.receiver.BatteryReceiver
                    || registered.broadcastReceiver
                    instanceof com.android.cts.gms.ads.internal.prefetch.receiver.ConnectivityReceiver);
        }
    }

    @Test
    public void missingRequestIsAnInternalError() throws Exception {
        // A null request yields code 0 (internal error), not no fill.
        assertEquals(0, bind().getAdResponse(null).responseCode);
    }

    /** What a request and its response look like after crossing the binder. */
    private static Object cross(android.os.Parcelable value, android.os.Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinds to the start; without this, the read would begin at the end of what was
            // written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally, so the parcel goes back to the pool even when reading fails.
            parcel.recycle();
        }
    }

    @Test
    public void requestKeywordsAndResponseUrlsCrossTheBinder() throws Exception {
        // Writes the request to a parcel and reads it back through its CREATOR, as a binder call
        // does.
        AdRequestInfoParcel received = (AdRequestInfoParcel) cross(request("r2", Arrays.asList("cars", "boats")),
                AdRequestInfoParcel.CREATOR);
        assertEquals(Arrays.asList("cars", "boats"), received.keywords);
        // A request that has crossed a parcel is still answered as no fill (3).
        assertEquals(3, bind().getAdResponse(received).responseCode);

        // The response's three URL lists must each survive the round trip unchanged.
        AdResponseParcel response = (AdResponseParcel) cross(new AdResponseParcel(1, "body", "text/html",
                Arrays.asList("http://a/"), 0, Arrays.asList("http://i/"), 0L, false, 0L,
                Arrays.asList("http://c/"), 0L, 1, "http://base/", 0L, null, false, null, null,
                false, false, false, false, false), AdResponseParcel.CREATOR);
        assertEquals(Arrays.asList("http://a/"), response.urls);
        assertEquals(Arrays.asList("http://i/"), response.impressionUrls);
        assertEquals(Arrays.asList("http://c/"), response.clickUrls);
    }
}
