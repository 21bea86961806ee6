package com.android.cts.gms.fitness.service.sessions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.fitness.data.Session;
import com.android.cts.gms.fitness.data.SessionBuilder;
import com.android.cts.gms.fitness.data.types.SessionConverter;
import com.android.cts.gms.fitness.internal.GoogleFitSessionsApi;
import com.android.cts.gms.fitness.internal.SessionReadCallbackStub;
import com.android.cts.gms.fitness.internal.SessionStopCallbackStub;
import com.android.cts.gms.fitness.internal.SessionsApiClient;
import com.android.cts.gms.fitness.internal.StatusCallbackStub;
import com.android.cts.gms.fitness.request.SessionReadRequest;
import com.android.cts.gms.fitness.request.SessionStartRequest;
import com.android.cts.gms.fitness.request.SessionStopRequest;
import com.android.cts.gms.fitness.result.SessionReadResult;
import com.android.cts.gms.fitness.result.SessionStopResult;
import com.android.cts.gms.host.Host;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's sessions client starts a session, which stays open (a second start of it is
 * refused) until it is stopped by its identifier; a read over its span gives it, ended.
 */
@RunWith(RobolectricTestRunner.class)
public class FitSessionsBrokerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The identifier is "run-" plus start, so two calls with the same start build the same
     * session. Start requests pass 0 for end.
     */
    private static Session session(String packageName, long start, long end) {
        SessionBuilder builder = new SessionBuilder();
        builder.name = "morning run";
        builder.identifier = "run-" + start;
        builder.startTime = start;
        builder.endTime = end;
        builder.application = new com.android.cts.gms.fitness.data.Application(packageName);
        return new Session(builder);
    }

    private static StatusCallbackStub into(final List<Status> statuses) {
        return new StatusCallbackStub() {
            @Override
            public void onStatus(Status status) {
                statuses.add(status);
            }
        };
    }

    /** The sessions a result holds (its field; the result has no getter for them). */
    private static List sessionsOf(Object result) throws Exception {
        // getDeclaredField sees only fields declared on the result's own class, not inherited
        // ones.
        Field sessions = result.getClass().getDeclaredField("sessions");
        sessions.setAccessible(true);
        return (List) sessions.get(result);
    }

    @Test
    public void aStartedSessionStaysOpenUntilStoppedAndIsReadEnded() throws Exception {
        Host.serve();
        SessionsApiClient client = new SessionsApiClient(app, Looper.getMainLooper(), null,
                new ConnectionCallbacks() {
                    @Override public void onConnected(Bundle bundle) {}
                    @Override public void onConnectionSuspended(int cause) {}
                }, new ConnectionFailedListener() {
                    @Override public void onConnectionFailed(ConnectionResult result) {}
                });
        client.connect();
        Host.runPending();
        GoogleFitSessionsApi service = (GoogleFitSessionsApi) client.getService();
        String packageName = app.getPackageName();
        // Ten minutes back, so the start precedes the stop and the read window below covers it.
        long start = System.currentTimeMillis() - 600_000;

        List<Status> statuses = new ArrayList<>();
        service.startSession(new SessionStartRequest(session(packageName, start, 0L),
                into(statuses), packageName));
        // Both starts are queued before runPending, so the statuses come back in call order: the
        // first succeeds and the second is refused.
        service.startSession(new SessionStartRequest(session(packageName, start, 0L),
                into(statuses), packageName));
        Host.runPending();
        assertTrue(statuses.get(0).isSuccess());
        assertEquals(SessionsRequestHandler.NO_SUCH_SESSION.g, statuses.get(1).g);

        final List<SessionStopResult> stopped = new ArrayList<>();
        // before and after bracket the stop; the stopped session's value must fall between them.
        long before = System.currentTimeMillis();
        // The stop names only the identifier; the first argument is null.
        service.stopSession(new SessionStopRequest(null, "run-" + start,
                new SessionStopCallbackStub() {
                    @Override
                    public void onSessionStop(SessionStopResult result) {
                        stopped.add(result);
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        long after = System.currentTimeMillis();
        assertTrue(stopped.get(0).getStatus().isSuccess());
        Session stoppedSession = (Session) sessionsOf(stopped.get(0)).get(0);
        assertEquals("run-" + start, stoppedSession.e);
        // The same value then serves as the end of the expected session below.
        assertTrue(stoppedSession.c >= before && stoppedSession.c <= after);
        // The results carry the sessions in the store's form.
        List ended = SessionConverter.toProtos(Collections.singletonList(
                session(packageName, start, stoppedSession.c)));

        final List<SessionReadResult> read = new ArrayList<>();
        // The window runs from a second before the start to a second after the stop.
        service.readSession(new SessionReadRequest(null, null, start - 1000, after + 1000,
                Collections.emptyList(), Collections.emptyList(), false, false,
                Collections.<String>emptyList(), new SessionReadCallbackStub() {
                    @Override
                    public void onSessionRead(SessionReadResult result) {
                        read.add(result);
                    }

                    @Override
                    public IBinder asBinder() {
                        return this;
                    }
                }, packageName));
        Host.runPending();
        // The whole result must match: the ended session in the store's form, no other entries,
        // and success.
        assertEquals(SessionReadResult.create(ended,
                Collections.emptyList(), Status.SUCCESS), read.get(0));
    }
}
