/*
 * Runs a subscribe on the session's handler thread. A request with distance type 1 is answered
 * with status 10 and never subscribed. Otherwise the task connects the client and records a
 * MessageCallbackAdapter under the listener's binder in listenerMap. It then subscribes that
 * adapter with a filter whose lifetime comes from the strategy's TTL. UnsubscribeTask later
 * removes the adapter by the same binder.
 */
package com.android.cts.gms.nearby.messages.service;

import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.CopresenceClient;
import com.android.cts.gms.location.copresence.MessageFilterBuilder;
import com.android.cts.gms.location.copresence.People;
import com.android.cts.gms.location.copresence.Strategy2;
import com.android.cts.gms.nearby.messages.MessageCallbackAdapter;
import com.android.cts.gms.nearby.messages.NearbyMessagesClient;
import com.android.cts.gms.nearby.messages.Strategy;
import com.android.cts.gms.nearby.messages.internal.MessageListener;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;
import com.android.cts.gms.nearby.messages.internal.SubscribeRequest;

final class SubscribeTask implements Runnable {
    final MessagesStub owner;
    final SubscribeRequest request;

    SubscribeTask(MessagesStub owner, SubscribeRequest subscribeRequest) {
        this.owner = owner;
        this.request = subscribeRequest;
    }

    @Override
    public final void run() {
        NearbyMessagesClient client = owner.client;
        MessageListener messageListener = request.listener;
        Strategy strategy = request.strategy;
        NearbyMessagesCallback callback = request.callback;
        // The refusal happens before connect, so a refused request leaves both the client and
        // listenerMap untouched.
        if (strategy.distanceType == 1) {
            // With a null callback the refusal is silent, and the task simply returns.
            if (callback != null) {
                try {
                    callback.onResult(new Status(10, "Earshot is only supported for publishes, not subscribes."));
                } catch (RemoteException e) {
                    String messageFormat = "RemoteException, failed to send status back to client app.";
                    Object[] messageArgs = new Object[0];
                    if (Log.isLoggable("NearbyMessages", Log.DEBUG)) {
                        Log.i("NearbyMessages", String.format(messageFormat, messageArgs), e);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        client.client.connect();
        MessageCallbackAdapter messageCallbackAdapter = new MessageCallbackAdapter(messageListener, callback);
        // The adapter is keyed by the listener's binder, so a later UnsubscribeRequest carrying
        // the same listener binder finds this adapter.
        client.listenerMap.put(messageListener.asBinder(), messageCallbackAdapter);
        CopresenceClient batch = CopresenceApi.newBatch();
        Strategy2 subscribeOptions = NearbyMessagesClient.toSubscribeOptions(strategy);
        int ttlSeconds = strategy.ttlSeconds;
        // The TTL is widened before the multiply; for example, 86,400 seconds becomes 86,400,000
        // ms in the filter.
        batch.subscribeWithCallback(subscribeOptions, new MessageFilterBuilder().addFilter(null, null, ((long) ttlSeconds) * 1000, People.DEFAULT).build(), messageCallbackAdapter).execute(client.client).setResultCallback(client.wrapResultCallback(callback));
    }
}
