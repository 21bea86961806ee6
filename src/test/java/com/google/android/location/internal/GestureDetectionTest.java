package com.google.android.location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.android.cts.gms.host.Host;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.android.cts.gms.location.GestureEvent;
import com.android.cts.gms.location.GestureRequest;
import com.android.cts.gms.location.LocationClient;
import com.android.cts.gms.location.internal.LocationManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;

/**
 * A client of the bound location service asks for gesture detection to its pending intent; the
 * detector listens to the accelerometer and reports a drop (gesture 10) when the phone lies face
 * down.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureDetectionTest {
    private static final String ACTION = "test.GESTURES";
    private static final int DROP = 10;

    private final Application app = RuntimeEnvironment.getApplication();
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private LocationClient client;
    private LocationManagerService service;
    private PendingIntent pendingIntent;
    /**
     * Sensor timestamps are in nanoseconds. They start at 1 s, and hold() moves them on 20 ms per
     * reading.
     */
    private long timeNanos = 1_000_000_000L;

    @Before
    public void setUp() throws Exception {
        sensorManager = app.getSystemService(SensorManager.class);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Added before the service connects, so the sensor is there when detection starts.
        shadowOf(sensorManager).addSensor(accelerometer);
        client = GoogleLocationManagerServiceTest.connect();
        service = (LocationManagerService) client.getService();
        // Mutable so the service can fill in the gesture extras that GestureEvent.fromIntent reads
        // back.
        pendingIntent = PendingIntent.getBroadcast(app, 0,
                new Intent(ACTION).setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE);
    }

    private int request(Integer... gestures) throws Exception {
        int status = service.startGestureDetection(
                new GestureRequest(new ArrayList<Integer>(Arrays.asList(gestures))), pendingIntent).statusCode;
        Host.runPending();
        return status;
    }

    /** The accelerometer reads z (m/s^2, x and y 0) for count readings at 50 Hz. */
    private void hold(float z, int count) {
        for (int i = 0; i < count; i++) {
            // Advanced before sending, so the first reading is at 1.02 s and timestamps never
            // repeat. 15 readings span 300 ms, 40 span 800 ms, 170 span 3.4 s.
            timeNanos += 20_000_000L;
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {0f, 0f, z}).setTimestamp(timeNanos).build());
        }
        Host.runPending();
    }

    /** The gesture types that reached the pending intent, in order. */
    private List<Integer> reported() {
        List<Integer> types = new ArrayList<>();
        // All broadcasts since the test began, so the list is cumulative across holds.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (ACTION.equals(intent.getAction())) {
                for (GestureEvent event : GestureEvent.fromIntent(intent)) {
                    types.add(event.gestureType);
                }
            }
        }
        return types;
    }

    @Test
    public void aPhoneTurnedFaceDownSendsADropToTheClientsPendingIntent() throws Exception {
        assertEquals(0, request(DROP));
        hold(9.81f, 15);
        // 300 ms face up reports nothing.
        assertEquals(Collections.emptyList(), reported());
        hold(-9.81f, 15);
        assertEquals(Arrays.asList(DROP), reported());
    }

    /** Face down is reported once, until the phone has been face up again (on its side is not). */
    @Test
    public void faceDownIsReportedOnceUntilThePhoneIsTurnedFaceUp() throws Exception {
        request(DROP);
        // 800 ms face down still makes a single report.
        hold(-9.81f, 40);
        assertEquals(1, reported().size());
        // z of 0 is the phone on its side, which does not let a drop be reported again.
        hold(0f, 15);
        hold(-9.81f, 15);
        assertEquals(1, reported().size());
        hold(9.81f, 15);
        hold(-9.81f, 15);
        assertEquals(Arrays.asList(DROP, DROP), reported());
    }

    /**
     * An empty request, or removing the client's pending intent, turns the detector off: the
     * accelerometer is no longer listened to and the wake lock is let go. Another pending intent is
     * not the client's. A new request's gestures replace the running ones.
     */
    @Test
    public void anEmptyRequestOrRemovalTurnsTheDetectorOffAndReleasesTheSensor() throws Exception {
        request(DROP);
        assertEquals(1, shadowOf(sensorManager).getListeners().size());
        // A wake lock is held for as long as the detector runs.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // An empty request succeeds with 0 and turns detection off.
        assertEquals(0, request());
        assertEquals(0, shadowOf(sensorManager).getListeners().size());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        hold(-9.81f, 15);
        assertEquals(Collections.emptyList(), reported());

        request(DROP);
        assertEquals(1, shadowOf(sensorManager).getListeners().size());
        PendingIntent other = PendingIntent.getBroadcast(app, 1,
                new Intent("test.OTHER").setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE);
        // A pending intent the service never got is refused with a nonzero status.
        assertEquals(8, service.removeLocationUpdatesStatus(other).statusCode);
        assertEquals(0, service.removeLocationUpdatesStatus(pendingIntent).statusCode);
        Host.runPending();
        assertEquals(0, shadowOf(sensorManager).getListeners().size());

        // A later request's gestures replace the earlier ones while detection runs.
        request(1);
        request(DROP);
        hold(-9.81f, 15);
        // Nothing was reported earlier in this test, so the cumulative list holds only this drop.
        assertEquals(Arrays.asList(DROP), reported());
    }

    /** The service's end turns the detector off, also one asked for with no pending intent. */
    @Test
    public void theServiceEndingTurnsTheDetectorOff() throws Exception {
        // A null pending intent is still accepted as a request.
        pendingIntent = null;
        request(DROP);
        assertEquals(1, shadowOf(sensorManager).getListeners().size());
        client.disconnect();
        Host.runPending();
        assertEquals(0, shadowOf(sensorManager).getListeners().size());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
    /**
     * Activity updates go to the activity recognizer: a new client starts a window at once, and a
     * phone lying still through it reaches the client's pending intent as still (type 3).
     */
    @Test
    public void activityUpdatesSendTheClassifiedWindowToTheClientsPendingIntent() throws Exception {
        PendingIntent activity = PendingIntent.getBroadcast(app, 2,
                new Intent("test.ACTIVITY").setPackage(app.getPackageName()), PendingIntent.FLAG_MUTABLE);
        service.requestTimedUpdates(60000L, true, activity);
        Host.runPending();
        // 170 readings at 50 Hz is 3.4 s of lying still face up.
        hold(9.81f, 170);
        // The newest activity broadcast wins. With none, result stays null and the assertion below
        // throws.
        ActivityRecognitionResult result = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("test.ACTIVITY".equals(intent.getAction())) {
                result = ActivityRecognitionResult.extractResult(intent);
            }
        }
        assertEquals(3, result.getMostProbableActivity().getType());
        assertEquals(0, service.removeLocationUpdatesStatus(activity).statusCode);
    }
}
