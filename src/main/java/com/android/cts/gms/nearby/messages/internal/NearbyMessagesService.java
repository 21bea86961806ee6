package com.android.cts.gms.nearby.messages.internal;

import android.os.IInterface;

/**
 * Binder interface for publishing and subscribing to messages and for undoing each action.
 */
public interface NearbyMessagesService extends IInterface {
    void publish(PublishRequest publishRequest);

    void subscribe(SubscribeRequest subscribeRequest);

    void unpublish(UnpublishRequest unpublishRequest);

    void unsubscribe(UnsubscribeRequest unsubscribeRequest);
}
