package com.google.android.location.reporting.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;

import com.google.android.location.reporting.ApiMetadataStore;
import com.google.android.location.reporting.DetectedActivityStore;
import com.google.android.location.reporting.KeyedBlobCipher;
import com.google.android.location.reporting.LocationRecordStore;
import com.google.android.location.reporting.LocationReportingController;
import com.google.android.location.reporting.ReportingAnalytics;
import com.google.android.location.reporting.ReportingDatabase;
import com.google.android.location.reporting.UploadScheduler;
import com.google.android.location.reporting.c.ContextChecks;
import com.google.android.location.reporting.c.ReportingLog;
import com.google.android.location.reporting.config.ReportingConfigStore;
import com.google.android.location.util.MultiUserUtil;

import java.util.ArrayList;

/**
 * The service that runs every location reporting action in turn (see IntentDispatchHandler).
 */
public class DispatchingService extends Service {
    /** Whether this user is in the foreground; intents for a background user are dropped. */
    MultiUserUtil userState;
    /** A partial wake lock, held while one intent is dispatched. */
    PowerManager.WakeLock processingSemaphore;
    /** The accounts' reporting settings, read before each dispatch. */
    ReportingConfigStore reportingState;
    ReportingService reportingService;
    LocationReportingController reportingController;
    UploadScheduler uploadScheduler;
    /** The stores of locations, activities and other metadata, in the shared database. */
    LocationRecordStore recordStore;
    ReportingDatabase activityStore;
    ReportingDatabase reportingHelper;
    ReportingAnalytics configStore;
    AlarmHandler alarmHandler;
    /** Runs each started intent in turn on its own thread. */
    IntentDispatchHandler dispatchHandler;

    /** Cancels the alarms that start this service. */
    static final class AlarmHandler {
        private final AlarmManager alarmManager;

        AlarmHandler(Context context) {
            alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        }

        void cancelAlarm(PendingIntent operation) {
            alarmManager.cancel(operation);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userState = MultiUserUtil.getInstance(this);
        reportingState = ReportingConfigStore.getInstance(this);
        processingSemaphore = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GCoreUlr:DispatchingService");
        reportingService = new ReportingService();
        reportingController = new LocationReportingController();
        uploadScheduler = new UploadScheduler();
        KeyedBlobCipher cipher = new KeyedBlobCipher(this);
        recordStore = new LocationRecordStore(this, cipher);
        activityStore = new DetectedActivityStore(this, cipher);
        reportingHelper = new ApiMetadataStore(this, cipher);
        configStore = new ReportingAnalytics();
        alarmHandler = new AlarmHandler(this);
        HandlerThread thread = new HandlerThread("GCoreUlr-DispatchingService");
        thread.start();
        dispatchHandler = new IntentDispatchHandler(this, this, thread.getLooper());
    }

    /** Hands the intent with its start id to the dispatch thread (message.obj, arg1). */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        dispatchHandler.obtainMessage(0, startId, 0, intent).sendToTarget();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Intents still queued are dropped; the stores close after the one being dispatched.
        dispatchHandler.removeCallbacksAndMessages(null);
        dispatchHandler.post(new Runnable() {
            @Override
            public void run() {
                recordStore.close();
                activityStore.close();
                reportingHelper.close();
            }
        });
        dispatchHandler.looper.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** An intent that starts this service for the action. */
    public static Intent createIntent(Context context, String action) {
        return new Intent(action).setClassName(context, DispatchingService.class.getName());
    }

    /** The form of intent that older releases started this service with: no action. */
    static Intent getLegacyIntent(Context context) {
        return new Intent().setClassName(context, DispatchingService.class.getName());
    }

    /** Who asked for the intent's action (its "source" extra), for the logs. */
    static String getSource(Intent intent) {
        return intent.getStringExtra("source");
    }

    /** A malformed intent from another component is logged, not let to crash the service. */
    static void handleRuntimeException(RuntimeException e) {
        ReportingLog.error("GCoreUlr", "Bad intent", e);
    }

    /** Hands a batch of BLE sightings (ParcelableBleScans) to this service as ACTION_BLE_SCAN. */
    public static void dispatchBleResults(Context context, ArrayList bleScans) {
        Intent intent = createIntent(context, "com.google.android.location.reporting.ACTION_BLE_SCAN");
        intent.putParcelableArrayListExtra("ble_scan", bleScans);
        ContextChecks.startService(context, intent);
    }
}
