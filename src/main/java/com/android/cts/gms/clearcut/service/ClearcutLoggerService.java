package com.android.cts.gms.clearcut.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.clearcut.LogEventParcelable;
import com.android.cts.gms.clearcut.client.ClearcutCallbacks;
import com.android.cts.gms.clearcut.client.ClearcutServiceStub;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.playlog.internal.PlayLoggerContext;
import com.android.cts.gms.playlog.store.LogEventHeader;
import com.android.cts.gms.playlog.store.LogStore;
import com.android.cts.gms.playlog.uploader.UploadService;

import java.io.IOException;

/**
 * The program's log service that the Clearcut client binds to: each event it is given is kept in
 * the log store under its logger's context, and the uploader is started to send what is stored to
 * the log server.
 */
public class ClearcutLoggerService extends Service {
  private final ClearcutServiceStub logger = new ClearcutServiceStub() {
    @Override
    public void logEvent(ClearcutCallbacks callbacks, LogEventParcelable event)
        throws RemoteException {
      Status status = Status.SUCCESS;
      // A store is opened for each event and closed in finally, even when the write fails.
      LogStore store = LogStore.open();
      // IOException and RuntimeException alike become INTERNAL_ERROR, so a bad event is answered
      // instead of failing the binder call.
      try {
        store.writeDelimited(header(event.context), event.logEventBytes);
      } catch (IOException | RuntimeException e) {
        Log.w("ClearcutLoggerService", "Could not store the event: " + e);
        status = Status.INTERNAL_ERROR;
      } finally {
        store.close();
      }
      // The uploader is started only after a successful write.
      if (status.isSuccess()) {
        startService(new Intent(ClearcutLoggerService.this, UploadService.class));
      }
      // With null callbacks the status is not reported to anyone.
      if (callbacks != null) {
        callbacks.onResult(status);
      }
    }
  };

  /** The logger's context as the store keeps it: a numbered log source, or a named one. */
  private LogEventHeader header(PlayLoggerContext context) {
    LogEventHeader header = new LogEventHeader();
    header.packageName = context.packageName;
    try {
      // A numeric source, e.g. "42", is stored as the number 42; any other text, null included,
      // goes to logSourceName instead.
      header.logSource = Integer.parseInt(context.logSource);
    } catch (NumberFormatException e) {
      header.logSourceName = context.logSource;
    }
    int version = 0;
    try {
      version = getPackageManager().getPackageInfo(context.packageName, 0).versionCode;
    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
      // An unknown package logs under version 0.
    }
    header.clientVersion = version;
    header.includeDeviceInfo = Boolean.TRUE;
    return header;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new GmsServiceBroker(this, 40) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
          throws RemoteException {
        callbacks.onPostInitComplete(0, logger.asBinder(), null);
      }
    };
  }
}
