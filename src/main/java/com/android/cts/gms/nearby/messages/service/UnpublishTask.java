/*
 * Runs an unpublish on the session's handler thread. It connects the client, computes the message
 * key with the same computeMessageKey that PublishTask uses, and executes a batch with that key as
 * its namespace. The result goes to the request's callback.
 */
package com.android.cts.gms.nearby.messages.service;

import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.nearby.messages.Message;
import com.android.cts.gms.nearby.messages.NearbyMessagesClient;
import com.android.cts.gms.nearby.messages.internal.MessageWrapper;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;
import com.android.cts.gms.nearby.messages.internal.UnpublishRequest;

final class UnpublishTask implements Runnable {
    final MessagesStub owner;
    final UnpublishRequest request;

    UnpublishTask(MessagesStub owner, UnpublishRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        NearbyMessagesClient client = owner.client;
        MessageWrapper messageWrapper = request.messageWrapper;
        NearbyMessagesCallback callback = request.callback;
        Message message = messageWrapper.message;
        // As in the publish path, connect precedes execute, so the batch runs on a connected
        // client.
        client.client.connect();
        CopresenceApi.newBatch().setNamespace(NearbyMessagesClient.computeMessageKey(message)).execute(client.client).setResultCallback(client.wrapResultCallback(callback));
    }
}
