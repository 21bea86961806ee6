package com.android.cts.gms.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GmsClientTest {
    private static final String ACTION = "com.android.cts.gms.test.START";
    private static final String DESCRIPTOR = "com.android.cts.gms.test.IService";

    private final List<Object> events = new ArrayList<Object>();

    /** Binds a broker that answers every request for service 7 with the given status. */
    private TestClient connect(final int status, int serviceId) {
        Application app = RuntimeEnvironment.getApplication();
        final Binder service = new Binder();
        service.attachInterface(null, DESCRIPTOR);
        // The broker answers only service id 7. A client asking for another id is never passed to
        // getService.
        GmsServiceBroker broker = new GmsServiceBroker(app, 7) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
                // The first event is the requesting package, recorded before any callback fires.
                events.add(request.packageName);
                // A service binder is handed back only when the status is 0.
                callbacks.onPostInitComplete(status, status == 0 ? service : null, null);
            }
        };
        // Binding an intent with ACTION and the test package resolves to this broker.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage("com.android.cts.gms"), new ComponentName(app, "Broker"), broker);
        TestClient client = new TestClient(app, serviceId);
        client.connect();
        // Binding and the callbacks run on the main looper, so it is idled before the client is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void clientGetsTheServiceThroughTheBroker() {
        TestClient client = connect(0, 7);
        assertTrue(client.isConnected());
        assertEquals("com.android.cts.gms", events.get(0));
        assertEquals("connected", events.get(1));
        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void refusedOrUnservedRequestsFailTheConnection() {
        TestClient refused = connect(16, 7);
        assertFalse(refused.isConnected());
        // Index 0 holds the package name from getService, so the failure is at index 1.
        assertEquals(16, ((ConnectionResult) events.get(1)).statusCode);

        events.clear();
        TestClient unserved = connect(0, 8);
        assertFalse(unserved.isConnected());
        // The failure is the first event, so getService was never reached for service 8.
        assertEquals(8, ((ConnectionResult) events.get(0)).statusCode);
    }

    private final class TestClient extends GmsClient {
        TestClient(Context context, int serviceId) {
            super(context, Looper.getMainLooper(), serviceId, new ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    events.add("connected");
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    events.add("suspended");
                }
            }, new ConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult result) {
                    events.add(result);
                }
            });
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        protected String getStartServiceAction() {
            return ACTION;
        }

        @Override
        protected String getServiceDescriptor() {
            return DESCRIPTOR;
        }
    }
}
