/*
 * Runs config fetches for packages and keeps a periodic fetch task registered with the GCM network
 * manager. Package add and remove, boot, config change and task-initialisation intents become
 * fetch requests, rescheduling, or both. A request that arrives during a fetch is merged into one
 * pending request, which onFetchDone launches when the current ConfigFetchTask finishes. A partial
 * wake lock is held from the first request until nothing is pending. The service stops itself once
 * neither a fetch nor a scheduling pass is in progress. The UPDATE service binding and the config
 * API client are opened in onCreate and closed in onDestroy.
 */
package com.android.cts.gms.config;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.ApiClientBuilder;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.platform.StorageInfo;
import com.android.cts.gms.config.remote.UpdateService;
import com.android.cts.gms.gcm.GcmNetworkManager;
import com.android.cts.gms.gcm.GcmTaskService;
import com.android.cts.gms.gcm.PeriodicTaskBuilder;
import com.android.cts.gms.gcm.TaskParams;
import com.google.android.gsf.Gservices;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class ConfigFetchService
    extends GcmTaskService
    implements ConnectionCallbacks, ConnectionFailedListener {

    public ConfigFetchService() {
        wakeLock = null;
        config = null;
        removals = null;
        fetching = false;
        fetchSucceeded = false;
        scheduled = false;
        hasPending = false;
        pendingPackages = null;
        apiConnected = false;
        serviceConnection = new UpdateServiceConnection(this);
    }

    /**
     * Schedules the periodic fetch task with the interval from the config API or Gservices,
     * or cancels it when the interval is not positive.
     */
    static void schedulePeriodicFetch(ConfigFetchService service) {
        // Precedence is as follows: a Gservices value overrides the config API value, which
        // overrides the 43200-second default.
        long interval;
        if (service.apiConnected) {
            // Blocks the calling thread for up to the Gservices api_client_timeout, 30 seconds by
            // default.
            ConfigResultHolder result = (ConfigResultHolder) ConfigApis.CONFIG_API.fetchValue(service.apiClient, service.getPackageName(), "config:fetch_interval")
                    .await(Gservices.getLong(service.getContentResolver(), "config:api_client_timeout", 30L),
                    TimeUnit.SECONDS);
            // A timed-out fetch (null result) or a result with no expiry falls back to 43200
            // seconds.
            if (result != null && result.getExpiry() != null) {
                interval = result.getExpiry().getExpirySeconds();
            } else {
                interval = 43200L;
            }
            Log.i("ConfigFetchService", (new StringBuilder("self-hosted config:fetch_interval = ")).append(interval).toString());
        } else {
            Log.w("ConfigFetchService", "ConfigApi client is not connected. Falling back to defaultfetch interval.");
            interval = 43200L;
        }
        // -1234 marks the value as unset. Any other value wins, including zero or a negative, and
        // those cancel the task below.
        long gservicesInterval = Gservices.getLong(service.getContentResolver(), "config:fetch_interval", -1234L);
        if (gservicesInterval != -1234L) {
            Log.i("ConfigFetchService", (new StringBuilder("gservices config:fetch_interval = ")).append(gservicesInterval).toString());
            interval = gservicesInterval;
        }
        GcmNetworkManager networkManager = GcmNetworkManager.getInstance(service);
        if (interval > 0L) {
            // Flex is a quarter of the period, capped at 3600 seconds. For example, 43200 gives
            // 10800, which is capped to 3600, while 7200 gives 1800.
            long quarter = interval / 4L;
            long flex = quarter > 3600L ? 3600L : quarter;
            PeriodicTaskBuilder builder = new PeriodicTaskBuilder().setServiceClass(ConfigFetchService.class);
            builder.period = interval;
            PeriodicTaskBuilder taggedBuilder = builder.setTag("configservice_periodic");
            taggedBuilder.flex = flex;
            networkManager.schedule(taggedBuilder.setPersisted(false).build());
        } else {
            networkManager.cancelTask("configservice_periodic", ConfigFetchService.class);
        }
        // Clearing the flag lets a later scheduleFetch start a new pass. onFetchDone skips
        // stopSelf while scheduled is set, so when no fetch is running the service must stop here.
        synchronized (service) {
            service.scheduled = false;
            if (!service.fetching) {
                Log.i("ConfigFetchService", "stopping self");
                service.stopSelf();
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Log.d("ConfigFetchService", "ConfigApi connection successful.");
        apiConnected = true;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Log.w("ConfigFetchService", (new StringBuilder("ConfigApi connection got suspended: ")).append(cause).toString());
        apiConnected=false;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionresult) {
        Log.w("ConfigFetchService", (new StringBuilder("ConfigApi connection failed: ")).append(connectionresult).toString());
        apiConnected=false;
    }

    @Override
    public final void onCreate() {
        Intent intent = new Intent("com.android.cts.gms.config.UPDATE");
        intent.setPackage("com.android.cts.gms");
        // Paired with unbindService in onDestroy.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        removals = getSharedPreferences("config_removals", MODE_PRIVATE);
        apiClient = (new ApiClientBuilder(this, this, this)).addApi(ConfigApis.API).build();
        apiClient.connect();
    }

    @Override
    public final void onDestroy() {
        unbindService(serviceConnection);
        apiClient.disconnect();
    }

    /**
     * Waits up to ten seconds for the config service to be bound; returns {@code null} on timeout.
     */
    public final UpdateService awaitConfig() throws InterruptedException {
        long startTime = System.currentTimeMillis();
        synchronized(this) {
            long timeout = 10000L;
            // Loops because notifyAll from onFetchDone also wakes this monitor. The timeout is
            // recomputed from the start time, so the total wait stays near ten seconds. For
            // example, if the thread is woken after 4000 ms with config still null, the next wait
            // is about 6000 ms.
            while (config == null) {
                wait(timeout);
                if (config != null) {
                    break;
                }
                timeout = (startTime + 10000L) - System.currentTimeMillis();
                if (timeout <= 0L) {
                    return null;
                }
            }
            return config;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    private static String getPackageNameFromIntent(Intent intent) {
        String packageName = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            // Drops the 8-character "package:" prefix, so "package:com.example.app" gives
            // "com.example.app". Any other data string yields null.
            if (dataString.startsWith("package:")) {
                packageName = dataString.substring(8);
            }
        }

        return packageName;
    }

    @Override
    public final int onRunTask(TaskParams taskparams) {
        Log.i("ConfigFetchService", (new StringBuilder("running network task: ")).append(taskparams.tag).toString());
        synchronized(this) {
            requestFetch((String) null);
            // The monitor is held across the wait, but wait() inside awaitFetchResult releases it,
            // so onFetchDone can run. Returns 0 when the last fetch succeeded and 1 otherwise.
            return awaitFetchResult() ? 0 : 1;
        }
    }

    private synchronized boolean awaitFetchResult() {
        // Waits until onFetchDone clears fetching and calls notifyAll. If requests were merged,
        // onFetchDone starts the next task without notifying, so the wait covers the whole chain.
        // Interrupts are swallowed and waiting continues.
        while (fetching) {
            try {
                wait();
            }
            catch(InterruptedException interruptedexception) { }
        }
        return fetchSucceeded;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("ConfigFetchService", (new StringBuilder("onStartCommand ")).append(intent).toString());
        String action = intent.getAction();
        int result = START_NOT_STICKY;
        if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
            String removedPackage = getPackageNameFromIntent(intent);
            if (removedPackage != null) {
                // Records the removal time under the package name in config_removals. These
                // preferences are handed to every fetch task.
                removals.edit().putLong(removedPackage, System.currentTimeMillis()).apply();
            }
            synchronized(this) {
                // A running fetch is left to finish, and onFetchDone stops the service afterwards.
                if (fetching) return result;
                stopSelf();
            }
        } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
            String addedPackage = getPackageNameFromIntent(intent);
            if (addedPackage != null) {
                // A reinstalled package is no longer recorded as removed.
                removals.edit().remove(addedPackage).apply();
            }
            requestFetch(addedPackage);
        } else if ("com.android.cts.gms.config.CHANGED".equals(action)) {
            Log.i("ConfigFetchService", "GmsCore config value changed; rescheduling");
            scheduleFetch();
        } else if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
            requestFetch((String) null);
            scheduleFetch();
        } else {
            // Any other action is handled by GcmTaskService.
            result = super.onStartCommand(intent, flags, startId);
        }
        return result;
    }

    private void scheduleFetch() {
        synchronized(this) {
            // Allows only one scheduling thread at a time. The flag is cleared again in
            // schedulePeriodicFetch.
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        (new Thread(new FetchScheduler(this))).start();
    }

    @Override
    public final void onInitializeTasks() {
        Log.i("ConfigFetchService", "GmsCore updated; scheduling config fetches");
        requestFetch((String) null);
        scheduleFetch();

    }

    private synchronized void requestFetch(String packageName) {
        // A null package name means a fetch for every package, and a pending all-packages request
        // absorbs later names. For example, "a" followed by null gives null. Null followed by "b"
        // stays null. "a" followed by "b" gives {a, b}.
        if (hasPending) {
            if (pendingPackages != null) {
                if (packageName == null) {
                    pendingPackages = null;
                } else {
                    pendingPackages.add(packageName);
                }
            }
        } else {
            hasPending = true;
            if (packageName == null) {
                pendingPackages = null;
            } else {
                pendingPackages = new HashSet();
                pendingPackages.add(packageName);
            }
        }
        // While a fetch runs, the request only waits as pending, and onFetchDone launches it.
        if (fetching) return;
        // Released in onFetchDone once nothing is pending.
        wakeLock = ((PowerManager) getSystemService("power")).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Config Service fetch");
        wakeLock.acquire();
        launchTask();
    }

    private synchronized void launchTask() {
        Log.i("ConfigFetchService", "launchTask");
        // Set before the task starts, so requests that arrive concurrently are queued instead of
        // starting a second task.
        fetching = true;
        ConfigFetchParams wrapper = new ConfigFetchParams();
        wrapper.packageManager = getPackageManager();
        wrapper.service = this;
        // The task takes over the merged package set, which is null when any merged request named
        // no package. The field is then cleared for new requests.
        wrapper.packageNames = pendingPackages;
        pendingPackages = null;
        wrapper.preferences = removals;

        task = new ConfigFetchTask();
        StorageInfo storageinfo = StorageInfo.getInstance();
        ConfigFetchTask fetchTask = task;
        StorageInfo.getInstance();
        storageinfo.executeOnExecutor(fetchTask, StorageInfo.getExecutor(), new ConfigFetchParams[]{wrapper});
        // Requests from here on form the next pending fetch.
        hasPending = false;
    }

    final synchronized void onFetchDone(boolean result) {
        fetching = false;
        fetchSucceeded = result;
        // A request merged during the fetch starts at once. The wake lock stays held, and waiters
        // are not woken until the chain ends.
        if (hasPending) {
            launchTask();
        } else {
            notifyAll();
            if (wakeLock != null) {
                Log.i("ConfigFetchService", "fetch service done; releasing wakelock");
                wakeLock.release();
                wakeLock = null;
            }
            // While a scheduling pass is running, schedulePeriodicFetch stops the service instead.
            if (!scheduled) {
                Log.i("ConfigFetchService", "stopping self");
                stopSelf();
            }
        }
    }

    private PowerManager.WakeLock wakeLock;
    /**
     * Read under this object's monitor in awaitConfig, which waits while it is null.
     */
    UpdateService config;
    private SharedPreferences removals;
    /**
     * True from launchTask until onFetchDone; guarded by this object's monitor.
     */
    boolean fetching;
    private boolean fetchSucceeded;
    /**
     * True while a scheduling thread is running; set in scheduleFetch and cleared in
     * schedulePeriodicFetch.
     */
    boolean scheduled;
    /**
     * True while a request is waiting for the current fetch to finish.
     */
    private boolean hasPending;
    private HashSet pendingPackages;
    /**
     * Volatile so that changes made by the connection callbacks are seen by the thread running
     * schedulePeriodicFetch without a lock.
     */
    volatile boolean apiConnected;
    private ConfigFetchTask task;
    private ServiceConnection serviceConnection;
    ApiClient2 apiClient;

}
