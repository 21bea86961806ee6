/*
 * Bound service that hands out per-caller sessions. onBind returns a broker only for the START
 * action, and the broker calls getOrCreateSession, which reuses or creates a MessagesStub keyed by
 * package and account. onUnbind queues a disconnect for each session and then drops the whole map.
 * All sessions share the one background handler created in onCreate, and lock guards the map
 * across binder threads.
 */
package com.android.cts.gms.nearby.messages.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

public class NearbyMessagesService extends Service {
    /**
     * Static, so every instance of this service shares one lock.
     */
    private static final Object lock = new Object();
    private android.support.v4.f.a_2 clients;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every session posts its tasks to this single looper, so they run serially.
        HandlerThread backgroundThread = new HandlerThread("NearbyMessagesBackground", Process.THREAD_PRIORITY_BACKGROUND);
        backgroundThread.start();
        handler = new Handler(backgroundThread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Any other action, including none, gets null, so the bind is refused.
        return "com.android.cts.gms.nearby.messages.service.NearbyMessagesService.START".equals(intent.getAction()) ? new NearbyMessagesStub(this, (byte) 0).asBinder() : null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        synchronized (lock) {
            if (clients != null) {
                for (int i = 0; i < clients.size(); i++) {
                    MessagesStub session = (MessagesStub) clients.c(i);
                    // The disconnect is posted rather than run here so that it runs after the work
                    // already queued for that session.
                    session.handler.post(new DisconnectTask(session));
                }
                clients = null;
            }
        }
        // Returning false asks the system not to call onRebind.
        return false;
    }

    final MessagesStub getOrCreateSession(String callingPackage, String accountName) {
        synchronized (lock) {
            // Created lazily because onUnbind sets the map to null; the next request after an
            // unbind starts a fresh set of sessions.
            if (clients == null) {
                clients = new android.support.v4.f.a_2();
            }
            // one session per calling package and account
            String key = callingPackage + ":" + accountName;
            MessagesStub session = (MessagesStub) clients.get(key);
            if (session == null) {
                session = new MessagesStub(this, handler, callingPackage, accountName);
                clients.put(key, session);
            }
            return session;
        }
    }
}
