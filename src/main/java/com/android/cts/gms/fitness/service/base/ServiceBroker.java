package com.android.cts.gms.fitness.service.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.GetServiceRequest;
import com.android.cts.gms.common.internal.GmsCallbacks;
import com.android.cts.gms.common.internal.GmsServiceBroker;

/**
 * A fitness API's service: a bind with its intent gets the service broker, which hands each client
 * package its own request handler's binder (the service id is the API's version number),
 * whose requests run on the service's own thread.
 */
public abstract class ServiceBroker extends Service {
    private HandlerThread thread;

    public abstract ServiceHandler createHandler(Context context, String packageName, Looper looper);

    protected abstract boolean matchesIntent(Intent intent);

    protected abstract int getVersion();

    @Override
    public void onCreate() {
        super.onCreate();
        // One thread for the service's life: the requests of every handler run on it, in order.
        thread = new HandlerThread("FitnessServiceBroker");
        thread.start();
    }

    @Override
    public void onDestroy() {
        // quitSafely lets messages already due run before the looper stops; later ones are
        // dropped.
        thread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bind with any other intent gets no binder.
        if (!matchesIntent(intent)) {
            return null;
        }
        return new GmsServiceBroker(this, getVersion()) {
            @Override
            protected void getService(GmsCallbacks callbacks, GetServiceRequest request)
                    throws RemoteException {
                // Each getService call makes a new handler for the package resolveClientInfo
                // gives.
                ServiceHandler handler = createHandler(ServiceBroker.this,
                        resolveClientInfo(request), thread.getLooper());
                // createHandler must return a handler whose dispatcher is already set, or asBinder
                // fails here.
                callbacks.onPostInitComplete(0, handler.getDispatcher().asBinder(), null);
            }
        };
    }
}
