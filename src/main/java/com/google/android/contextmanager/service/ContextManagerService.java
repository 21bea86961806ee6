package com.google.android.contextmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.android.contextmanager.logging.ContextLogger;
import com.google.android.contextmanager.module.Modules;

/**
 * The context manager's service. SystemStateReceiver starts it on GMS_UPDATED to instantiate the
 * context manager: its creation builds the module graph (Modules) once.
 */
public class ContextManagerService extends Service {
  @Override
  public void onCreate() {
    super.onCreate();
    if (Log.isLoggable("ctxmgr", 3)) {
      ContextLogger.debug("ContextManagerService", "Instantiating Context Manager.");
    }
    Modules.getContextManagerController();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // No server side of IContextManagerService is in the tree yet.
    return null;
  }
}
