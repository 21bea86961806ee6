package com.android.cts.gms.car;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Surface;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the car activities (projection clients) on the car's display; made once the car's video
 * is set up.
 */
abstract class CarActivityManagerService {
    /** Global setting that, when 1, keeps the car service from bypassing setup in standalone mode. */
    static final String STANDALONE_SETTING = "car_standalone_mode";
    static final ComponentName PLT_COMPONENT =
            new ComponentName("com.android.cts.gms", CarServiceSettingsActivity.class.getName());
    static final ComponentName SETUP_COMPONENT =
            new ComponentName("com.android.cts.gms", SetupActivity.class.getName());
    static final ComponentName LEGACY_COMPONENT =
            new ComponentName("com.android.cts.gms", FirstActivity.class.getName());

    /** The contexts of the car side and of the car service, set when the car service is created. */
    static Context carContext;
    static Context serviceContext;

    volatile boolean active;
    Map activities;
    CarActivity focusedActivity;
    CarConnection carConnection;

    /** The car service's context, that projected clients are bound from. */
    final Context context;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final Handler launchHandler = mainHandler;
    /** Opened when the launch in progress is done (drainQueue), so the next one may run. */
    final ConditionVariable startLock = new ConditionVariable();
    final ProjectionWindowManager projectionCallbacks = new ProjectionWindowManager();
    /** Intents that came while projection was not enabled, by user id. */
    final SparseArray<List<Intent>> pendingIntents = new SparseArray<>();
    final SparseArray<CarActivityManager> currentClients = new SparseArray<>();
    final Map<ComponentName, CarActivityManager> clientsByComponent = new HashMap<>();
    volatile CarActivityManager currentClient;
    volatile boolean ready;
    private final ClientConnectionThread connectionThread;
    private int nextRequest;

    CarActivityManagerService(Context context) {
        this.context = context;
        // Launches are run by this thread. It is marked daemon before start, since setDaemon
        // throws once the thread runs, so it never keeps the process alive.
        connectionThread = new ClientConnectionThread(this, (byte) 0);
        connectionThread.setDaemon(true);
        connectionThread.start();
        // Set last, after the connection thread is running.
        ready = true;
    }

    /** Starts the projected client (a service with the car projection binder) on the car's display. */
    void startActivity(ComponentName component) {
        launch(new Intent().setComponent(component), null, 0);
    }

    /** Queues the launch of the intent's client for the user id; launches run one at a time. */
    void launch(Intent intent, Intent startIntent, int userId) {
        ClientLaunchTask task = new ClientLaunchTask(this, (byte) 0);
        task.intent = intent;
        task.extraIntent = startIntent;
        task.userId = userId;
        task.componentName = intent.getComponent();
        int request;
        synchronized (connectionThread.queueLock) {
            // Ids cycle 0 to 9, so the 13th request gets 12 % 10 = 2. Taking the id under
            // queueLock keeps two callers from sharing one id. Once the counter overflows, the
            // remainder turns negative.
            request = nextRequest++ % 10;
            connectionThread.pendingTasks.put(request, task);
        }
        // The id is offered only after its task is stored, so the thread that takes the id finds
        // the task.
        connectionThread.requestQueue.offer(request);
    }

    /** The car's video is set up: projection is enabled and the intents kept meanwhile launch. */
    void configureVideo(int id, int width, int height, int ppi, int encoderWidth, int encoderHeight,
            int carDensity, Surface inputSurface) {
        // Projection is enabled first so the launches below find it on.
        projectionCallbacks.enable(width, height, carDensity);
        // SparseArray keys are ascending, so users launch in id order and each user's intents in
        // arrival order.
        for (int i = 0; i < pendingIntents.size(); i++) {
            for (Intent intent : pendingIntents.valueAt(i)) {
                launch(intent, null, pendingIntents.keyAt(i));
            }
        }
        // launch does not touch pendingIntents, so clearing after the loop drops exactly the
        // intents just queued.
        pendingIntents.clear();
    }

    /** A new launch is in progress. */
    static void resetLaunchState(CarActivityManagerService service) {
        // Closed, startLock makes block() wait until drainQueue opens it again.
        service.startLock.close();
    }

    /** The launch in progress is done. */
    void drainQueue() {
        startLock.open();
    }

    /** A connected client is brought to the front: started and resumed. */
    void startClient(CarActivityManager client) {
        client.setState(5);
        // Bringing the client to the front ends the launch in progress.
        drainQueue();
    }

    /** The client's service connected and its setup is queued. */
    void addClient(CarActivityManager client) {
        // Only the client being launched is started when it connects.
        if (client == currentClient) {
            startClient(client);
        }
    }

    void removeClient(CarActivityManager client) {
        clientsByComponent.remove(client.component);
        // Walks backwards because removeAt shifts later entries. Every user slot that holds this
        // client is cleared.
        for (int i = currentClients.size() - 1; i >= 0; i--) {
            if (currentClients.valueAt(i) == client) {
                currentClients.removeAt(i);
            }
        }
        if (currentClient == client) {
            currentClient = null;
        }
        // Torn down only after no map or field refers to it.
        client.teardown();
    }

    void release(CarActivityManager client) {
        removeClient(client);
    }

    void removeActivity(CarActivityManager client) {
        removeClient(client);
    }

    void onBindTimeout(CarActivityManager client, Throwable cause, String message) {
        Log.w("CAR.CAM", message + ": " + client);
        removeClient(client);
        // A bind that timed out still ends the launch, so the queue moves on.
        drainQueue();
    }

    /** The presenter's display is set up: its presentation shows. */
    void onPresentationReady(CameraProjectionPresenter presenter) {
        presenter.presentation.show();
        drainQueue();
    }

    void onPresentationResumed(CameraProjectionPresenter presenter) {
        presenter.projecting = true;
    }

    static boolean isStandaloneMode(Context context, String setting) {
        // An unset setting reads as 0. Only exactly 1 counts as standalone.
        return Settings.Global.getInt(context.getContentResolver(), setting, 0) == 1;
    }

    /** The intent that launches this program, null when it has no launcher activity. */
    static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    abstract void onConfigurationChanged(Configuration configuration, int diff);


    abstract void resetState();


    abstract void stop();

    abstract void teardownAll();

    abstract boolean isEnabled(int feature);

    abstract void dump(PrintWriter writer);

    abstract void dispatchKeyEvent(KeyEvent event);

    abstract void addAppListener(CarActivityStartListener listener);

    abstract void removeAppListener(CarActivityStartListener listener);
}
