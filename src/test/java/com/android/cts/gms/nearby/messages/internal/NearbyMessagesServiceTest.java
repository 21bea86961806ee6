package com.android.cts.gms.nearby.messages.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacksStub;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.copresence.internal.Operation;
import com.android.cts.gms.location.copresence.internal.PublishOperation;
import com.android.cts.gms.nearby.LocationEnd;
import com.android.cts.gms.nearby.messages.Message;
import com.android.cts.gms.nearby.messages.Strategy;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The nearby messages service as a client reaches it: bound, asked for its session, publishing. */
@RunWith(RobolectricTestRunner.class)
public class NearbyMessagesServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPublishCrossesToTheCopresenceServiceAndItsStatusComesBack() throws Exception {
        // Installed before Host.serve, so the copresence connect made by the publish lands in this
        // end.
        LocationEnd end = new LocationEnd().install();
        Host.serve();
        // Slot 0 holds the broker from the bind, slot 1 the session the broker hands out.
        final IBinder[] binders = new IBinder[2];
        app.bindService(new Intent("com.android.cts.gms.nearby.messages.service.NearbyMessagesService.START")
                .setPackage(app.getPackageName()), new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder binder) { binders[0] = binder; }
            @Override public void onServiceDisconnected(ComponentName name) {}
        }, Context.BIND_AUTO_CREATE);
        Host.runPending();
        GetServiceRequest request = new GetServiceRequest(62);
        request.packageName = app.getPackageName();
        // This account name has to reach the copresence connect, as asserted below.
        request.account = new Account("user@example.com", "com.google");
        GmsServiceBroker.requestService(binders[0], new GmsCallbacksStub() {
            @Override public void onPostInitComplete(int statusCode, IBinder binder, Bundle params) { binders[1] = binder; }
        }, request);
        NearbyMessagesService session = (NearbyMessagesService) binders[1].queryLocalInterface(
                "com.android.cts.gms.nearby.messages.internal.INearbyMessagesService");

        // Strategy's four-int constructor is not accessible, so it is reached by reflection.
        Constructor<Strategy> strategy = Strategy.class.getDeclaredConstructor(int.class, int.class, int.class, int.class);
        strategy.setAccessible(true);
        final List<Integer> results = new ArrayList<>();
        NearbyMessagesCallbackStub callback = new NearbyMessagesCallbackStub() {
            @Override public IBinder asBinder() { return this; }
            @Override public void onResult(Status status) { results.add(status.statusCode); }
        };
        session.publish(new PublishRequest(1, MessageWrapper.fromMessage(new Message("hi".getBytes(), "greeting")),
                strategy.newInstance(1, 1, 300, 1), callback.asBinder()));
        // Until this runs, nothing has reached the end and results is empty.
        Host.runPending();

        assertEquals("user@example.com", end.accounts.get(0));
        PublishOperation publish = ((Operation) end.batches.get(0).operations.get(0)).publish;
        assertEquals("greeting", publish.message.type);
        assertArrayEquals("hi".getBytes(), publish.message.content);
        assertEquals(300000L, publish.accessPolicy.timeToLiveMillis);
        assertEquals(1, publish.accessPolicy.distanceType);
        // Status code 0 comes from the Status.SUCCESS that the end answers.
        assertEquals(0, (int) results.get(0));
    }
}
