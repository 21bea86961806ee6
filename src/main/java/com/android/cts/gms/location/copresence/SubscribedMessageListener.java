/*
 * Callback that receives a SubscribedMessage through onMessage and can be passed wherever a
 * MessageCallback is expected.
 */
package com.android.cts.gms.location.copresence;

public interface SubscribedMessageListener extends MessageCallback {
    void onMessage(SubscribedMessage subscribedMessage);
}
