package com.android.cts.gms.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.PlusCallbacksStub;
import com.android.cts.gms.plus.internal.PlusService;
import com.android.cts.gms.plus.internal.PlusServiceStub;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The plus service, bound through its broker, keeps the session's account and reports to callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PlusServiceTest {
    private final PlusBrokerService host = Robolectric.buildService(PlusBrokerService.class).create().get();
    private final List<String> events = new ArrayList<>();

    private final PlusCallbacksStub callbacks = new PlusCallbacksStub() {
        @Override public void onResponse(int statusCode, Bundle resolution, SafeParcelResponse response) { }
        @Override public void onDataResult(int statusCode, Bundle resolution, Bundle data) { }
        @Override public void onFileResult(int statusCode, Bundle resolution, ParcelFileDescriptor descriptor) { }
        @Override public void onConnectionInfo(int statusCode, Bundle resolution) { events.add("status " + statusCode); }
        @Override public void onPersonLoaded(int statusCode, PersonEntity person) { events.add("person " + statusCode + " " + person); }
        @Override public void onStringResult(String value) { }
        @Override public void onStringEvent(String value) { events.add("account " + value); }
        @Override public void onDataLoaded(DataHolder holder, String value) { }
        @Override public void onDataLoadedPair(DataHolder holder, String first, String second) { }
        @Override public void onStatus(Status status) { }
    };

    private PlusService bind(int serviceId) throws Exception {
        IBinder broker = host.onBind(new Intent("com.android.cts.gms.plus.service.START"));
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(serviceId);
        request.packageName = "com.android.cts.gms";
        request.account = new Account("one@example.com", "com.google");
        GmsServiceBroker.requestService(broker, new GmsCallbacksStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder service, Bundle params) {
                binder[0] = service;
            }
        }, request);
        return PlusServiceStub.asInterface(binder[0]);
    }

    @Test
    public void sessionKeepsItsAccountAndTellsRegisteredCallbacks() throws Exception {
        PlusService plus = bind(1);
        assertEquals("one@example.com", plus.getAccountName());
        assertEquals("com.android.cts.gms", plus.getPackageName());

        plus.registerCallback(callbacks);
        plus.setAccountName("two@example.com");
        plus.clearAccount(callbacks, "one@example.com");
        plus.clearAccount(callbacks, "two@example.com");
        assertNull(plus.getAccountName());
        plus.loadPerson(callbacks, "me");
        assertEquals(List.of("account two@example.com", "status 8", "account null", "status 0", "person 7 null"), events);

        plus.disconnect();
        assertFalse(plus.isConnected());
        plus.setAccountName("three@example.com");
        assertEquals(5, events.size());
    }

    @Test
    public void brokerRefusesOtherServiceIds() throws Exception {
        try {
            bind(2);
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("2"));
            return;
        }
        throw new AssertionError("service id 2 was served");
    }
}
