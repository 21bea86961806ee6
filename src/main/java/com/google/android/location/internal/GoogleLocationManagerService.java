package com.google.android.location.internal;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * The location manager service: clients bind it with its START action and its broker hands each
 * one the location service binder (service id 23). Initialization and the network provider's
 * settings receiver start it.
 */
public class GoogleLocationManagerService extends Service {
    static final String ACTION_START = "com.android.cts.gms.location.internal.GoogleLocationManagerService.START";

    /** The service's own thread, where requests that the broker posts run. */
    Handler handler;
    private HandlerThread thread;

    @Override
    public void onCreate() {
        super.onCreate();
        thread = new HandlerThread("GLMS");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (!ACTION_START.equals(intent.getAction())) {
            return null;
        }
        // LocationServiceBroker, which also hands out the places binders (service ids 65 and 67),
        // waits on places; until it compiles this broker answers the location service id as its
        // last branch does.
        return new GmsServiceBroker(this, 23) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request) {
                handleServiceRequest(callbacks, request.packageName);
            }
        };
    }

    @Override
    public void onDestroy() {
        thread.quitSafely();
        super.onDestroy();
    }

    /** Answers a bound client with the location service binder for its package. */
    final void handleServiceRequest(GmsCallbacks callbacks, String packageName) {
        handleServiceRequestForCaller(callbacks, packageName, Binder.getCallingPid(), Binder.getCallingUid());
    }

    final void handleServiceRequestForCaller(GmsCallbacks callbacks, String packageName, int pid, int uid) {
        try {
            callbacks.onPostInitComplete(0, new LocationManagerServiceImpl(this, packageName).asBinder(), null);
        } catch (RemoteException e) {
            Log.w("GLMS", "Client died while brokering the location service: " + packageName);
        }
    }
}
