// Stand-in for the Clearcut logging server (not rebuilt): accepts every event and keeps none.
package com.android.cts.gms.clearcut.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.clearcut.LogEventParcelable;
import com.android.cts.gms.clearcut.client.ClearcutCallbacks;
import com.android.cts.gms.clearcut.client.ClearcutServiceStub;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

public class ClearcutLoggerService extends Service {
  private final ClearcutServiceStub logger = new ClearcutServiceStub() {
    @Override
    public void logEvent(ClearcutCallbacks callbacks, LogEventParcelable event)
        throws RemoteException {
      if (callbacks != null) {
        callbacks.onResult(Status.SUCCESS);
      }
    }
  };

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
