package com.google.android.location.copresence.events;

/**
 * Told when EventRegistry gains or loses a subscription.
 */
public interface EntryListener {
    /**
     * Called outside the registry's lock, once for each subscription added.
     */
    void onEntryAdded(StrategyEvent event);

    void onEntryRemoved(StrategyEvent event);
}
