package com.android.cts.gms.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.common.server.response.SafeParcelResponseCreator;
import com.android.cts.gms.host.Servers;
import com.android.cts.gms.plus.internal.PlusCallbacksStub;
import com.android.cts.gms.plus.internal.PlusService;
import com.android.cts.gms.plus.internal.PlusServiceStub;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;
import com.android.cts.gms.plus.server.PlusServerMessages;
import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The plus service, bound through its broker, keeps the session's account and reports to callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PlusServiceTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own service.
     */
    private final PlusBrokerService host = Robolectric.buildService(PlusBrokerService.class).create().get();
    /**
     * Synchronized because callbacks can arrive on the worker thread while the test reads the
     * list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Each callback records a short string, and tests compare the whole ordered list. Callbacks
     * that record nothing never add to the count.
     */
    private final PlusCallbacksStub callbacks = new PlusCallbacksStub() {
        @Override public void onResponse(int statusCode, Bundle resolution, SafeParcelResponse response) { events.add("response " + statusCode + " " + (response != null)); }
        @Override public void onDataResult(int statusCode, Bundle resolution, Bundle data) { events.add("button " + statusCode + " " + data.getInt("count")); }
        @Override public void onFileResult(int statusCode, Bundle resolution, ParcelFileDescriptor descriptor) { }
        @Override public void onConnectionInfo(int statusCode, Bundle resolution) { events.add("status " + statusCode); }
        @Override public void onPersonLoaded(int statusCode, PersonEntity person) { events.add("person " + statusCode + " " + (person == null ? null : person.stringField14 + " " + person.name.formattedName)); }
        @Override public void onStringResult(String value) { }
        @Override public void onStringEvent(String value) { events.add("account " + value); }
        @Override public void onDataLoaded(DataHolder holder, String value) { }
        @Override public void onDataLoadedPair(DataHolder holder, String first, String second) { }
        @Override public void onStatus(Status status) { }
    };

    /**
     * Binds through the broker and returns the service handed to onPostInitComplete. The binder is
     * read right after requestService, so the callback must have run before requestService
     * returns.
     */
    private PlusService bind(int serviceId) throws Exception {
        IBinder broker = host.onBind(new Intent("com.android.cts.gms.plus.service.START"));
        final IBinder[] binder = new IBinder[1];
        GetServiceRequest request = new GetServiceRequest(serviceId);
        request.packageName = "com.android.cts.gms";
        // This account becomes the session's account, as the first test asserts.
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
        // Setting an account reports it through onStringEvent.
        plus.setAccountName("two@example.com");
        // Clearing an account other than the current one gives status 8. Clearing the current one
        // reports null and then status 0.
        plus.clearAccount(callbacks, "one@example.com");
        plus.clearAccount(callbacks, "two@example.com");
        assertNull(plus.getAccountName());
        assertEquals(List.of("account two@example.com", "status 8", "account null", "status 0"), events);

        // After disconnect, setting an account reports nothing, so the count stays at 4.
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

            // Each await takes the running total of events, not the number added by one call.
            plus.loadAccount(callbacks, "one@example.com", null);
            await(1);
            // Person 102 has no profile, so it loads with status 8 and no person.
            plus.loadPerson(callbacks, "102");
            await(2);
            plus.loadCircle(callbacks, "friends");
            await(3);
            // The account has no circle "family", so this gives status 8 where "friends" gave 0.
            plus.loadCircle(callbacks, "family");
            await(4);
            plus.revokeAccess(callbacks, "one@example.com");
            await(5);
            assertEquals(Set.of(), Servers.PLUS.authorizedApps("one@example.com"));
            // Nothing is authorized after the first revoke, so the second gives status 8.
            plus.revokeAccess(callbacks, "one@example.com");
            await(6);
            assertEquals(List.of("person 0 101 One Owner", "person 8 null", "status 0", "status 8", "status 0",
                    "status 8"), events);
        } finally {
            Servers.stop();
        }
    }

    /** The account's app list is set on the plus server; a +1 button view shows the URL's count from it. */
    @Test
    public void appListAndButtonViewGoToThePlusServer() throws Exception {
        Servers.start();
        try {
            // The app list set below replaces this entry, leaving only the two listed apps.
            Servers.PLUS.authorize("list@example.com", "com.example.gone");
            // One +1 for the URL gives the count of 1 reported by the button view.
            Servers.PLUS.plusOne("two@example.com", "https://example.com/page");
            PlusService plus = bind(1);
            plus.setAccountName("list@example.com");
            plus.setAccountList(callbacks, List.of("com.example.a", "com.example.b"));
            await(1);
            assertEquals(Set.of("com.example.a", "com.example.b"), Servers.PLUS.authorizedApps("list@example.com"));
            assertTrue(plus.getPlusOneButtonView(callbacks, 1, 120, 2, "https://example.com/page") != null);
            await(2);
            assertEquals(List.of("status 0", "button 0 1"), events);
        } finally {
            Servers.stop();
        }
    }

    /** A URI is launched as a view of it; responses reach the callbacks; diagnostics reach the plus server as an event. */
    @Test
    public void uriResponsesAndDiagnosticsAreHandedOn() throws Exception {
        PlusService plus = bind(1);
        Bundle options = new Bundle();
        options.putString("source", "button");
        // Launching starts an activity viewing the URI, with the options copied in as extras.
        plus.launchUri(callbacks, Uri.parse("https://example.com/share"), options);
        Intent launched = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.com/share"), launched.getData());
        assertEquals("button", launched.getStringExtra("source"));

        Parcel parcel = Parcel.obtain();
        // A minimal safe parcel holding field 1 with value 1 is enough to build a response.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        SafeParcelResponse response = SafeParcelResponseCreator.fromParcel(parcel);
        plus.returnResponse(callbacks, response);
        // No callback is registered yet, so this reaches no one. Only the call after registering
        // adds the third event.
        plus.handleResponse(response);
        plus.registerCallback(callbacks);
        plus.handleResponse(response);
        assertEquals(List.of("status 0", "response 0 true", "response 0 true"), events);

        Servers.start();
        try {
            plus.logDiagnostics("diag@example.com", new FavaDiagnosticsEntity("plus", 5), new FavaDiagnosticsEntity("plus", 2));
            PlusServerMessages.Events held = new PlusServerMessages.Events();
            // Polls up to 1500 rounds of 10 ms, about 15 seconds. The main looper is idled each
            // round so the server's reply is delivered. Merging only happens while no event has
            // arrived, so it never merges onto a filled message.
            for (int i = 0; i < 1500 && held.events.length == 0; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                held = MessageNano.mergeFrom(held, new URL(Servers.PLUS.start() + "/events/diag@example.com").openStream().readAllBytes());
            }
            assertEquals(1, held.events.length);
            PlusServerMessages.Event event = held.events[0];
            // The event carries the account, then the two entities in argument order: plus:5 as
            // the action and plus:2 as the start view.
            assertEquals("diag@example.com plus:5 plus:2", event.apiHeader.a + " " + event.action.name + ":" + event.action.id
                    + " " + event.startView.name + ":" + event.startView.id);
        } finally {
            Servers.stop();
        }
    }

    /** Waits for the worker's answer while the main looper delivers the server's reply. */
    private void await(int count) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds. The count must match exactly, so an extra
        // event that arrives in time also fails.
        for (int i = 0; i < 1500 && events.size() < count; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, events.size());
    }

    @Test
    public void brokerRefusesOtherServiceIds() throws Exception {
        try {
            // The broker must throw for service id 2 with the id in its message. Returning
            // normally fails the test below.
            bind(2);
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("2"));
            return;
        }
        throw new AssertionError("service id 2 was served");
    }
}
