package com.android.cts.gms.update;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;

import com.android.cts.gms.platform.StorageInfo;
import com.google.android.gsf.Gservices;

import java.util.Calendar;
import java.util.regex.Matcher;

/**
 * The update screen's connection to SystemUpdateService, and the offered update as Gservices
 * describes it. Calls to the service throw RemoteException while it is not connected.
 */
final class UpdateServiceConnection implements ServiceConnection {
    private static final UpdateServiceConnection connection = new UpdateServiceConnection();
    private static Context boundContext;
    private static volatile SystemUpdateServiceInterface service;

    private UpdateServiceConnection() {
    }

    static synchronized void bind(Context context) {
        if (boundContext != null) {
            return;
        }
        Intent intent = new Intent("com.android.cts.gms.update.START_SERVICE")
                .setClass(context, SystemUpdateService.class);
        // Set first: the service may connect before bindService returns.
        boundContext = context;
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            boundContext = null;
            Log.w("SystemUpdateActivity", "could not bind to SystemUpdateService");
        }
    }

    static synchronized boolean isBound() {
        return boundContext != null;
    }

    static synchronized void unbind() {
        if (boundContext != null) {
            boundContext.unbindService(connection);
            boundContext = null;
        }
        service = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = SystemUpdateServiceStub.asInterface(binder);
        // The screen that bound shows the service's status once it can be read.
        if (boundContext instanceof SystemUpdateActivity) {
            ((SystemUpdateActivity) boundContext).updateStatus(false);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    private static SystemUpdateServiceInterface service() throws RemoteException {
        SystemUpdateServiceInterface current = service;
        if (current == null) {
            throw new RemoteException("SystemUpdateService not connected");
        }
        return current;
    }

    static int getStatus() throws RemoteException {
        return service().getState();
    }

    static int getDownloadProgress() throws RemoteException {
        return service().getProgress();
    }

    static long getMobileAllowedTime() throws RemoteException {
        return service().getRetryTime();
    }

    /** Approves the download. */
    static void approve() throws RemoteException {
        service().start();
    }

    /** Approves the install; the service installs on its next check. */
    static void approveInstall(boolean setupWizard) throws RemoteException {
        service();
        Log.i("SystemUpdateActivity", "install approved" + (setupWizard ? " in setup" : ""));
        boundContext.getSharedPreferences("update", Context.MODE_PRIVATE).edit().putBoolean("install_approved", true).apply();
    }

    /** Checks for an update now. */
    static void startDownload(Context context) {
        context.startService(new Intent(context, SystemUpdateService.class));
    }

    static String getTitle(ContentResolver resolver) {
        return Gservices.getString(resolver, "update_title");
    }

    static String getDescription(ContentResolver resolver) {
        return Gservices.getString(resolver, "update_description");
    }

    static String getVersion(ContentResolver resolver) {
        return Gservices.getString(resolver, "update_size");
    }

    static String getUrl(ContentResolver resolver) {
        return Gservices.getString(resolver, "update_url");
    }

    static boolean isSetupComplete(ContentResolver resolver) {
        return Settings.Secure.getInt(resolver, "user_setup_complete", 0) != 0;
    }

    /** The time of the last checkin, from its sticky broadcast; 0 if none. */
    static long getLastCheckinTime(Context context) {
        StorageInfo info = StorageInfo.getInstance();
        Intent checkin = context.registerReceiver(null, new IntentFilter(info.getStatusAction()));
        return checkin == null ? 0L : checkin.getLongExtra(info.getTimeExtra(), 0L);
    }

    /** The off-peak download window's start and end as local times; null if there is none. */
    static String[] getOffPeakWindowParts(Context context, String forcedWindow) {
        String window = forcedWindow != null ? forcedWindow
                : Gservices.getString(context.getContentResolver(), "update_offpeak_download_window");
        if (window == null) {
            return null;
        }
        Matcher matcher = SystemUpdateService.timeWindowPattern.matcher(window);
        if (!matcher.matches()) {
            return null;
        }
        java.text.DateFormat format = DateFormat.getTimeFormat(context);
        Calendar calendar = Calendar.getInstance();
        String[] parts = new String[2];
        for (int i = 0; i < 2; i++) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(2 * i + 1)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2 * i + 2)));
            parts[i] = format.format(calendar.getTime());
        }
        return parts;
    }
}
