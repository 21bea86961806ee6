package com.android.cts.gms.location.copresence;

import java.util.List;

/**
 * Receives the messages of a subscription.
 */
public interface MessageCallback {
    /** Called with each batch of SubscribedMessage received. */
    void onMessages(List list);
}
