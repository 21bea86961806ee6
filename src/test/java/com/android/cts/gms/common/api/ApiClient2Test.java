package com.android.cts.gms.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.ClientSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The rules the API calls rest on: queued until connected, failed with the connection's status. */
@RunWith(RobolectricTestRunner.class)
public class ApiClient2Test {
    private static final ApiOptions KEY = new ApiOptions();

    /** An ApiClient whose connection the test completes by hand. */
    static final class TestClient implements ApiClient {
        final ConnectionCallbacks callbacks;
        final ConnectionFailedListener failedListener;
        boolean connected;

        TestClient(ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        @Override
        public void connect() {
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        void finishConnect() {
            connected = true;
            callbacks.onConnected(null);
        }
    }

    /** A call that ends with its own status when run. */
    static final class Call extends ApiMethodImpl {
        final List<ApiClient> ranOn = new ArrayList<ApiClient>();

        Call(GoogleApiClient client) {
            super(KEY, client);
        }

        @Override
        protected void doExecute(ApiClient client) {
            ranOn.add(client);
            setResult(new Status(0, "done"));
        }

        @Override
        public ApiResult toResult(Status status) {
            return status;
        }
    }

    private TestClient client;
    private ApiClient2 apiClient;

    @Before
    public void setUp() {
        ClientBuilder builder = new ClientBuilder() {
            @Override
            public ApiClient newClient(Context context, Looper looper, ClientSettings settings, Object options,
                    ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
                client = new TestClient(callbacks, failedListener);
                return client;
            }

            @Override
            public int getPriority() {
                return 0;
            }
        };
        apiClient = new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(new Api(builder, KEY)).build();
    }

    @Test
    public void callWaitsForConnectionThenDeliversToCallback() {
        apiClient.connect();
        Call call = new Call(apiClient);
        assertSame(call, apiClient.enqueue(call));
        assertTrue(call.ranOn.isEmpty());

        final List<ApiResult> delivered = new ArrayList<ApiResult>();
        call.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(ApiResult result) {
                delivered.add(result);
            }
        });
        client.finishConnect();
        ShadowLooper.idleMainLooper();

        assertTrue(apiClient.isConnected());
        assertEquals(1, call.ranOn.size());
        assertEquals(1, delivered.size());
        assertEquals("done", delivered.get(0).getStatus().statusMessage);
    }

    @Test
    public void failedConnectionFailsQueuedCallWithItsStatus() {
        final List<ConnectionResult> failures = new ArrayList<ConnectionResult>();
        apiClient = new ApiClientBuilder(RuntimeEnvironment.getApplication())
                .addApi(new Api(new ClientBuilder() {
                    @Override
                    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
                        client = new TestClient(callbacks, failedListener);
                        return client;
                    }

                    @Override
                    public int getPriority() {
                        return 0;
                    }
                }, KEY))
                .addConnectionFailedListener(new ConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        failures.add(result);
                    }
                }).build();
        apiClient.connect();
        Call call = new Call(apiClient);
        apiClient.enqueue(call);
        client.failedListener.onConnectionFailed(new ConnectionResult(7, null));

        assertEquals(7, call.await().getStatus().statusCode);
        assertTrue(call.ranOn.isEmpty());
        assertFalse(apiClient.isConnected());
        assertEquals(1, failures.size());
    }

    @Test
    public void canceledCallDropsLateResultAndCallback() {
        apiClient.connect();
        Call call = new Call(apiClient);
        apiClient.enqueue(call);
        final List<ApiResult> delivered = new ArrayList<ApiResult>();
        call.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(ApiResult result) {
                delivered.add(result);
            }
        });
        call.cancel();
        client.finishConnect();
        ShadowLooper.idleMainLooper();

        assertTrue(call.isCanceled());
        assertTrue(delivered.isEmpty());
        assertEquals(16, call.await().getStatus().statusCode);
    }

    @Test
    public void canceledCallCompletesItsStatusListeners() {
        apiClient.connect();
        Call call = new Call(apiClient);
        apiClient.enqueue(call);
        final List<Status> completed = new ArrayList<Status>();
        call.addStatusListener(new StatusListener() {
            @Override
            public void onComplete(Status status) {
                completed.add(status);
            }
        });
        call.cancel();

        assertEquals(1, completed.size());
        assertEquals(16, completed.get(0).statusCode);
    }
}
