/*
 * Runs an unsubscribe on the session's handler thread. It removes the adapter that SubscribeTask
 * stored for the listener's binder, unsubscribes it through a new batch, and reports the result to
 * the request's callback. The map entry is removed first, so a second unsubscribe for the same
 * listener finds nothing and only logs an error.
 */
package com.android.cts.gms.nearby.messages.service;

import android.util.Log;

import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.SubscribedMessageListener;
import com.android.cts.gms.nearby.messages.NearbyMessagesClient;
import com.android.cts.gms.nearby.messages.internal.MessageListener;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;
import com.android.cts.gms.nearby.messages.internal.UnsubscribeRequest;

final class UnsubscribeTask implements Runnable {
    final MessagesStub owner;
    final UnsubscribeRequest request;

    UnsubscribeTask(MessagesStub owner, UnsubscribeRequest unsubscribeRequest) {
        this.owner = owner;
        this.request = unsubscribeRequest;
    }

    @Override
    public final void run() {
        NearbyMessagesClient client = owner.client;
        MessageListener messageListener = request.listener;
        NearbyMessagesCallback callback = request.callback;
        // The lookup uses the listener binder, so it only matches the binder recorded when
        // SubscribeTask ran.
        SubscribedMessageListener messageCallbackAdapter = (SubscribedMessageListener) client.listenerMap.remove(messageListener.asBinder());
        if (messageCallbackAdapter != null) {
            CopresenceApi.newBatch().unsubscribe(messageCallbackAdapter).execute(client.client).setResultCallback(client.wrapResultCallback(callback));
            return;
        }
        String messageFormat = "Attempting to unsubscribe for a messageListener that doesn't exist.";
        Object[] messageArgs = new Object[0];
        if (Log.isLoggable("NearbyMessages", Log.ERROR)) {
            Log.e("NearbyMessages", String.format(messageFormat, messageArgs));
        }
    }
}
