package com.google.android.location.timing;

/**
 * The timeouts service the collectors are handed (Collector keeps it as its settings).
 * It declares no member; PassiveCollector calls releaseGps on it.
 */
public interface TimeoutScheduler {
}
