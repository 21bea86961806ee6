/*
 * Runs a publish on the session's handler thread. It connects the session client and converts the
 * request's message and strategy into copresence types. It then publishes them in a new batch
 * under a key computed from the message, and sends the result to the request's callback through
 * the client's wrapResultCallback. UnpublishTask derives its namespace from the message with the
 * same computeMessageKey.
 */
package com.android.cts.gms.nearby.messages.service;

import com.android.cts.gms.location.copresence.AccessPolicy;
import com.android.cts.gms.location.copresence.AccessPolicyBuilder;
import com.android.cts.gms.location.copresence.CopresenceApi;
import com.android.cts.gms.location.copresence.CopresenceClient;
import com.android.cts.gms.location.copresence.Strategy2;
import com.android.cts.gms.nearby.messages.Message;
import com.android.cts.gms.nearby.messages.NearbyMessagesClient;
import com.android.cts.gms.nearby.messages.Strategy;
import com.android.cts.gms.nearby.messages.internal.MessageWrapper;
import com.android.cts.gms.nearby.messages.internal.NearbyMessagesCallback;
import com.android.cts.gms.nearby.messages.internal.PublishRequest;

final class PublishTask implements Runnable {
    final MessagesStub owner;
    final PublishRequest request;

    PublishTask(MessagesStub owner, PublishRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        NearbyMessagesClient client = owner.client;
        MessageWrapper messageWrapper = request.messageWrapper;
        Strategy strategy = request.strategy;
        NearbyMessagesCallback callback = request.callback;
        Message message = messageWrapper.message;
        // Connect is called before execute below uses the same client.
        client.client.connect();
        CopresenceClient batch = CopresenceApi.newBatch();
        String computeMessageKey = NearbyMessagesClient.computeMessageKey(message);
        Strategy2 subscribeOptions = NearbyMessagesClient.toSubscribeOptions(strategy);
        com.android.cts.gms.location.copresence.Message message2 = new com.android.cts.gms.location.copresence.Message(message.type, message.content);
        // ttlSeconds is widened to long before multiplying, so 3,000,000 seconds gives
        // 3,000,000,000 ms instead of overflowing int.
        AccessPolicyBuilder accessPolicyBuilder = new AccessPolicyBuilder()
                .setTimeToLiveMillis(((long) strategy.ttlSeconds) * 1000)
                .setAudience(AccessPolicy.createDefault());
        int i = 0;
        // Distance type 1 maps to 1, and every other value falls back to 0.
        switch (strategy.distanceType) {
            case 1:
                i = 1;
                break;
        }
        batch.publish(computeMessageKey, subscribeOptions, message2, accessPolicyBuilder.setDistanceType(i).build()).execute(client.client).setResultCallback(client.wrapResultCallback(callback));
    }
}
