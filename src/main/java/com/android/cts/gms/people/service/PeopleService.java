/*
 * Bound service that returns a fresh PeopleServiceBinder from each onBind call carrying the START
 * action and null for any other action, so those binds get no interface; dump writes through the
 * debug log helper.
 */
package com.android.cts.gms.people.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.cts.gms.common.app.GmsApplication;
import com.android.cts.gms.people.debug.DebugLog;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * People Service process.
 */
public class PeopleService extends Service {

  @Override
  public IBinder onBind(Intent intent) {
    if ("com.android.cts.gms.people.service.START".equals(intent.getAction())) {
      return new PeopleServiceBinder(this).asBinder();
    }
    return null;
  }

  @Override
  protected void dump(FileDescriptor fd, PrintWriter w, String[] args) {
    DebugLog.dumpService(GmsApplication.getInstance(), w, args);
  }
}
