package com.android.cts.gms.drive.events;

/**
 * Hands the Drive service's events to the clients that subscribed to them; holds their
 * change subscriptions and query listeners.
 */
public final class EventDispatcher {
    /**
     * Both stores are made once per dispatcher and never replaced.
     */
    public final SubscriptionStore subscriptions = new SubscriptionStore();
    public final CallbackStore callbackStore = new CallbackStore();
}
