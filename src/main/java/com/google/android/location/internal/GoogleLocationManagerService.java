package com.google.android.location.internal;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.location.ActivityRecognitionResult;
import com.google.android.location.activity.ActivityResultListener;
import com.google.android.location.activity.ActivityScheduler;
import com.google.android.location.activity.gesture.GestureProvider;
import com.google.android.location.os.real.StateNames;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The location manager service: clients bind it with its START action, or the places clients with
 * their binders' actions, and its broker hands each one the location service binder (service id
 * 23) or the places binders (65 geo data, 67 place detection), which share one places dispatcher.
 * Initialization and the network provider's settings receiver start it.
 */
public class GoogleLocationManagerService extends Service {
    static final String ACTION_START = "com.android.cts.gms.location.internal.GoogleLocationManagerService.START";
    static final String ACTION_PLACES = "com.android.cts.gms.location.places.GeoDataApi";
    static final String ACTION_PLACE_DETECTION = "com.android.cts.gms.location.places.PlaceDetectionApi";
    /** The extra with which a client asks for its request to be handled on the service's thread (chosen). */
    static final String EXTRA_POST_REQUEST = "post_request";

    /** The service's own thread, where requests that the broker posts run. */
    Handler handler;
    private HandlerThread thread;
    PlacesRequestDispatcher placesDispatcher;
    /** Empties the place caches when the locale changes. */
    private LocaleChangeReceiver localeReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service's own thread runs the posted requests and the places dispatcher instead of
        // the main thread.
        thread = new HandlerThread("GLMS");
        thread.start();
        handler = new Handler(thread.getLooper());
        placesDispatcher = new PlacesRequestDispatcher(this, thread.getLooper());
        localeReceiver = new LocaleChangeReceiver(this);
        registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        if (!ACTION_START.equals(action) && !ACTION_PLACES.equals(action)
                && !ACTION_PLACE_DETECTION.equals(action)) {
            // Any other action gets no binder, so such a bind is refused.
            return null;
        }
        // All three actions get the same broker.
        return new LocationServiceBroker(this, this, (byte) 0);
    }

    /** Whether the request asks to be handled on the service's thread. */
    static boolean shouldPostRequest(Bundle extras) {
        // Missing extras or a missing key mean false.
        return extras != null && extras.getBoolean(EXTRA_POST_REQUEST);
    }

    /** The gesture detector of the service's clients, over the platform; made on the first request. */
    private StateNames gesturePlatform;
    private GestureProvider gestureProvider;
    private PendingIntent gestureIntent;

    /**
     * Hands the gestures to the detector on the main thread, where the sensor readings come; its
     * events go to the pending intent of the latest request (none after an empty one, which turns
     * detection off). A pending intent that is cancelled turns it off too.
     */
    synchronized void requestGestures(final Set<Integer> gestures, final PendingIntent pendingIntent) {
        if (gestureProvider == null) {
            // platform() also sets gesturePlatform, which the call below uses.
            gestureProvider = new GestureProvider(platform());
        }
        // An empty set clears the intent, so the detector's events then go nowhere.
        gestureIntent = gestures.isEmpty() ? null : pendingIntent;
        // Run for a cancelled intent: removeGestures turns detection off only while that intent is
        // still the current one.
        gesturePlatform.setGestureIntent(gestureIntent, new Runnable() {
            @Override
            public void run() {
                removeGestures(pendingIntent);
            }
        });
        // Copied to a final local so that the posted task uses the provider of this request.
        final GestureProvider provider = gestureProvider;
        // Posted rather than called, so the detector changes on the main thread, in the order the
        // requests came.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                provider.setGestureRecognitionRequest(gestures, null);
            }
        });
    }

    /** The activity recognizer of the service's clients, over the same platform; made on the first request. */
    private ActivityScheduler activityScheduler;
    /** Each client's pending intent with the period it asked for (ms). */
    private final Map<PendingIntent, Long> activityClients = new LinkedHashMap<>();

    /**
     * Hands the client to the activity recognizer on the main thread, where the sensor readings
     * come: the clients' count and shortest period (a new request of the same pending intent
     * replaces its period); each result goes to every client's pending intent as
     * ActivityRecognitionResult.extractResult reads it.
     */
    synchronized void requestActivityUpdates(long periodMillis, final boolean force, PendingIntent pendingIntent) {
        if (activityScheduler == null) {
            activityScheduler = new ActivityScheduler(platform());
            activityScheduler.addListener(new ActivityResultListener() {
                @Override
                public void onActivityResult(ActivityRecognitionResult result) {
                    sendActivityResult(result);
                }
            });
        }
        // A second request with the same pending intent replaces its period.
        activityClients.put(pendingIntent, periodMillis);
        updateActivityClients(force);
    }

    /** Ends the activity updates to the pending intent; false when it has none. */
    synchronized boolean removeActivityUpdates(PendingIntent pendingIntent) {
        if (activityClients.remove(pendingIntent) == null) {
            return false;
        }
        updateActivityClients(false);
        return true;
    }

    private void updateActivityClients(final boolean force) {
        long shortest = Long.MAX_VALUE;
        for (long period : activityClients.values()) {
            shortest = Math.min(shortest, period);
        }
        final int count = activityClients.size();
        // Example: periods of 5000 and 180000 ms give 5 s, and 999 ms gives 0. With no clients the
        // count is 0 and the period Integer.MAX_VALUE.
        final int periodSec = count == 0 ? Integer.MAX_VALUE : (int) Math.max(0, shortest / 1000);
        // Captured now so that the posted task uses the scheduler made at this point.
        final ActivityScheduler scheduler = activityScheduler;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                scheduler.setExternalClientCount(count, periodSec, force, null, null);
            }
        });
    }

    private void sendActivityResult(ActivityRecognitionResult result) {
        // Cancelled intents are gathered and removed after the loop, since removing from the map
        // while iterating its key set would throw ConcurrentModificationException.
        List<PendingIntent> cancelled = new ArrayList<>();
        synchronized (this) {
            for (PendingIntent client : activityClients.keySet()) {
                try {
                    client.send(this, 0, new Intent().putExtra(
                            "com.android.cts.gms.location.EXTRA_ACTIVITY_RESULT", result));
                } catch (PendingIntent.CanceledException e) {
                    cancelled.add(client);
                }
            }
        }
        for (PendingIntent client : cancelled) {
            // Each removal posts a new client count to the scheduler.
            removeActivityUpdates(client);
        }
    }

    /** The platform of the gesture detector and the activity recognizer. */
    private StateNames platform() {
        if (gesturePlatform == null) {
            gesturePlatform = new StateNames(getApplicationContext());
        }
        return gesturePlatform;
    }

    /** Turns off the detection that sends to the pending intent; false when none does. */
    synchronized boolean removeGestures(PendingIntent pendingIntent) {
        // Only the current intent turns detection off; null never matches.
        if (pendingIntent == null || !pendingIntent.equals(gestureIntent)) {
            return false;
        }
        requestGestures(new HashSet<Integer>(), null);
        return true;
    }

    @Override
    public void onDestroy() {
        // Turned off whether or not a pending intent receives the gestures.
        synchronized (this) {
            // Only what was started is turned off.
            if (gestureProvider != null) {
                requestGestures(new HashSet<Integer>(), null);
            }
            if (activityScheduler != null) {
                // Clearing the clients before updating posts a count of 0 to the scheduler.
                activityClients.clear();
                updateActivityClients(false);
            }
        }
        unregisterReceiver(localeReceiver);
        // quitSafely lets messages already due run before the thread ends.
        thread.quitSafely();
        super.onDestroy();
    }

    /** Answers a bound client with the location service binder for its package. */
    final void handleServiceRequest(GmsCallbacks callbacks, String packageName) {
        // The calling pid and uid name the client only while this runs on the binder thread of its
        // call.
        handleServiceRequestForCaller(callbacks, packageName, Binder.getCallingPid(), Binder.getCallingUid());
    }

    final void handleServiceRequestForCaller(GmsCallbacks callbacks, String packageName, int pid, int uid) {
        try {
            // Status 0 with a new location service binder for this package on each request.
            callbacks.onPostInitComplete(0, new LocationManagerServiceImpl(this, packageName).asBinder(), null);
        } catch (RemoteException e) {
            // A client that died is logged; the exception goes no further.
            Log.w("GLMS", "Client died while brokering the location service: " + packageName);
        }
    }
}
