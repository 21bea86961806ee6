// Stand-in for the DroidGuard runtime and its server (absent): it fetches and runs no
// program; a run's result is the flow name and its parameters, as UTF-8 bytes.
package com.android.cts.gms.droidguard.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;
import com.android.cts.gms.droidguard.ipc.DroidGuardCallbacks;
import com.android.cts.gms.droidguard.ipc.DroidGuardHandle;
import com.android.cts.gms.droidguard.ipc.HandleStub;
import com.android.cts.gms.droidguard.ipc.ServiceStub;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class DroidGuardStandInService extends Service {
  static byte[] result(String flow, Map params) {
    return (flow + (params == null ? "{}" : new TreeMap(params).toString()))
        .getBytes(StandardCharsets.UTF_8);
  }

  private final ServiceStub service = new ServiceStub() {
    @Override
    public void startRequest(DroidGuardCallbacks callbacks, String flow, Map params)
        throws RemoteException {
      callbacks.onResult(result(flow, params));
    }

    @Override
    public DroidGuardHandle createHandle() {
      return new HandleStub() {
        private String flow = "";

        @Override
        public void sendMessage(String message) {
          flow = message;
        }

        @Override
        public byte[] execute(Map params) {
          return result(flow, params);
        }

        @Override
        public void release() {}
      };
    }
  };

  @Override
  public IBinder onBind(Intent intent) {
    return new GmsServiceBroker(this, 25) {
      @Override
      protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
          throws RemoteException {
        callbacks.onPostInitComplete(0, service.asBinder(), null);
      }
    };
  }
}
