package com.android.cts.gms.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.plus.internal.PlusCallbacksStub;
import com.android.cts.gms.plus.internal.PlusService;
import com.android.cts.gms.plus.internal.PlusServiceStub;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;
import com.android.cts.gms.plus.server.PlusServerMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The plus service, bound through its broker, keeps the session's account and reports to callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PlusServiceTest {
    private final PlusBrokerService host = Robolectric.buildService(PlusBrokerService.class).create().get();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final PlusCallbacksStub callbacks = new PlusCallbacksStub() {
        @Override public void onResponse(int statusCode, Bundle resolution, SafeParcelResponse response) { }
        @Override public void onDataResult(int statusCode, Bundle resolution, Bundle data) { }
        @Override public void onFileResult(int statusCode, Bundle resolution, ParcelFileDescriptor descriptor) { }
        @Override public void onConnectionInfo(int statusCode, Bundle resolution) { events.add("status " + statusCode); }
        @Override public void onPersonLoaded(int statusCode, PersonEntity person) { events.add("person " + statusCode + " " + (person == null ? null : person.stringField14 + " " + person.name.formattedName)); }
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
        assertEquals(List.of("account two@example.com", "status 8", "account null", "status 0"), events);

        plus.disconnect();
        assertFalse(plus.isConnected());
        plus.setAccountName("three@example.com");
        assertEquals(4, events.size());
    }

    /** The people, circle and revocation calls answer from what the plus server holds for the account. */
    @Test
    public void serverCallsAnswerFromThePlusServer() throws Exception {
        Servers.start();
        try {
            PlusServerMessages.Profile owner = new PlusServerMessages.Profile();
            owner.id = "101";
            owner.displayName = "One Owner";
            Servers.PLUS.addProfile("one@example.com", owner);
            Servers.PLUS.addCircle("one@example.com", "friends");
            Servers.PLUS.authorize("one@example.com", "com.android.cts.gms");
            PlusService plus = bind(1);

            plus.loadAccount(callbacks, "one@example.com", null);
            await(1);
            plus.loadPerson(callbacks, "102");
            await(2);
            plus.loadCircle(callbacks, "friends");
            await(3);
            plus.loadCircle(callbacks, "family");
            await(4);
            plus.revokeAccess(callbacks, "one@example.com");
            await(5);
            assertEquals(Set.of(), Servers.PLUS.authorizedApps("one@example.com"));
            plus.revokeAccess(callbacks, "one@example.com");
            await(6);
            assertEquals(List.of("person 0 101 One Owner", "person 8 null", "status 0", "status 8", "status 0",
                    "status 8"), events);
        } finally {
            Servers.stop();
        }
    }

    /** Waits for the worker's answer while the main looper delivers the server's reply. */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 1500 && events.size() < count; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, events.size());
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
