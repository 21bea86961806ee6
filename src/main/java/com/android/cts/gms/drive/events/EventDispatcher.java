package com.android.cts.gms.drive.events;

/**
 * Hands the Drive service's events to the clients that subscribed to them; holds their
 * subscriptions.
 */
public final class EventDispatcher {
    public final SubscriptionStore subscriptions = new SubscriptionStore();
}
