package com.android.cts.gms.gcm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.SSLCertificateSocketFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.text.format.DateFormat;
import android.util.Log;

import com.android.cts.gms.checkin.CheckinTokens;
import com.android.cts.gms.gcm.nts.NetworkScheduler;

import org.apache.http.impl.client.DefaultHttpClient;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

/**
 * Hosts the GCM connection and the data message manager, and keeps a short log of connection
 * events for the diagnostics page.
 */
public class GcmService extends Service {
    private static final int MAX_EVENTS = 256;
    private static final LinkedList<String> events = new LinkedList<String>();
    private static final Object lock = new Object();
    private static GcmService instance;
    static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";

    GcmConnection connection;
    DataMessageManager manager;
    private McsConnection mcs;

    /** The running service, started if needed; null if it is not up within timeoutMs. */
    static GcmService getService(Context context, long timeoutMs) {
        synchronized (lock) {
            if (instance == null) {
                context.startService(new Intent(context, GcmService.class));
                // The service is created on the main thread, so waiting there cannot help.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    try {
                        lock.wait(timeoutMs);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return instance;
        }
    }

    static SSLSocketFactory createSocketFactory(Context context, int handshakeTimeoutMs) {
        return SSLCertificateSocketFactory.getDefault(handshakeTimeoutMs, null);
    }

    static void log(String event) {
        Log.i("GCM", event);
        logEvent(event);
    }

    static void logEvent(String event) {
        synchronized (events) {
            events.add(DateFormat.format("MM-dd HH:mm:ss", System.currentTimeMillis()) + " " + event);
            if (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
    }

    /** The last max events, newest first. */
    static void dumpEvents(PrintWriter writer, int max) {
        List<String> copy;
        synchronized (events) {
            copy = new ArrayList<String>(events);
        }
        for (int i = copy.size() - 1; i >= 0 && copy.size() - i <= max; i--) {
            writer.println(copy.get(i));
        }
        writer.flush();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UserBroadcasts.init(this);
        NetworkScheduler.initialize(this);
        Handler handler = new Handler(Looper.getMainLooper());
        GcmSettings settings = GcmSettings.getInstance(this);
        MessageStore store = new MessageStore(this);
        MultiUserHelper users = new MultiUserHelper(this);
        this.manager = new DataMessageManager(this, handler, users, store, settings.registrationStore);
        this.manager.httpClient = new DefaultHttpClient();
        this.manager.authId = AppSettings.getDeviceId(this);
        this.mcs = new McsConnection(this, handler);
        this.manager.connection = this.mcs;
        HeartbeatAlarm heartbeat = new HeartbeatAlarm(this, this.mcs);
        this.connection = new GcmConnection(this, store, heartbeat, this.mcs, this.manager, users,
                AppSettings.get(this));
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"android.intent.action.USER_PRESENT",
                "android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF",
                "android.intent.action.DREAMING_STARTED", "android.intent.action.DREAMING_STOPPED",
                "android.intent.action.ACTION_POWER_CONNECTED",
                "android.intent.action.ACTION_POWER_DISCONNECTED",
                "android.net.conn.DATA_ACTIVITY_CHANGE", "android.intent.action.USER_STOPPED",
                "android.intent.action.USER_SWITCHED", "android.intent.action.USER_ADDED",
                "android.intent.action.USER_STARTING", "android.intent.action.USER_STOPPING",
                "android.intent.action.USER_REMOVED"}) {
            filter.addAction(action);
        }
        registerReceiver(this.manager, filter, Context.RECEIVER_EXPORTED);
        synchronized (lock) {
            instance = this;
            lock.notifyAll();
        }
        logEvent("Created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.mcs.connect(false);
        return START_STICKY;
    }

    /** An app's REGISTER or SEND request, handed in a Message whose obj is the request intent. */
    @Override
    public IBinder onBind(Intent intent) {
        String action = intent.getAction();
        if (!REGISTER.equals(action) && !"com.google.android.gcm.intent.SEND".equals(action)) {
            return null;
        }
        return new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                Intent request = (Intent) message.obj;
                // A registration goes upstream as a subscribe request; its reply carries the id.
                if (REGISTER.equals(request.getAction()) && !request.hasExtra("google.to")) {
                    request.putExtra("google.to", "https://gcm.googleapis.com/gcm/subscribe");
                }
                long token = CheckinTokens.getSecurityToken(GcmService.this);
                if (manager.authToken == null && token != 0L) {
                    manager.authToken = Long.toString(token);
                }
                manager.handleSendRequest(request);
            }
        }).getBinder();
    }

    @Override
    public void onDestroy() {
        synchronized (lock) {
            instance = null;
        }
        unregisterReceiver(this.manager);
        this.connection.disconnect(DisconnectTask.REQUESTED);
        this.mcs.handler.removeCallbacks(this.mcs);
        super.onDestroy();
    }

    void dump(PrintWriter writer) {
        writer.println("GCM " + (AppSettings.isMcsEnabled(this) ? "enabled" : "disabled"));
        writer.println(this.connection);
        writer.println("network=" + this.mcs.getNetworkType() + " reconnectDelay=" + this.mcs.reconnectDelay);
        writer.println("suspended=" + this.manager.suspended + " sendMode=" + this.manager.sendMode
                + " decrypted=" + this.manager.decryptedCount);
        writer.flush();
    }
}
